/*
 * Runs the billing and checkout flow for a subscription purchase, using one
 * SubscriptionCartContext shared by every step. Cart data is loaded, saving a card goes through a
 * credit-card vault processor, and checkout is handed to the context's checkout action manager.
 * After a successful order, a confirmation spec is fetched. Each request shows the loading spinner
 * first and hides it in both its success and failure callbacks. Results reach
 * SubscriptionBillingFragment through withUiFragment. Many checkout UI hooks are no-ops here
 * because this screen does not use them.
 */
package com.dorrenia.wish.activity.subscription.billing

import android.os.Bundle

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.activity.subscription.SubscriptionPurchaseSuccessSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.GetCartService
import com.dorrenia.wish.api.service.standalone.GetSubscriptionOrderConfirmationService
import com.dorrenia.wish.api.service.standalone.UpdateSubscriptionCartService
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.dialog.bottomsheet.SuccessBottomSheetDialog
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.dialog.cvv.CVVConfirmationDialogFragment
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment
import com.dorrenia.wish.payments.SubscriptionCartContext
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback
import com.dorrenia.wish.payments.braintree.BraintreeManager
import com.dorrenia.wish.payments.checkout.CartCheckoutUiController
import com.dorrenia.wish.payments.processing.CartPaymentProcessor
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragment
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragmentTask
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessor
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorSelector
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorServiceFragment

/**
 * Implements the vault-processor, payment-processor and checkout-UI interfaces, so this fragment
 * can be passed as the callback target to the selector, the checkout manager and tasks.
 */
