/*
 * Drives the bank account list on the manage screen and reports changes back to the screen that
 * launched it. It seeds the list view from the activity's billing info. When a row's delete is
 * tapped, it asks for confirmation in a dialog and then hands the id to the service fragment. The
 * service fragment calls back with the new billing info, which refreshes the list or, once no bank
 * accounts remain, ends the screen. Back press likewise returns the view's current billing info
 * with RESULT_OK.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishBraintreeAchInfo
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.databinding.AchManagePaymentsLayoutBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment
import com.dorrenia.wish.util.IntentUtil

class AchManagePaymentsFragment : BindingUiFragment<AchManagePaymentsActivity, AchManagePaymentsLayoutBinding>(), AchPaymentFormView.AchUpdateListener {

    override fun getLayoutResourceId(): Int {
        return R.layout.ach_manage_payments_layout
    }

    /**
     * setup runs before initializeUi. It receives the activity's billing info, two false flags,
     * and this fragment as the listener for delete clicks.
     */
    override fun initialize(binding: AchManagePaymentsLayoutBinding) {
        binding.managePaymentsView.setup(baseActivity.getBillingInfo(), false, false, this)
        binding.managePaymentsView.initializeUi()
    }

    /**
     * Receives the result of a delete from the service fragment. A null billingInfo counts the
     * same as having no bank accounts left.
     */
    fun onPaymentMethodDeleted(billingInfo: WishUserBillingInfo?) {
        val braintreeAchInfoList: List<WishBraintreeAchInfo>? = billingInfo?.braintreeAchInfoList
        // No bank accounts left: return the updated info and close
        if (braintreeAchInfoList.isNullOrEmpty() || braintreeAchInfoList.size <= 0) {
            val resultIntent = Intent()
            baseActivity.setResult(AppCompatActivity.RESULT_OK, resultIntent)
            IntentUtil.putParcelableExtra(resultIntent, AchManagePaymentsActivity.EXTRA_BILLING_INFO, billingInfo)
            baseActivity.finishActivity()
        }
        // Refreshes the list with the returned info in both branches.
        binding.managePaymentsView.updateUserBillingInfo(billingInfo)
    }

    override fun releaseImages() {}
    override fun restoreImages() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDeletePaymentMethodClick(paymentMethodId: String) {
        withServiceFragment { activity: AchManagePaymentsActivity, serviceFragment: AchManagePaymentsServiceFragment ->
            val dialogFragment: MultiButtonDialogFragment<BaseActivity> = MultiButtonDialogFragment.createMultiButtonYesDialog(
                    resources.getString(R.string.delete_payment_method_question),
                    resources.getString(R.string.delete_not_affect_orders),
                    resources.getString(R.string.delete_payment), R.drawable.secondary_button_selector)
            activity.startDialog(dialogFragment, object : BaseDialogFragment.BaseDialogCallback {
                override fun onCancel(dialogFragment: BaseDialogFragment<*>) {
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DELETE_BANK_ACCOUNT_CANCEL.log()
                }

                // Any button selection counts as confirmation, since selectedIndex is not checked.
                // Only this path starts the delete request.
                override fun onSelection(dialogFragment: BaseDialogFragment<*>, selectedIndex: Int, paramMap: Bundle) {
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DELETE_BANK_ACCOUNT_CONFIRM.log()
                    serviceFragment.deletePaymentMethod(paymentMethodId)
                }
            })
        }
    }

    /**
     * Consumes the back press and returns whatever billing info the view now holds. That way
     * deletions made here reach the caller even when accounts remain.
     */
    override fun onBackPressed(): Boolean {
        val resultIntent = Intent()
        baseActivity.setResult(AppCompatActivity.RESULT_OK, resultIntent)
        IntentUtil.putParcelableExtra(resultIntent, AchManagePaymentsActivity.EXTRA_BILLING_INFO, binding.managePaymentsView.billingInfo)
        baseActivity.finishActivity()
        return true
    }
}
