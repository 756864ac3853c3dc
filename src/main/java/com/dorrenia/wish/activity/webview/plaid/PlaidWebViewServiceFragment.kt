/*
 * Forwards the outcome of the ACH payment request to the PlaidWebViewFragment registered under the
 * FragmentTagMainContent tag. Success goes to billingMethodAdded and failure to
 * billingMethodAddingFailed; that fragment then sets the activity result and finishes the
 * activity.
 */
package com.dorrenia.wish.activity.webview.plaid

import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.standalone.AddOrUpdateAchPaymentService

/**
 * Service fragment that exchanges the Plaid public token and account id
 * for an ACH payment method.
 */
class PlaidWebViewServiceFragment : ServiceFragment<PlaidWebViewActivity>() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun exchangeForPaymentMethod(publicToken: String, accountId: String) {
        // PlaidWebViewFragment.exchangePublicToken calls this only after finish has checked that
        // both values are non-blank.
        serviceProvider.get(AddOrUpdateAchPaymentService::class.java).requestService(
            publicToken,
            accountId,
            object : AddOrUpdateAchPaymentService.SuccessCallback {
                // A null billingInfo still arrives here, and billingMethodAdded turns it into a
                // failure.
                override fun onSuccess(billingInfo: WishUserBillingInfo?) {
                    withUiFragment(
                        object : BaseFragment.UiTask<PlaidWebViewActivity, PlaidWebViewFragment> {
                            override fun performTask(
                                activity: PlaidWebViewActivity,
                                uiFragment: PlaidWebViewFragment
                            ) {
                                uiFragment.billingMethodAdded(billingInfo)
                            }
                        },
                        "FragmentTagMainContent"
                    )
                }
            },
            object : AddOrUpdateAchPaymentService.FailureCallback {
                // Only the message is forwarded. The numeric code is dropped, so the activity
                // result cannot carry it.
                override fun onFailure(errorMessage: String?, code: Int) {
                    withUiFragment(
                        object : BaseFragment.UiTask<PlaidWebViewActivity, PlaidWebViewFragment> {
                            override fun performTask(
                                activity: PlaidWebViewActivity,
                                uiFragment: PlaidWebViewFragment
                            ) {
                                uiFragment.billingMethodAddingFailed(errorMessage)
                            }
                        },
                        "FragmentTagMainContent"
                    )
                }
            }
        )
    }
}
