/*
 * Runs the subscription requests behind its host activity: loading a subscription, resubscribing,
 * and updating shipping and billing info. Each method shows the loading spinner, gets its service
 * from serviceProvider and calls requestService with a success and a failure callback. On failure
 * every method hides the spinner and opens a multi-button error dialog built from the returned
 * message. Loaded data reaches the screen through withUiFragment, while resubscribe and billing
 * success is reported through optional caller callbacks.
 */
package com.dorrenia.wish.activity.wishsaver.details

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.service.UpdateSubscriptionBillingInfoService
import com.dorrenia.wish.api.service.WishSaverResubscribeService
import com.dorrenia.wish.api.service.standalone.GetWishSaverSubscriptionService
import com.dorrenia.wish.api.service.standalone.UpdateSubscriptionShippingInfoService
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment

/**
 * Handles all services needed for [WishSaverSubscriptionDetailsActivity].
 */
class WishSaverSubscriptionDetailsServiceFragment :
    ServiceFragment<WishSaverSubscriptionDetailsActivity>() {
    /**
     * Results arrive only through the callbacks, so the spinner shown here stays up until one of
     * them hides it.
     */
    fun loadSubscription(subscriptionId: String) {
        showLoadingSpinner()

        val service = serviceProvider.get(GetWishSaverSubscriptionService::class.java)
        service.requestService(
            subscriptionId,
            { subscription: WishSaverSubscription ->
                hideLoadingSpinner()
                // Hands the loaded subscription to the WishSaverSubscriptionDetailsFragment found
                // under the main-content tag, which receives it through init.
                withUiFragment(
                    object :
                        BaseFragment.UiTask<BaseActivity, WishSaverSubscriptionDetailsFragment> {
                        override fun performTask(
                            activity: BaseActivity,
                            uiFragment: WishSaverSubscriptionDetailsFragment,
                        ) {
                            uiFragment.init(subscription)
                        }
                    }, "FragmentTagMainContent"
                )
            }
        ) { s: String? ->
            hideLoadingSpinner()
            // The message may be null and is passed to the dialog factory unchanged.
            baseActivity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(s))
        }
    }

    fun resubscribeToSubscription(subscriptionId: String, onResubscribe: (() -> Unit)?) {
        showLoadingSpinner()

        val service = serviceProvider.get(WishSaverResubscribeService::class.java)
        service.requestService(
            subscriptionId,
            {
                hideLoadingSpinner()
                // The spinner is hidden before the callback runs, and a null callback means
                // success has no further effect here.
                onResubscribe?.invoke()
            }
        ) { s: String? ->
            hideLoadingSpinner()
            baseActivity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(s))
        }
    }

    fun updateSubscriptionShippingInfo(subscriptionId: String, shippingInfoId: String) {
        showLoadingSpinner()

        val service = serviceProvider.get(UpdateSubscriptionShippingInfoService::class.java)
        service.requestService(
            subscriptionId,
            shippingInfoId,
            {
                // Success only hides the spinner, and unlike resubscribe and billing updates the
                // caller gets no notification.
                hideLoadingSpinner()
            }
        ) { s: String? ->
            hideLoadingSpinner()
            baseActivity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(s))
        }
    }

    fun updateSubscriptionBillingInfo(subscriptionId: String, onBillingInfoUpdated: (() -> Unit)?) {
        showLoadingSpinner()

        val service = serviceProvider.get(UpdateSubscriptionBillingInfoService::class.java)
        service.requestService(
            subscriptionId,
            {
                // On success this runs only the optional caller callback.
                onBillingInfoUpdated?.invoke()
            }
        ) { s: String? ->
            hideLoadingSpinner()
            baseActivity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(s))
        }
    }
}
