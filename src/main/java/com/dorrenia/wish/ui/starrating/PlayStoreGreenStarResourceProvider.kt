package com.dorrenia.wish.ui.starrating

import com.dorrenia.cute.R
import com.dorrenia.wish.util.StarResourceProvider

class PlayStoreGreenStarResourceProvider : StarResourceProvider {
    override fun getEmptyStar(): Int {
        return R.drawable.grey_star_empty
    }

    override fun getFullStar(): Int {
        return R.drawable.grey_star_filled
    }

    override fun getHalfStar(): Int {
        return R.drawable.grey_star_half
    }
}
