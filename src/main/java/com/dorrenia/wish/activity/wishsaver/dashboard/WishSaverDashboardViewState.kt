/*
 * Holds the dashboard's state. The nullable fields and shouldReloadSubscriptions serve as one-shot
 * signals that the view model sets and later resets to these defaults, and isLoading starts false.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import com.dorrenia.wish.api.model.WishBottomSheetSpec
import com.dorrenia.wish.api.model.WishSaverDashboardSpec

data class WishSaverDashboardViewState(
    val shouldReloadSubscriptions: Boolean = false,
    val errorMessage: String? = null,
    val dashboardSpec: WishSaverDashboardSpec? = null,
    val selectTab: WishSaverDashboardSpec.Tab? = null,
    val bottomSheetSpec: WishBottomSheetSpec? = null,
    val isLoading: Boolean = false,
)
