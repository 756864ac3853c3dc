/*
 * Lets a UGC tile report a click with its rating, video flag and position.
 */
package com.dorrenia.wish.activity.feed.ugcfeed

import com.dorrenia.wish.api.model.WishRating

interface UgcProductClickListener {
    fun onUgcTileClicked(rating: WishRating, isVideo: Boolean, position: Int)
}
