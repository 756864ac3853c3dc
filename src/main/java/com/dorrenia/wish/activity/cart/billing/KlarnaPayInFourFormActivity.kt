package com.dorrenia.wish.activity.cart.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.databinding.KlarnaPayInFourFormActivityBinding
import com.dorrenia.wish.payments.processing.KlarnaPayInFourPaymentProcessor
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError

class KlarnaPayInFourFormActivity : AppCompatActivity(), KlarnaPaymentViewCallback {
    private lateinit var binding: KlarnaPayInFourFormActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KlarnaPayInFourFormActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.payInFourCheckoutButton.text = getString(R.string.place_order)
        binding.payInFourCheckoutButton.setOnClickListener { binding.payInFourForm.authorize(true, null) }
        binding.payInFourForm.registerPaymentViewCallback(this)
        binding.payInFourForm.initialize(intent.getStringExtra(EXTRA_CLIENT_TOKEN)!!, RETURN_URL)
    }

    override fun onInitialized(view: KlarnaPaymentView) {
        view.load(null)
    }

    override fun onLoaded(view: KlarnaPaymentView) {
        binding.progressSpinner.visibility = View.GONE
    }

    override fun onAuthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?, finalizeRequired: Boolean?) {
        if (approved && authToken != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_AUTH_TOKEN, authToken))
        } else {
            setResult(Activity.RESULT_FIRST_USER, Intent().putExtra(EXTRA_ERROR, getString(R.string.pay_in_four_error)))
        }
        finish()
    }

    override fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
        setResult(Activity.RESULT_FIRST_USER, Intent().putExtra(EXTRA_ERROR, error.message))
        finish()
    }

    companion object {
        private const val EXTRA_CLIENT_TOKEN = "ExtraClientToken"
        private const val EXTRA_AUTH_TOKEN = "ExtraAuthToken"
        private const val EXTRA_ERROR = "ExtraError"
        private const val RETURN_URL = "cute://klarna"

        /** Shows the form of the session; its outcome goes to the processor. */
        @JvmStatic
        fun show(activity: BaseActivity, clientToken: String, processor: KlarnaPayInFourPaymentProcessor) {
            val requestCode = activity.addResultCodeCallback { resultActivity, code, resultCode, data ->
                resultActivity.removeResultCodeCallback(code)
                when (resultCode) {
                    Activity.RESULT_OK -> processor.handleKlarnaFormComplete(data?.getStringExtra(EXTRA_AUTH_TOKEN))
                    Activity.RESULT_CANCELED -> processor.handleKlarnaFormError(null)
                    else -> processor.handleKlarnaFormError(data?.getStringExtra(EXTRA_ERROR) ?: "")
                }
            }
            activity.startActivityForResult(
                Intent(activity, KlarnaPayInFourFormActivity::class.java).putExtra(EXTRA_CLIENT_TOKEN, clientToken),
                requestCode
            )
        }
    }
}
