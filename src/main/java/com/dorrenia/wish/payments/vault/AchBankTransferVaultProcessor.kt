/*
 * Adds a bank account for ACH payments through the Plaid web view. prepareTab reports the tab
 * ready at once. save shows the spinner, logs, and launches PlaidWebViewActivity for a result
 * through a callback registered on the activity. The result is routed to handleResult, which hides
 * the spinner in every branch. It then either stores the returned billing info and reports
 * success, reports a failure message, or, on user exit, stops.
 */
package com.dorrenia.wish.payments.vault

import android.content.Intent
import android.os.Bundle

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.webview.plaid.PlaidWebViewActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.application.WishApplication

class AchBankTransferVaultProcessor(
        serviceFragment: CartPaymentVaultProcessorServiceFragment<*>
) : CartPaymentVaultProcessor(serviceFragment) {
    override fun prepareTab(prepareListener: PrepareListener) {
        prepareListener.onTabPrepared(this)
    }

    override fun save(saveListener: SaveListener, parameters: Bundle) {
        mServiceFragment.showLoadingSpinner()
        val originalInfo = HashMap<String, String>().apply {
            put("cart_type", mServiceFragment.cartContext.cartType.toString())
        }
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_BILLING_ADD_BANK_ACCOUNT.log(originalInfo)
        // The Plaid launch happens inside the task, which receives the fragment's activity.
        mServiceFragment.withActivity(object : BaseFragment.ActivityTask<BaseActivity> {
            override fun performTask(activity: BaseActivity) {
                val intent = Intent().apply {
                    setClass(activity, PlaidWebViewActivity::class.java)
                }
                val callback = object : BaseActivity.ActivityResultCallback {
                    override fun onActivityResult(resultActivity: BaseActivity, requestCode: Int,
                                                  resultCode: Int, data: Intent?) {
                        handleResult(resultCode, data, saveListener, this@AchBankTransferVaultProcessor)
                    }
                }
                // The request code comes from registering the callback, tying this launch's result
                // to it.
                val requestCode = activity.addResultCodeCallback(callback)
                activity.startActivityForResult(intent, requestCode)
            }
        })
    }

    /**
     * The listener and processor are passed in explicitly; save passes its own saveListener and
     * this processor.
     */
    internal fun handleResult(resultCode: Int, intent: Intent?, listener: SaveListener,
                              processor: CartPaymentVaultProcessor) {
        val originalInfo = HashMap<String, String>().apply {
            put("cart_type", mServiceFragment.cartContext.cartType.toString())
        }
        // Result code 3: the user left the Plaid flow; 1: the bank account was added
        if (resultCode == 3) {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_PLAID_ADD_BANK_USER_EXIT.log()
            mServiceFragment.hideLoadingSpinner()
        } else if (resultCode == 1 && intent != null) {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_PLAID_ADD_BANK_SUCCESS.log()
            // The billing info is read from the "UserBillingInfo" extra and passed to updateData
            // as read, even if the extra is absent.
            val info = intent.getParcelableExtra<WishUserBillingInfo>("UserBillingInfo")
            mServiceFragment.hideLoadingSpinner()
            // The preferred mode is set to ACH before the cart data is refreshed with the new
            // billing info.
            mServiceFragment.cartContext.updatePreferredPaymentMode("PaymentModeAchBankTransfer")
            mServiceFragment.cartContext.updateData(mServiceFragment.cartContext.cart,
                    mServiceFragment.cartContext.shippingInfo, info)
            listener.onSaveComplete(processor)
        } else {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_PLAID_ADD_BANK_FAIL.log()
            mServiceFragment.hideLoadingSpinner()
            val defaultError = WishApplication.getInstance().getString(R.string.ach_payment_error)
            // A null intent or a missing extra both become empty. For example, a non-success code
            // with ErrorMessage "X" reports "X", while one with no intent reports the
            // ach_payment_error string.
            val failureMessage = intent?.getStringExtra("ErrorMessage").orEmpty();
            val actualMessage = if (failureMessage.isNotEmpty()) {
                failureMessage
            } else {
                defaultError
            }
            val analyticsInfo = mapOf("error_message" to actualMessage)
            // The fail event is logged again, this time carrying the chosen message.
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_PLAID_ADD_BANK_FAIL.log(analyticsInfo)
            listener.onSaveFailed(processor, actualMessage)
        }
    }
}
