/*
 * Lets the user pick a bank issuer through an Adyen Molpay or Dotpay component, saves that choice,
 * and then either starts checkout or returns to the cart items. setCartFragment has to be called
 * first, because loading issuers, attaching the component and finishing a confirm all go through
 * the cart fragment. prepareToShow asks the service fragment once for issuers, and the reply comes
 * back through onSuccess into onIssuersLoad. That method builds an issuer id-to-name map, attaches
 * the matching spinner, and observes the component so that each valid selection is recorded in the
 * selected-issuer fields. The confirm button serializes that selection into preferences and
 * updates the preferred payment mode.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.Observer

import com.adyen.checkout.base.PaymentComponentState
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.adyen.checkout.base.model.payments.request.DotpayPaymentMethod
import com.adyen.checkout.base.model.payments.request.MolpayPaymentMethod
import com.adyen.checkout.base.model.payments.request.PaymentMethodDetails
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dotpay.DotpayComponent
import com.adyen.checkout.dotpay.DotpayConfiguration
import com.adyen.checkout.molpay.MolpayComponent
import com.adyen.checkout.molpay.MolpayConfiguration
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView
import com.dorrenia.wish.api.datacenter.ProfileDataCenter
import com.dorrenia.wish.api.service.standalone.GetAdyenBankingIssuersService
import com.dorrenia.wish.databinding.CartFragmentPaymentFormAdyenBankingBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.PreferenceUtil

import java.util.HashMap
import java.util.Locale

class AdyenBankingPaymentFormView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : PaymentFormView(context, attrs, defStyleAttr), GetAdyenBankingIssuersService.SuccessCallback {
    private val binding =
            CartFragmentPaymentFormAdyenBankingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This stays null until setCartFragment is called, and while it is null, loading, attaching
     * and confirming skip their fragment work.
     */
    private var cartFragment: CartFragment? = null
    /**
     * This is read by initializeUi to choose the button label and by handleConfirmButtonPress to
     * choose between checkout and returning to items. It should be set before initializeUi runs if
     * the label is to match.
     */
    var shouldCheckout = false
    /**
     * Both selection fields are written only by the component observer, and confirm goes ahead
     * only when both are non-null.
     */
    private var selectedIssuerDetails: PaymentMethodDetails? = null
    private var selectedIssuerName: String? = null
    /**
     * Only one of the two components is assigned, depending on the payment method type.
     */
    private lateinit var dotpayComponent: DotpayComponent
    private lateinit var molpayComponent: MolpayComponent
    /**
     * This is set only when a cart fragment was present, so if prepareToShow runs before
     * setCartFragment, the request is tried again on the next call.
     */
    var loaded = false

    override fun initializeUi() {
        binding.cartFragmentPaymentFormAdyenBankingContinueButton.text = if (shouldCheckout) {
            ViewUtils.string(this, R.string.continue_text)
        } else {
            ViewUtils.string(this, R.string.select)
        }
        binding.cartFragmentPaymentFormAdyenBankingContinueButton.setOnClickListener {
            handleConfirmButtonPress()
        }
        val paddingVal = ViewUtils.dimen(this, R.dimen.screen_padding)
        setPadding(paddingVal, paddingVal, paddingVal, paddingVal)
    }

    override fun prepareToShow(context: PaymentFormShownContext) {
        if (!loaded) {
            cartFragment?.let {
                it.withServiceFragment { _: CartActivity, serviceFragment: CartServiceFragment ->
                    serviceFragment.loadAdyenBankingIssuers(this)
                }
                loaded = true
            }
        }
    }

    override fun getPaymentModeName(): String =
            CartBaseBillingOptionSelectorView.CartBillingSection.ADYEN_BANKING.name

    override fun onSuccess(result: PaymentMethod, environment: Environment) {
        onIssuersLoad(result, environment)
    }

    fun onIssuersLoad(paymentMethod: PaymentMethod, environment: Environment) {
        // Items missing an id or a name are skipped. For example, an item with id "a1" and name
        // "Bank A" gives issuerKeyMap["a1"] = "Bank A".
        val issuerKeyMap = HashMap<String, String>()
        paymentMethod.details?.forEach { paymentMethodDetail ->
            paymentMethodDetail.items?.forEach { item ->
                val id = item.id
                val name = item.name
                if (id != null && name != null) {
                    issuerKeyMap[id] = name
                }
            }
        }

        cartFragment?.apply {
            val localCartFragment = this
            // Only valid states that carry a payment method change the selection. An issuer id
            // missing from the map leaves the name null, which blocks confirm.
            val observer = Observer<PaymentComponentState<PaymentMethodDetails>> { state ->
                if (state.isValid) {
                    state.data.paymentMethod?.let {
                        selectedIssuerDetails = it
                        // Binding the field to a local lets the when branches smart-cast it and
                        // read issuer.
                        when (val selectedIssuerDetails = selectedIssuerDetails) {
                            is MolpayPaymentMethod -> selectedIssuerName = issuerKeyMap[selectedIssuerDetails.issuer]
                            is DotpayPaymentMethod -> selectedIssuerName = issuerKeyMap[selectedIssuerDetails.issuer]
                        }
                    }
                }
            }
            // A null type attaches no component, so no issuer can be selected.
            when (paymentMethod.type) {
                null -> {
                    // invalid response.
                }
                else -> {
                    // Molpay is matched by prefix, so any type beginning with "molpay" counts,
                    // while Dotpay needs an exact match. Any other type attaches nothing.
                    if (paymentMethod.type!!.startsWith("molpay")) {
                        // The component is created with the cart fragment as its owner, and the
                        // same fragment is later used as the lifecycle owner when observing it.
                        molpayComponent = MolpayComponent.PROVIDER.get(this, paymentMethod, MolpayConfiguration.Builder(
                                Locale.getDefault(), environment).build()) as MolpayComponent
                        binding.cartFragmentPaymentFormMolpaySpinnerView.attach(molpayComponent, localCartFragment)
                        ViewUtils.show(binding.cartFragmentPaymentFormMolpaySpinnerView)
                        molpayComponent.observe(this, observer)

                    } else if (paymentMethod.type == "dotpay") {
                        dotpayComponent = DotpayComponent.PROVIDER.get(this, paymentMethod, DotpayConfiguration.Builder(
                                Locale.getDefault(), environment).build()) as DotpayComponent
                        binding.cartFragmentPaymentFormDotpaySpinnerView.attach(dotpayComponent, localCartFragment)
                        ViewUtils.show(binding.cartFragmentPaymentFormDotpaySpinnerView)
                        dotpayComponent.observe(this, observer)
                    }
                }
            }

        }
        // This runs whether or not a component was attached.
        uiConnector?.hideLoadingDialog()
    }

    fun handleConfirmButtonPress() {
        uiConnector?.showLoadingDialog()

        selectedIssuerDetails?.let { issuerInfo ->
            selectedIssuerName?.let { name ->
                val data = PaymentMethodDetails.SERIALIZER.serialize(issuerInfo)
                data.put("name", name)
                // The profile's country code is stored next to the issuer under its own key.
                PreferenceUtil.setString("AdyenBankingCountryCode", ProfileDataCenter.getInstance().countryCode)
                PreferenceUtil.setSecureJSONObject("AdyenBankingIssuer", data)
                cartFragment?.apply {
                    // The preferred payment mode is updated before either branch runs.
                    cartContext?.updatePreferredPaymentMode("PaymentModeAdyenBanking")
                    // With shouldCheckout set, the loading dialog is left showing and checkout is
                    // started through the service fragment. Otherwise, the dialog is hidden and
                    // the items view is shown.
                    if (shouldCheckout) {
                        this.withServiceFragment { _: CartActivity, serviceFragment: CartServiceFragment ->
                            serviceFragment.cartContext?.checkoutActionManager?.checkout(serviceFragment, false)
                        }
                    } else {
                        uiConnector?.hideLoadingDialog()
                        uiConnector?.showItemsView()
                    }
                }
            }
        }
    }

    fun setCartFragment(fragment: CartFragment) {
        this.cartFragment = fragment
    }
}
