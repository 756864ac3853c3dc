/*
 * Models a brand-list row, with each subclass fixing its RecyclerView view-type constant.
 */
package com.dorrenia.wish.activity.feed.newbranded

import com.dorrenia.wish.api.model.WishBrand

sealed class ItemType(val itemType: Int) {
    class Header(val title: String) : ItemType(ITEM_TYPE_HEADER)
    class Item(val brand: WishBrand) : ItemType(ITEM_TYPE_ITEM)
}
