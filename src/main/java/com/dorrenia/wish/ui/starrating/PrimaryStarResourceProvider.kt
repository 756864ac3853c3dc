/*
 * Supplies a light grey empty star and the full_star_primary drawable. Reading halfStar throws
 * UnsupportedOperationException, so this provider only fits ratings that need no half star.
 */
package com.dorrenia.wish.ui.starrating

import com.dorrenia.cute.R
import com.dorrenia.wish.util.StarResourceProvider

class PrimaryStarResourceProvider : StarResourceProvider {
    override val halfStar: Int get() {
        throw UnsupportedOperationException("Grey Star doesn't support half stars")
    }

    override val emptyStar: Int get() {
        return R.drawable.light_grey_empty_star_tinted
    }

    override val fullStar: Int get() {
        return R.drawable.full_star_primary
    }
}
