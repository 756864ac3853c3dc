/*
 * Runs the Plaid link flow inside a WebView and turns its outcome into an activity result.
 * initialize stores the binding and loads a launch URL built from config data, and the WebView
 * client sends each navigation through handleUrlFromPlaid. A connected callback with a token and
 * an account id goes through finish to the service fragment. That fragment later calls
 * billingMethodAdded or billingMethodAddingFailed, which set result 1 or 2 and finish the
 * activity. An exit callback or a back press closes with result 3, and missing data closes with
 * result 2, through closeActivityWithResult.
 */
package com.dorrenia.wish.activity.webview.plaid

import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.webview.BaseWebViewClient
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ConfigDataCenter
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.PlaidWebviewLayoutBinding
import com.dorrenia.wish.extensions.parseUriData
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.http.ServerConfig

class PlaidWebViewFragment : BindingUiFragment<PlaidWebViewActivity, PlaidWebviewLayoutBinding>() {
    private lateinit var linkInitializationUrl: Uri
    /**
     * Kept from initialize so that callbacks arriving later can reach the WebView and the loading
     * view; it is lateinit, so none of those methods may run before initialize.
     */
    private lateinit var binding: PlaidWebviewLayoutBinding

    override fun getLayoutResourceId(): Int {
        return R.layout.plaid_webview_layout
    }

    override fun initialize(binding: PlaidWebviewLayoutBinding) {
        this.binding = binding
        loadFirstUrl()
    }