class SubscriptionBillingServiceFragment :
    ServiceFragment<SubscriptionBillingActivity>(),
    CartPaymentVaultProcessorServiceFragment<SubscriptionBillingActivity>,
    CartPaymentProcessorServiceFragment<SubscriptionBillingActivity?>,
    CartCheckoutUiController {

    /**
     * Created once per fragment. Every flow reads and writes this same object, so info stored here
     * by one step is what later save, checkout and CVV steps see.
     */
    private val _cartContext = SubscriptionCartContext()
    override fun getCartContext() = _cartContext

    fun loadSubscriptionCart() {
        showLoadingSpinner()
        serviceProvider.get(UpdateSubscriptionCartService::class.java)
            .requestService(
                { info ->
                    hideLoadingSpinner()
                    // The context is updated inside this lambda, in the same step that hands the
                    // info to the UI fragment.
                    withUiFragment { _: SubscriptionBillingActivity, fragment: SubscriptionBillingFragment ->
                        _cartContext.updateData(info)
                        fragment.handleInfoLoadedSuccess(info)
                    }
                },
                { errorMessage: String? ->
                    hideLoadingSpinner()
                    showErrorMessage(errorMessage)
                }
            )
    }

    fun saveBillingInformation(parameters: Bundle) {
        // Mutates the caller's Bundle before it is passed to the processor's save call.
        parameters.putBoolean("paramIsForCommerceSubscription", true)
        // The processor is always chosen for the CREDIT_CARD section. The result is nullable and
        // is used below with a safe call.
        val paymentProcessor: CartPaymentVaultProcessor? = CartPaymentVaultProcessorSelector.getPaymentProcessor(
            CartBaseBillingOptionSelectorView.CartBillingSection.CREDIT_CARD,
            _cartContext,
            this
        )
        showLoadingSpinner()
        // Both outcomes go to private handlers, and each handler hides the spinner shown just
        // above.
        paymentProcessor?.save(object : CartPaymentVaultProcessor.SaveListener {
            override fun onSaveComplete(cartPaymentVaultProcessor: CartPaymentVaultProcessor) {
                handleBillingInformationSaveSuccess()
            }

            override fun onSaveFailed(cartPaymentVaultProcessor: CartPaymentVaultProcessor, errorMessage: String?) {
                handleBillingInformationSaveError(errorMessage)
            }
        }, parameters)
    }

    fun checkout() {
        showLoadingSpinner()
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIBE_AND_SAVE_AFTER_VALIDATION.log()
        // Passes this fragment, which implements the payment and checkout-UI interfaces in this
        // class.
        _cartContext.getCheckoutActionManager().checkout(this, false)
    }

    /**
     * The context is updated before checkout() runs, so checkout starts from the supplied billing
     * info rather than whatever was loaded earlier.
     */
    fun checkoutWithBillingInfo(info: SubscriptionBillingInfo) {
        _cartContext.updateData(info)
        checkout()
    }

    /**
     * Does nothing, so neither callback passed in is ever invoked.
     */
    override fun refreshCart(
        successCallback: GetCartService.SuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?,
    ) { }

    private fun handleBillingInformationSaveSuccess() {
        hideLoadingSpinner()
        withUiFragment { _: BaseActivity, fragment: SubscriptionBillingFragment ->
            fragment.handleBillingInfoSaveSuccess()
        }
    }

    private fun handleBillingInformationSaveError(errorMessage: String?) {
        // A null message falls back to the string resource. An empty but non-null message is kept
        // as is.
        val message = if (errorMessage != null) {
            errorMessage
        } else {
            getString(R.string.we_were_unable_to_update_your_billing_information)
        }
        hideLoadingSpinner()
        showErrorMessage(message)
    }

    private fun handleOrderConfirmSuccess(spec: SubscriptionPurchaseSuccessSpec) {
        hideLoadingSpinner()

        withUiFragment { _: SubscriptionBillingActivity, fragment: SubscriptionBillingFragment ->
            fragment.showPurchaseSuccess(spec)
        }
    }

    private fun handleOrderConfirmError(errorMessage: String?) {
        // A failed spec fetch is logged as a non-fatal error. The user is still shown a generic
        // success sheet instead of an error.
        WishCrashLogger.logNonFatal(Exception("Failed to fetch success spec: $errorMessage"))
        hideLoadingSpinner()
        val dialog = SuccessBottomSheetDialog.create(baseActivity)
        dialog.autoDismiss()
        dialog.setTitle(getString(R.string.success))
        dialog.setMessage(getString(R.string.email_is_on_its_way))
        // Finishing the activity is tied to dismissal, so the screen closes whether the sheet
        // auto-dismisses or the user closes it. Nothing happens if baseActivity is null.
        dialog.setOnDismissListener {
            baseActivity?.finishActivity()
        }
        dialog.show()
    }

    internal fun handleErrorDialogCancel() {
        withUiFragment { _: BaseActivity, fragment: SubscriptionBillingFragment ->
            fragment.handleErrorDialogCancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * transactionId and paymentMode are not forwarded. The confirmation service is requested with
     * callbacks only.
     */
    override fun showOrderConfirmedActivity(transactionId: String, paymentMode: String) {
        showLoadingSpinner()
        val service = serviceProvider.get(GetSubscriptionOrderConfirmationService::class.java)
        service.requestService(
            { successSpec: SubscriptionPurchaseSuccessSpec ->
                handleOrderConfirmSuccess(successSpec)
            },
            { errorMessage: String? -> handleOrderConfirmError(errorMessage) }
        )
    }

    /**
     * Invoice, items, billing and shipping views have no counterpart on this screen, so these
     * overrides are empty.
     */
    override fun showOrderInvoice(transactionId: String, paymentMode: String, url: String) { }

    override fun showItemsView() { }
    override fun showBillingView(show: Boolean) { }
    override fun showShippingView(show: Boolean) { }
    override fun showConfirmCVVDialog(
        successListener: CartPaymentProcessor.SuccessListener?,
        failureListener: CartPaymentProcessor.FailureListener?,
        paymentProcessor: CartPaymentProcessor?
    ) {
        // The dialog is built from the shared cart context. Its result Bundle is read under the
        // key "ResultCVV" when a selection is made.
        withVerifiedAuthenticationActivity { activity: SubscriptionBillingActivity ->
            val cvvConfirmDialog = CVVConfirmationDialogFragment.createCVVConfirmationDialog(
                _cartContext
            )
            activity.startDialog(cvvConfirmDialog, object : BaseDialogFragment.BaseDialogCallback {
                override fun onSelection(
                    dialogFragment: BaseDialogFragment<*>,
                    index: Int,
                    results: Bundle
                ) {
                    val cvvCode = results.getString("ResultCVV")
                    // A missing CVV string is passed through as null. Nothing runs if the
                    // processor is null.
                    paymentProcessor?.checkoutWithCVV(successListener, failureListener, cvvCode)
                }

                override fun onCancel(dialogFragment: BaseDialogFragment<*>) {
                    // Cancelling the CVV prompt follows the same path as cancelling an error
                    // dialog, forwarding to the UI fragment.
                    handleErrorDialogCancel()
                }
            })
        }
    }

    override fun showBillingRedirectDialog(
        title: String?,
        subtitle: String?,
        paymentModes: ArrayList<WishCart.PaymentMode>?,
        paymentModeNames: ArrayList<String?>?
    ) {
        // Only title and subtitle are shown. paymentModes and paymentModeNames are ignored, and
        // the dialog has a single OK button.
        withVerifiedAuthenticationActivity { activity: SubscriptionBillingActivity ->
            val dialogFragment =
                MultiButtonDialogFragment.createMultiButtonOkDialog(title, subtitle)
            activity.startDialog(dialogFragment)
        }
    }
    override fun showMissingFieldDialog(
        successListener: CartPaymentProcessor.SuccessListener,
        failureListener: CartPaymentProcessor.FailureListener,
        paymentProcessor: CartPaymentProcessor,
        paymentContext: CartPaymentProcessor.PaymentContext
    ) {
        // The listeners, processor and context are unused, so the payment attempt gets no success
        // or failure callback from here. The user only sees an error message.
        showErrorMessage(getString(R.string.please_enter_valid_credit_card_information))
    }

    override fun showSubscriptionActionLockDialog(spec: SubscriptionActionLockDialogSpec, source: String) {
        withActivity(SubscriptionBillingServiceFragmentShowSubscriptionActionLockDialogClosure(spec, source))
    }

    /**
     * These flags tell the checkout flow that no free-gift dialog can follow, but an order
     * confirmation can, which leads to showOrderConfirmedActivity.
     */
    override fun couldLeadToFreeGiftClaimedDialog() = false

    override fun couldLeadToOrderConfirmationPage() = true

    override fun handleInvalidCommerceLoan() { }

    override fun withBraintreeFragment(callback: BraintreeFragmentCallback) {
        // Resolves the Braintree fragment against the current activity through the
        // BraintreeManager singleton.
        withActivity { BraintreeManager.getInstance().withBraintreeFragment(it, callback) }
    }

    /**
     * Browser, billing-section and user-blocked hooks are no-ops on this screen.
     */
    override fun showBrowser(url: String?, showToolbar: Boolean, showNavigation: Boolean) { }

    override fun showExternalBrowser(url: String?) { }

    override fun showBillingView(show: Boolean, section: CartBaseBillingOptionSelectorView.CartBillingSection?) { }

    override fun showUserBlockedDialog() { }

    override fun withCartPaymentProcessorServiceFragment(task: CartPaymentProcessorServiceFragmentTask?) {
        // Runs the task at once with this fragment. A null task does nothing.
        task?.performTask(this)
    }

    override fun showErrorMessage(errorMessage: String?) {
        // Shown only once an authenticated activity is available, through a closure that holds
        // this fragment and the message.
        withVerifiedAuthenticationActivity(SubscriptionBillingServiceFragmentShowErrorMessageClosure(this, errorMessage))
    }
}
