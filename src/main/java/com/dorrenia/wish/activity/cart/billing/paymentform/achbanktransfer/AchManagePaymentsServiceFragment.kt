/*
 * Performs the network delete of an ACH payment method for the manage screen and shows a loading
 * spinner while the request runs. On success it hides the spinner and passes the new billing info,
 * which may be null, to the UI fragment. On failure it shows the returned message.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer

import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.DeleteAchPaymentMethodService

class AchManagePaymentsServiceFragment : ServiceFragment<AchManagePaymentsActivity>() {
    fun deletePaymentMethod(paymentMethodId: String) {
        showLoadingSpinner()
        // The service is looked up by class from serviceProvider. The id comes from the tapped
        // row's delete button, passed through the UI fragment's confirmation dialog.
        serviceProvider.get(DeleteAchPaymentMethodService::class.java).requestService(paymentMethodId, object : DeleteAchPaymentMethodService.SuccessCallback {
            override fun onSuccess(billingInfo: WishUserBillingInfo?) {
                hideLoadingSpinner()
                withUiFragment { _: AchManagePaymentsActivity, uiFragment: AchManagePaymentsFragment -> uiFragment.onPaymentMethodDeleted(billingInfo) }
            }
        }, object : ApiService.DefaultFailureCallback {
            override fun onFailure(message: String?) {
                showErrorMessage(message)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
