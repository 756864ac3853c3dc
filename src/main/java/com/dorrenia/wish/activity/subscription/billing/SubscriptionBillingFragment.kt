/*
 * Runs a bottom-sheet billing screen for a subscription. If the activity already holds billing
 * info, it goes straight to checkout; otherwise it sets up the payment form and asks the service
 * fragment to load the subscription cart. Results come back through the public handle/show
 * methods, which store the loaded info and choose between a saved-card view and a card-entry form.
 * The fragment also serves as the PaymentFormUiConnector for the embedded form: it forwards errors
 * and loading state to the service fragment and leaves most other callbacks empty.
 */
package com.dorrenia.wish.activity.subscription.billing

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormServiceProviderTask
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormUiConnector
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView
import com.dorrenia.wish.activity.subscription.SubscriptionBillingSpec
import com.dorrenia.wish.activity.subscription.SubscriptionPurchaseSuccessSpec
import com.dorrenia.wish.activity.subscription.SubscriptionState
import com.dorrenia.wish.activity.subscription.SubscriptionTermItemSpec
import com.dorrenia.wish.activity.subscription.terms.SubscriptionTermsActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishCreditCardInfo
import com.dorrenia.wish.databinding.SubscriptionBillingFormBinding
import com.dorrenia.wish.databinding.SubscriptionBillingViewBinding
import com.dorrenia.wish.dialog.bottomsheet.SuccessBottomSheetDialog
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.extensions.setClickSpanWithSpec
import com.dorrenia.wish.payments.CartContext
import com.dorrenia.wish.payments.SubscriptionCartContext
import com.dorrenia.wish.util.CreditCardUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SubscriptionBillingFragment :
    BindingUiFragment<SubscriptionBillingActivity, SubscriptionBillingViewBinding>(),
    PaymentFormUiConnector {
    /**
     * Last loaded billing info. It stays null until handleInfoLoadedSuccess runs, and
     * checkoutAfterSavingBillingInfo treats null as PENDING_ACTIVATION.
     */
    private var info: SubscriptionBillingInfo? = null
    /**
     * Lazy because binding is only usable once the view exists. The first access happens in
     * initialize.
     */
    private val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(binding.bottomSheet)
    }

    /**
     * Returns null when no activity is attached or its service fragment has another type. Every
     * caller uses ?., so those calls are then skipped silently.
     */
    private fun getServiceFragment(): SubscriptionBillingServiceFragment? {
        return this.baseActivity?.serviceFragment as? SubscriptionBillingServiceFragment
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.subscription_billing_view
    }

    override fun initialize(binding: SubscriptionBillingViewBinding) {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_BILLING.log()

        // The sheet starts hidden. The setup methods later move it to collapsed (saved card) or
        // expanded (form).
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Any move of the sheet to hidden ends the flow through cancel, so swiping it away
        // finishes the activity.
        ViewUtils.onHidden(bottomSheetBehavior) {
            cancel()
        }

        binding.root.setOnClickListener {
            cancel()
        }

        val existingBillingInfo = baseActivity?.getExistingBillingInfo()
        // With existing billing info, initializeBillingView is never called on this path, so the
        // payment form gets no uiConnector and the sheet stays hidden unless another path sets it
        // up.
        if (existingBillingInfo != null) {
            getServiceFragment()?.checkoutWithBillingInfo(existingBillingInfo)
        } else {
            initializeBillingView()
            getServiceFragment()?.loadSubscriptionCart()
        }
    }

    private fun initializeBillingView() {
        binding.billingView.apply {
            paymentForm.uiConnector = this@SubscriptionBillingFragment
            paymentForm.initializeUi()
            paymentForm.setPadding(0, 0, 0, 0)
            closeButton.setOnClickListener {
                // The sheet is collapsed before finishing; cancel then logs the dismiss event and
                // finishes the activity.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                cancel()
            }
        }
    }

    fun handleInfoLoadedSuccess(info: SubscriptionBillingInfo) {
        // info is stored before updateUi so that a later save can read its subscriptionState.
        this.info = info
        updateUi(info)
    }

    fun handleBillingInfoSaveSuccess() {
        // After a save, the subscription state decides whether a purchase follows or only a
        // payment-updated confirmation is shown.
        if (checkoutAfterSavingBillingInfo()) {
            getServiceFragment()?.checkout()
        } else {
            showPaymentUpdatedSuccess()
        }
    }

    fun showPurchaseSuccess(spec: SubscriptionPurchaseSuccessSpec) {
        binding.successView.apply {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_ORDER_CONFIRMATION.log()
            ViewUtils.hide(binding.billingView.root)
            ViewUtils.setTextSpec(title, spec.headerTitleSpec)
            ViewUtils.setTextSpec(contentTitle, spec.contentTitleSpec)
            ViewUtils.setTextSpecs(contentBody, "\n", spec.contentSubtitleSpec, spec.emailSpec)
            ViewUtils.setButtonSpec(actionButton, spec.actionButtonSpec)
            actionButton.setOnClickListener {
                baseActivity?.finishActivity()
            }
            // Result 1001 is set now, so it is already in place whenever the action button or
            // anything else finishes the activity.
            baseActivity?.setResult(1001)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            ViewUtils.show(root)
        }
    }

    fun handleErrorDialogCancel() {
        // Cancels only while the sheet is hidden, meaning no billing UI is on screen. If the sheet
        // is showing, the user stays on it to retry.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            cancel()
        }
    }

    /**
     * Card choice runs in this order: a card on the subscription, then the account's default card,
     * then the empty form. Example: subscription card null and billing card present gives the
     * saved-card view, whose button checks out directly.
     */
    private fun updateUi(info: SubscriptionBillingInfo) {
        val bindingView: SubscriptionBillingFormBinding = binding.billingView
        val spec: SubscriptionBillingSpec = info.billingSpec
        bindingView.apply {
            ViewUtils.setTextSpec(title, spec.titleSpec)
            ViewUtils.setTextSpec(subtitle, spec.subtitleSpec)
            ViewUtils.setTextSpecs(cost, " ", spec.costSpec, spec.perMonthSpec)
            ViewUtils.setButtonSpec(actionButton, spec.actionButtonSpec)
            ViewUtils.setTextSpec(changeCreditCardButton, spec.changeButtonSpec)
        }
        setupTermsText(spec)
        val subscriptionCreditCard: WishCreditCardInfo? = info.subscriptionBillingInfo
            ?.getDefaultCreditCardInfo(cartContext.paymentProcessor)
        val billingCreditCard: WishCreditCardInfo? = info.billingInfo
            ?.getDefaultCreditCardInfo(cartContext.paymentProcessor)
        if (subscriptionCreditCard != null) {
            setupSubscriptionBillingInfoExistsUi(subscriptionCreditCard, info.subscriptionState)
        } else {
            if (billingCreditCard != null) {
                setupDefaultBillingInfoExistsUi(billingCreditCard)
            } else {
                setupBillingInfoNeededUi()
            }
        }
    }

    /**
     * It must call setupDefaultBillingInfoExistsUi first and then replace the action button
     * listener that call set. Only GRACE_PERIOD checks out here; every other state, including
     * null, shows the payment-updated dialog.
     */
    private fun setupSubscriptionBillingInfoExistsUi(
        creditCardInfo: WishCreditCardInfo,
        subscriptionState: SubscriptionState?,
    ) {
        setupDefaultBillingInfoExistsUi(creditCardInfo)
        binding.billingView.actionButton.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIBE_AND_SAVE_FROM_BILLING.log()
            if (subscriptionState == SubscriptionState.GRACE_PERIOD) {
                getServiceFragment()?.checkout()
            } else {
                showPaymentUpdatedSuccess()
            }
        }
    }

    private fun setupDefaultBillingInfoExistsUi(creditCardInfo: WishCreditCardInfo) {
        binding.billingView.apply {
            ViewUtils.hide(paymentForm)
            ViewUtils.show(billingExistsLayout)
            // Shows the card's last four digits through the payment_visa_text string resource.
            creditCardNumber.text = getString(
                R.string.payment_visa_text,
                creditCardInfo.getLastFourDigits(),
            )
            creditCardIcon.setImageResource(
                CreditCardUtil.cardImageForCardType(creditCardInfo.cardType),
            )
            // Switching to the form also rebinds actionButton so that it saves the form instead of
            // checking out.
            changeCreditCardButton.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_CHANGE_BUTTON.log()
                setupBillingInfoNeededUi()
            }
            ViewUtils.show(actionButton)
            actionButton.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIBE_AND_SAVE_FROM_BILLING.log()
                getServiceFragment()?.checkout()
            }
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun setupBillingInfoNeededUi() {
        binding.billingView.apply {
            ViewUtils.hide(billingExistsLayout)
            ViewUtils.show(paymentForm)
            // A fresh shown-context is built each time the form is displayed.
            val context = PaymentFormView.PaymentFormShownContext()
            paymentForm.prepareToShow(context)
            ViewUtils.show(actionButton)
            actionButton.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIBE_AND_SAVE_FROM_BILLING.log()
                saveBillingInformationFromForm()
            }
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupTermsText(spec: SubscriptionBillingSpec) {
        binding.billingView.apply {
            ViewUtils.setTextSpec(termsText, spec.termsSpec)
            // Without LinkMovementMethod the ClickableSpan set below would not receive taps.
            termsText.movementMethod = LinkMovementMethod.getInstance()
            // This local shadows the termsText view; this.termsText on the later line is the view,
            // whose text is replaced by this spannable.
            val termsText = SpannableString(spec.termsSpec.text)
            termsText.setClickSpanWithSpec(spec.tcSpec) {
                showTermsActivity(spec.termItems)
            }
            this.termsText.text = termsText
        }
    }

    private fun showTermsActivity(items: List<SubscriptionTermItemSpec>) {
        // When the fragment is detached, context is null and nothing opens.
        context?.let {
            startActivity(SubscriptionTermsActivity.createIntent(it, items))
        }
    }

    private fun saveBillingInformationFromForm() {
        val bundle = Bundle()
        // The form fills the bundle and validates it. If validation fails, nothing is sent to the
        // service fragment.
        if (binding.billingView.paymentForm.populateAndValidateParameters(bundle)) {
            getServiceFragment()?.saveBillingInformation(bundle)
        }
    }

    private fun showPaymentUpdatedSuccess() {
        // The dialog dismisses itself, and its dismiss listener finishes the activity.
        SuccessBottomSheetDialog.create(baseActivity).apply {
            setTitle(getString(R.string.payment_method_updated))
            autoDismiss()
            setOnDismissListener {
                baseActivity?.finishActivity()
            }
        }.show()
    }

    private fun checkoutAfterSavingBillingInfo(): Boolean {
        // Example: CANCELLED gives true, so the flow checks out after saving. Null info or a null
        // state falls back to PENDING_ACTIVATION, also true. Any other state gives false and shows
        // the payment-updated dialog.
        return setOf(
            SubscriptionState.PENDING_ACTIVATION,
            SubscriptionState.GRACE_PERIOD,
            SubscriptionState.CANCELLED,
        ).contains(info?.subscriptionState ?: SubscriptionState.PENDING_ACTIVATION)
    }

    private fun cancel() {
        // Every dismissal path logs the same event before finishing.
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_BILLING_DISMISS.log()
        baseActivity?.finishActivity()
    }

    override fun onDestroyView() {
        // Only delegates to super; the fragment adds no cleanup of its own.
        super.onDestroyView()
    }

    override fun refreshNextButtonState() {
        // no-op
    }

    // PaymentForm Related
    override fun showErrorMessage(message: String) {
        // Form errors are displayed by the service fragment, not by this view.
        getServiceFragment()?.showErrorMessage(message)
    }

    /**
     * The cart-navigation callbacks of the connector are empty here. This screen uses only errors,
     * cart context and loading from the form.
     */
    override fun selectBillingSection(
        section: CartBaseBillingOptionSelectorView.CartBillingSection?,
        resetItemLayouts: Boolean,
    ) {
        // no-op
    }

    override fun showItemsView() {
        // no-op
    }

    override fun showCreditCardPaymentFormView() {
        // no-op
    }

    override fun showCommerceLoanCCBillingView() {
        // no-op
    }

    override fun showBrowser(url: String, useFullscreen: Boolean, forceExternalLinkOnly: Boolean) {
        // no-op
    }

    override fun openActivity(clazz: Class<*>) {
        // no-op
    }

    override fun loadGooglePayPaymentData() {
        // no-op
    }

    override fun handleFormComplete() {
        // no-op
    }

    override fun withServiceProvider(task: PaymentFormServiceProviderTask?) {
        // no-op
    }

    override fun getCartContext(): CartContext {
        // When the service fragment is missing, a new SubscriptionCartContext is returned so that
        // callers always receive a context.
        return getServiceFragment()?.cartContext ?: SubscriptionCartContext()
    }

    override fun showLoadingDialog() {
        // The form's loading dialog maps to the service fragment's spinner, and hideLoadingDialog
        // below likewise maps to hiding it.
        getServiceFragment()?.showLoadingSpinner()
    }

    override fun hideLoadingDialog() {
        getServiceFragment()?.hideLoadingSpinner()
    }

    override fun releaseImages() {
        // no-op
    }

    override fun restoreImages() {
        // no-op
    }
}
