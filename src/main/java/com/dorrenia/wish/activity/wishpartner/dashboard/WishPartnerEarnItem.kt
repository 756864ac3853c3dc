/*
 * Maps integer ids to earn-page item kinds; fromId returns null for unknown ids.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

enum class WishPartnerEarnItem(val id: Int) {
    RECENT_PURCHASE( 0);

    companion object {
        fun fromId(id: Int) = values().firstOrNull { it.id == id }
    }
}
