package com.dorrenia.wish.ui.starrating

import com.dorrenia.cute.R
import com.dorrenia.wish.util.StarResourceProvider

class GreyStarResourceProvider : StarResourceProvider {
    override fun getHalfStar(): Int {
        throw UnsupportedOperationException("Grey Star doesn't support half stars")
    }

    override fun getEmptyStar(): Int {
        return R.drawable.light_grey_empty_star_tinted
    }

    override fun getFullStar(): Int {
        return R.drawable.grey_full_star_tinted
    }
}
