/*
 * Supplies drawables for empty, half and full stars, so any rating can be drawn with it, half
 * stars included.
 */
package com.dorrenia.wish.ui.starrating

import com.dorrenia.cute.R
import com.dorrenia.wish.util.StarResourceProvider

class PlayStoreGreenStarResourceProvider : StarResourceProvider {
    override val emptyStar: Int get() {
        return R.drawable.grey_star_empty
    }

    override val fullStar: Int get() {
        return R.drawable.grey_star_filled
    }

    override val halfStar: Int get() {
        return R.drawable.grey_star_half
    }
}
