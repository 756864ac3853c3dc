/*
 * Maps server item ids to entries; fromId throws NoSuchElementException for an unknown id.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

enum class WishPartnerEarnItem(val id: Int) {
    RECENT_PURCHASE( 0);

    companion object {
        fun fromId(id: Int) = values().first { it.id == id }
    }
}
