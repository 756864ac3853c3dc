package com.dorrenia.wish.activity.commercecash

class CommerceCashPagerAdapter {
    enum class CommerceCashSection(val value: Int) {
        HISTORY(1)
    }
}
