/*
 * Runs the subscription dashboard network calls for SubscriptionDashboardActivity and hands the
 * results to its UI fragment. Each public call shows the loading spinner and requests a service
 * from serviceProvider. On success and on failure alike it first hides the spinner. Then it either
 * forwards the result to SubscriptionDashboardFragment through withUiFragment or shows the error
 * message.
 */
package com.dorrenia.wish.activity.subscription.dashboard

import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.subscription.SubscriptionCancelSuccessSpec
import com.dorrenia.wish.activity.subscription.SubscriptionDashboardSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.service.CancelSubscriptionService
import com.dorrenia.wish.api.service.GetSubscriptionDashboardService

class SubscriptionDashboardServiceFragment :
    ServiceFragment<SubscriptionDashboardActivity>() {
    fun loadDashboardSpec() {
        showLoadingSpinner()
        serviceProvider.get(GetSubscriptionDashboardService::class.java)
            .requestService({ spec ->
                hideLoadingSpinner()
                dispatchDashboardSpec(spec)
            }, { message ->
                hideLoadingSpinner()
                showErrorMessage(message)
            })
    }

    /**
     * The reason may be null and is passed to the service as given.
     */
    fun cancelSubscription(reason: String?) {
        showLoadingSpinner()
        serviceProvider.get(CancelSubscriptionService::class.java)
            .requestService(reason, { spec ->
                hideLoadingSpinner()
                dispatchCancelSuccessSpec(spec)
            }, { message ->
                hideLoadingSpinner()
                showErrorMessage(message)
            })
    }

    private fun dispatchDashboardSpec(spec: SubscriptionDashboardSpec) {
        withUiFragment { _: SubscriptionDashboardActivity, uiFragment: SubscriptionDashboardFragment ->
            uiFragment.handleLoadingSuccess(spec)
        }
    }

    private fun dispatchCancelSuccessSpec(spec: SubscriptionCancelSuccessSpec) {
        // The cancel-success impression is logged before the result is handed to the UI fragment.
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_CANCEL_SUCCESS.log()
        withUiFragment { _: SubscriptionDashboardActivity, uiFragment: SubscriptionDashboardFragment ->
            uiFragment.handleCancelSubscriptionSuccess(spec)
        }
    }
}