    private fun loadFirstUrl() {
        linkInitializationUrl = generateLinkInitializationUrl()
        // Caching is off, so each launch fetches the page again, and JavaScript is enabled so the
        // page can run.
        binding.plaidWebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.plaidWebview.settings.javaScriptEnabled = true
        binding.plaidWebview.loadUrl(linkInitializationUrl.toString())
        // Each navigation the page starts goes to handleUrlFromPlaid; returning true stops the
        // WebView from loading that URL itself, and false lets it load.
        binding.plaidWebview.webViewClient = object : BaseWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return handleUrlFromPlaid(view, url)
            }
        }
    }

    /**
     * This client is used just to capture events from Plaid. We watch for the callbacks
     * and parse their event data.
     */
    fun handleUrlFromPlaid(view: WebView, url: String?): Boolean {
        val uri = Uri.parse(url)
        if (uri.scheme == PLAID_CALLBACK_SCHEME) {
            val action = uri.host
            val data: Map<String, String> = parseUriData(uri)
            when (action) {
                "connected" -> {
                    // Success
                    finish(data["public_token"], data["account_id"])
                    ViewUtils.show(binding.loadingView)
                }
                "exit" -> // Failure or user exit
                    closeActivityWithResult(RESULT_BACK_BUTTON_HIT)
            }
            // Every plaidlink URL is consumed here, even one with an unknown host, which then does
            // nothing.
            return true
        }
        // Plain web links open in an outside app through ACTION_VIEW and stay out of this WebView;
        // other schemes are left for the WebView to load.
        return if (uri.scheme == "https" || uri.scheme == "http") {
            // Handle opening browser for links inside Plaid (like site content or Privacy Policy)
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } else {
            false
        }
    }

    /**
     * Starts from the configured Plaid initialization URL and appends fixed launch parameters.
     * appendQueryParameter encodes each value, including the multi-line JSON that limits accounts
     * to depository checking. env is sandbox on a test host and production otherwise.
     */
    private fun generateLinkInitializationUrl(): Uri {
        // These are the parameters to launch Plaid.
        return Uri.parse(ConfigDataCenter.getInstance().paymentProcessorData.plaidInitializationUrl)
            .buildUpon()
            .appendQueryParameter("isWebview", "true")
            .appendQueryParameter("isMobile", "true")
            .appendQueryParameter("key", ConfigDataCenter.getInstance().paymentProcessorData.plaidPublicKey)
            .appendQueryParameter("product", "auth") // only supporting auth
            .appendQueryParameter("apiVersion", "v2")
            .appendQueryParameter("env", if (ServerConfig.getInstance().isTestHost) "sandbox" else "production")
            .appendQueryParameter("clientName", WishApplication.getName())
            .appendQueryParameter("selectAccount", "true")
            .appendQueryParameter("accountSubtypes", "{\n   \"depository\":[\n      \"checking\"\n   ]\n}")
            .build()
    }

    // Tells the service fragment to exchange the public token and account id
    // for a payment method.
    fun finish(publicToken: String?, accountId: String?) {
        // A null or blank token or account id, such as an empty account_id, ends the flow with
        // result 2 and sends no request.
        if (publicToken == null || publicToken.isBlank() || accountId == null || accountId.isBlank()) {
            closeActivityWithResult(RESULT_ACH_ADDED_FAILURE)
            return
        }

        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_PLAID_SUCCESS_EVENT.log()
        exchangePublicToken(publicToken, accountId)
    }

    private fun exchangePublicToken(publicToken: String, accountId: String) {
        // The exchange runs in the service fragment, whose callbacks return to billingMethodAdded
        // or billingMethodAddingFailed.
        withServiceFragment(object : BaseFragment.ServiceTask<BaseActivity, PlaidWebViewServiceFragment> {
            override fun performTask(baseActivity: BaseActivity, serviceFragment: PlaidWebViewServiceFragment) {
                serviceFragment.exchangeForPaymentMethod(publicToken, accountId)
            }
        })
    }

    private fun closeActivityWithResult(result: Int) {
        // The WebView is destroyed first. The result intent has no extras, so the caller can tell
        // outcomes apart only by the code: 2 for failure, 3 for exit or back.
        binding.plaidWebview.destroy()
        withActivity(object : BaseFragment.ActivityTask<PlaidWebViewActivity> {
            override fun performTask(baseActivity: PlaidWebViewActivity) {
                ViewUtils.hide(binding.loadingView)
                val resultIntent = Intent()
                baseActivity.setResult(result, resultIntent)
                baseActivity.finishActivity()
            }
        })
    }

    override fun onBackPressed(): Boolean {
        closeActivityWithResult(RESULT_BACK_BUTTON_HIT)
        return false
    }

    override fun releaseImages() {}
    override fun restoreImages() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun billingMethodAdded(billingInfo: WishUserBillingInfo?) {
        // A success with no billing info is treated as a failure, with the ach_payment_error
        // string as its message.
        if (billingInfo == null) {
            // the activity will finish if we show an error
            billingMethodAddingFailed(getString(R.string.ach_payment_error))
        } else {
            withActivity(object : BaseFragment.ActivityTask<PlaidWebViewActivity> {
                override fun performTask(baseActivity: PlaidWebViewActivity) {
                    ViewUtils.hide(binding.loadingView)
                    val resultIntent = Intent()
                    // The billing info goes back under the UserBillingInfo key together with
                    // result 1.
                    resultIntent.putExtra(USER_BILLING_INFO_MODEL_TAG, billingInfo)
                    baseActivity.setResult(RESULT_ACH_ADDED_SUCCESS, resultIntent)
                    baseActivity.finishActivity()
                }
            })
        }
    }

    fun billingMethodAddingFailed(errorMessage: String?) {
        withActivity(object : BaseFragment.ActivityTask<PlaidWebViewActivity> {
            override fun performTask(baseActivity: PlaidWebViewActivity) {
                ViewUtils.hide(binding.loadingView)
                val resultIntent = Intent()
                // The message goes under the ErrorMessage key and may be null.
                resultIntent.putExtra("ErrorMessage", errorMessage)
                baseActivity.setResult(RESULT_ACH_ADDED_FAILURE, resultIntent)
                baseActivity.finishActivity()
            }
        })
    }

    companion object {
        private const val RESULT_ACH_ADDED_FAILURE = 2
        private const val RESULT_ACH_ADDED_SUCCESS = 1
        private const val RESULT_BACK_BUTTON_HIT = 3
        private const val PLAID_CALLBACK_SCHEME = "plaidlink"
        private const val USER_BILLING_INFO_MODEL_TAG = "UserBillingInfo"
    }
}
