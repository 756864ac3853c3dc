/*
 * Decides whether an address-verification response calls for a suggest or review dialog, counts
 * each dialog it shows, and starts it on the fragment's activity. UpdateShippingAddressCallback
 * compares a submitted address with the original one to log whether a required review was
 * submitted with changes.
 */
package com.dorrenia.wish.dialog.address

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishShippingInfo

interface UpdateAddressServiceFragment {
    fun setShippingAddress(shippingInfo: WishShippingInfo, request: AddressVerificationInfoRequest)
    fun incrementVerificationCount()
    fun prepareReviewEdit(shippingInfo: WishShippingInfo, verificationInfoResponse: AddressVerificationInfoResponse)
    /**
     * This returns true only when the fragment implements this interface and the correction type
     * is SUGGEST or REQUIRE_REVIEW. Any other type returns false without touching the verification
     * count.
     */
    fun showDialogIfNecessary(serviceFragment: ServiceFragment<*>, verificationInfoResponse: AddressVerificationInfoResponse): Boolean {
        if (serviceFragment !is UpdateAddressServiceFragment) {
            return false
        }
        val dialogFragment: AddressVerificationDialogFragment? = when (verificationInfoResponse.correctionType) {
            AddressVerificationInfoResponse.AddressCorrectionType.SUGGEST -> AddressVerificationDialogFragment.createSuggestAddressDialogFragment(verificationInfoResponse, serviceFragment)
            AddressVerificationInfoResponse.AddressCorrectionType.REQUIRE_REVIEW -> AddressVerificationDialogFragment.createReviewAddressDialogFragment(verificationInfoResponse, serviceFragment)
            else -> null
        }
        dialogFragment?.let {
            // The count is raised only when a dialog was actually created, just before it is
            // started through withActivity.
            serviceFragment.incrementVerificationCount()
            serviceFragment.withActivity(object : BaseFragment.ActivityTask<BaseActivity> {
                override fun performTask(activity: BaseActivity) {
                    activity.startDialog(it)
                }
            })
            return true
        }
        return false
    }

    class UpdateShippingAddressCallback(private var originalShippingInfo: WishShippingInfo?) {
        /**
         * Nothing is logged when there is no original address or no event. Only
         * RECEIVE_REQUIRE_REVIEW_EDIT produces an event.
         */
        fun logEvents(event: AddressVerificationInfoResponse.AddressVerificationEvent?, shippingInfo: WishShippingInfo) {
            if (originalShippingInfo == null || event == null) {
                return
            }
            when (event) {
                AddressVerificationInfoResponse.AddressVerificationEvent.RECEIVE_REQUIRE_REVIEW_EDIT -> {
                    // The comparison uses WishShippingInfo equality, so an address equal to the
                    // original is logged as submitted with no changes.
                    if (originalShippingInfo == shippingInfo) {
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_REVIEW_ADDRESS_NO_CHANGES)
                    } else {
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_REVIEW_ADDRESS_WITH_CHANGES)
                    }
                }
                else -> Unit
            }
        }
    }
}
