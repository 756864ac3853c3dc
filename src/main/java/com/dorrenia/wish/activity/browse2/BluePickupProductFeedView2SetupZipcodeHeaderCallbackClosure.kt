/*
 * Implements the zipcode header's entry callback for the blue-pickup feed. A spinner tap logs an
 * analytics event, then opens the postal-code dialog through the view's hosting base activity.
 * When the dialog reports a changed location, the feed shows its refresh indicator, reloads, and
 * asks the view model for fresh header text.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.api.model.WishLoginAction
import com.dorrenia.wish.activity.feed.blue.BluePickupZipcodeHeaderView
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.dialog.address.EnterPostalCodeStoreListDialog
import com.dorrenia.wish.dialog.address.PostalCodeDialog
import com.dorrenia.wish.extensions.ViewUtils

internal class BluePickupProductFeedView2SetupZipcodeHeaderCallbackClosure(private val view: BluePickupProductFeedView2) :
    BluePickupZipcodeHeaderView.EntryCallback {
    override fun onSpinnerClicked() {
        WishAnalyticsEvent.CLICK_MOBILE_BLUE_PICKUP_TAB_HEADER_SPINNER.log()
        val baseActivity = ViewUtils.getBaseActivity(view)
        // When no base activity is found (null), no dialog opens and only the click event has been
        // logged.
        baseActivity?.showPostalCodeDialogFragment(
            object : PostalCodeDialog.SuccessCallback {
                override fun onLocationChanged(action: WishLoginAction) {
                    view.setSwipeRefreshing()
                    view.reload()
                    view.viewModel.fetchLatestHeaderText()
                }
            },
            EnterPostalCodeStoreListDialog.Mode.ADDRESS,
            WishAnalyticsEvent.CLICK_MOBILE_SUBMIT_BLUE_PICKUP_TAB_HEADER_SUCCESS,
            WishAnalyticsEvent.CLICK_MOBILE_SUBMIT_BLUE_PICKUP_TAB_HEADER_FAILURE,
            WishAnalyticsEvent.CLICK_PICKUP_TAB_HEADER_SUBMIT_POSTAL_CODE,
            WishAnalyticsEvent.CLICK_PICKUP_TAB_HEADER_SUBMIT_LOCATION,
        )
    }
}
