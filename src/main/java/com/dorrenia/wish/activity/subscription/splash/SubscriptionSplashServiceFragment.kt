/*
 * Requests the subscription cart and hands a successful result to the attached splash UI fragment.
 * Errors are dropped, so the splash keeps its default confirm behaviour.
 */
package com.dorrenia.wish.activity.subscription.splash

import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingInfo
import com.dorrenia.wish.api.service.standalone.UpdateSubscriptionCartService

class SubscriptionSplashServiceFragment : ServiceFragment<SubscriptionSplashActivity>() {

    fun loadSubscriptionCart() {
        serviceProvider.get(UpdateSubscriptionCartService::class.java)
            .requestService(
                { handleInfoLoadedSuccess(it) },
                { /* errors are ignored */ }
            )
    }

    private fun handleInfoLoadedSuccess(info: SubscriptionBillingInfo) {
        // The handler runs only if a UI fragment of this type is attached.
        withUiFragment { _: SubscriptionSplashActivity, uiFragment: SubscriptionSplashFragment ->
            uiFragment.handleBillingInfoLoadedSuccess(info)
        }
    }
}
