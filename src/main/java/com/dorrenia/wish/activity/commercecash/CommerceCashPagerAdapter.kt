package com.dorrenia.wish.activity.commercecash

/** The pages of the Wish Cash screen; a page's value is the tab an opener asks for (extra "ExtraDefaultTab"). */
class CommerceCashPagerAdapter {
    enum class CommerceCashSection(val value: Int) {
        HISTORY(1)
    }
}
