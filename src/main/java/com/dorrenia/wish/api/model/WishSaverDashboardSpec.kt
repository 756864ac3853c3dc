package com.dorrenia.wish.api.model

import com.dorrenia.wish.util.EnumUtil

data class WishSaverDashboardSpec(
    val title: String?,
    val description: String?,
    val tabTitles: List<String?>,
    val tabOrdering: List<Tab>,
    val defaultTab: Tab,
) {
    enum class Tab(override val value: Int) : EnumUtil.Valued {
        SUBSCRIPTIONS(0),
        FEED(1);
    }
}
