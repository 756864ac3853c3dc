package com.dorrenia.wish.activity.cart.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.CartFragment;
import com.dorrenia.wish.activity.cart.CartServiceFragment;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.cart.billing.paymentform.AdyenBankingPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.AndroidPayPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.CreditCardPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.KlarnaPayInFourPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormServiceProvider;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormServiceProviderTask;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormUiConnector;
import com.dorrenia.wish.activity.cart.billing.paymentform.PayPalPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.VenmoPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer.AchManagePaymentsActivity;
import com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer.AchPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.offlinecash.OfflineCashPaymentFormView;
import com.dorrenia.wish.api.model.WishBluePickupLocation;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessor;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorSelector;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;

public class CartBillingView extends LinearLayout implements CartBaseBillingOptionSelectorView.CartBaseBillingOptionSelectorCallback,
        PaymentFormUiConnector, CartPaymentVaultProcessor.SaveListener, AchPaymentFormView.AchUpdateListener {
    private final CartBaseBillingOptionSelectorView mSelector;
    private final FrameLayout mFormContainer;
    private final Button mNextButton;
    private final Map<CartBillingSection, PaymentFormView> mForms = new EnumMap<>(CartBillingSection.class);
    private CartFragment mCartFragment;
    private boolean mShouldCheckout;

    public CartBillingView(@NonNull Context context) {
        this(context, null);
    }

    public CartBillingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSelector = new CartBaseBillingOptionSelectorView(context);
        mSelector.setOrientation(VERTICAL);
        mSelector.setCallback(this);
        addView(mSelector);
        mFormContainer = new FrameLayout(context);
        addView(mFormContainer);
        mNextButton = new Button(context);
        mNextButton.setText(R.string.next);
        mNextButton.setOnClickListener(view -> handleFormComplete());
        addView(mNextButton);
    }

    /** Shows the ways the cart can be paid, with the section's form (else the cart's payment mode's). */
    public void show(@NonNull CartFragment cartFragment, boolean shouldCheckout, @Nullable CartBillingSection section) {
        mCartFragment = cartFragment;
        mShouldCheckout = shouldCheckout;
        CartContext cartContext = getCartContext();
        for (CartBillingSection each : CartBillingSection.values()) {
            mSelector.setSectionVisible(each, cartContext.getSupportedPaymentModes().contains(each.getPaymentMode()));
        }
        if (section == null) {
            section = CartBaseBillingOptionSelectorView.getCartBillingSectionByPaymentMode(
                    WishCart.PaymentMode.valueOf(cartContext.getEffectivePaymentMode()));
        }
        mSelector.selectSection(section != null ? section : CartBillingSection.CREDIT_CARD, true);
    }

    @Override
    public void onSectionSelected(@NonNull CartBillingSection newSelectedSection, @Nullable CartBillingSection oldSelectedSection) {
        mFormContainer.removeAllViews();
        PaymentFormView form = getForm(newSelectedSection);
        if (form != null) {
            mFormContainer.addView(form);
            form.prepareToShow(new PaymentFormView.PaymentFormShownContext());
            if (form.hasCustomNextButton()) {
                form.setCustomNextButtonListener(view -> handleFormComplete());
            }
        }
        refreshNextButtonState();
    }

    /** The section's form, made the first time it is shown. */
    @Nullable
    private PaymentFormView getForm(@NonNull CartBillingSection section) {
        PaymentFormView form = mForms.get(section);
        if (form != null) {
            return form;
        }
        switch (section) {
            case CREDIT_CARD:
                form = new CreditCardPaymentFormView(getContext(), null);
                break;
            case PAYPAL:
                form = new PayPalPaymentFormView(getContext(), null);
                break;
            case KLARNA_PAY_IN_FOUR:
                KlarnaPayInFourPaymentFormView payInFourForm = new KlarnaPayInFourPaymentFormView(getContext());
                payInFourForm.setCartFragment(mCartFragment);
                form = payInFourForm;
                break;
            case ACH_BANK_TRANSFER:
                AchPaymentFormView achForm = new AchPaymentFormView(getContext());
                achForm.setup(getCartContext().getUserBillingInfo(), true, mShouldCheckout, this);
                form = achForm;
                break;
            case ADYEN_BANKING:
                AdyenBankingPaymentFormView adyenForm = new AdyenBankingPaymentFormView(getContext());
                adyenForm.setCartFragment(mCartFragment);
                adyenForm.setShouldCheckout(mShouldCheckout);
                form = adyenForm;
                break;
            case OFFLINE_CASH:
                OfflineCashPaymentFormView cashForm = new OfflineCashPaymentFormView(getContext());
                cashForm.setCartFragment(mCartFragment);
                cashForm.setMapCallback(intent -> {
                    // The store picked on the map is the one to pay at
                    mCartFragment.withActivity(activity -> activity.startActivityForResult(intent,
                            activity.addResultCodeCallback((resultActivity, requestCode, resultCode, data) -> {
                                resultActivity.removeResultCodeCallback(requestCode);
                                WishBluePickupLocation location = data == null ? null
                                        : data.getParcelableExtra("ExtraSelectedPickupLocationId");
                                if (location != null) {
                                    cashForm.setStoreId(location.getStoreId());
                                }
                            })));
                    return Unit.INSTANCE;
                });
                form = cashForm;
                break;
            case ANDROID_PAY:
                form = new AndroidPayPaymentFormView(getContext());
                break;
            case VENMO:
                form = new VenmoPaymentFormView(getContext());
                break;
        }
        form.setUiConnector(this);
        form.initializeUi();
        mForms.put(section, form);
        return form;
    }

    /** The shown form of the section, if it was made. */
    @Nullable
    public PaymentFormView getShownForm(@NonNull CartBillingSection section) {
        PaymentFormView form = mForms.get(section);
        return form != null && form.getParent() == mFormContainer ? form : null;
    }

    @Override
    public void handleFormComplete() {
        CartBillingSection section = mSelector.getSelectedSection();
        PaymentFormView form = section == null ? null : mForms.get(section);
        Bundle parameters = new Bundle();
        if (form == null || !form.populateAndValidateParameters(parameters)) {
            return;
        }
        mCartFragment.<CartServiceFragment>withServiceFragment((activity, serviceFragment) -> {
            CartPaymentVaultProcessor processor =
                    CartPaymentVaultProcessorSelector.getPaymentProcessor(section, getCartContext(), serviceFragment);
            if (processor != null) {
                processor.save(this, parameters);
            }
        });
    }

    /** Opens the bank accounts to manage; the billing info they leave is the cart's and the form's. */
    @Override
    public void onEditACHPaymentMethodsClick() {
        mCartFragment.withActivity(activity -> activity.startActivityForResult(
                AchManagePaymentsActivity.Companion.createIntent(activity, getCartContext().getUserBillingInfo()),
                activity.addResultCodeCallback((resultActivity, requestCode, resultCode, data) -> {
                    resultActivity.removeResultCodeCallback(requestCode);
                    WishUserBillingInfo billingInfo = data == null ? null
                            : data.getParcelableExtra(AchManagePaymentsActivity.EXTRA_BILLING_INFO);
                    if (billingInfo != null) {
                        CartContext cartContext = getCartContext();
                        cartContext.updateData(cartContext.getCart(), cartContext.getShippingInfo(), billingInfo);
                        ((AchPaymentFormView) mForms.get(CartBillingSection.ACH_BANK_TRANSFER)).updateUserBillingInfo(billingInfo);
                    }
                })));
    }

    /** Pays from the saved bank account the user chose. */
    @Override
    public void onUpdatePrimaryCardClick(@NonNull String cardId) {
        getCartContext().updatePreferredPaymentMode(WishCart.PaymentMode.PaymentModeAchBankTransfer.name());
        if (mShouldCheckout) {
            mCartFragment.<CartServiceFragment>withServiceFragment((activity, serviceFragment) -> serviceFragment.checkout());
        }
        showItemsView();
    }

    @Override
    public void onSaveComplete(@NonNull CartPaymentVaultProcessor processor) {
        if (mShouldCheckout) {
            mCartFragment.<CartServiceFragment>withServiceFragment((activity, serviceFragment) -> serviceFragment.checkout());
        }
        showItemsView();
    }

    @Override
    public void onSaveFailed(@NonNull CartPaymentVaultProcessor processor, @Nullable String errorMessage) {
        showErrorMessage(errorMessage);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        mCartFragment.<CartServiceFragment>withServiceFragment(
                (activity, serviceFragment) -> serviceFragment.showErrorMessage(errorMessage));
    }

    /**
     * Shows the section's form; resetItemLayouts: the form chose its section as the way to pay without
     * saving anything (Android Pay: the wallet is picked at checkout), shown in the items view.
     */
    @Override
    public void selectBillingSection(CartBillingSection section, boolean resetItemLayouts) {
        if (resetItemLayouts) {
            getCartContext().updatePreferredPaymentMode(section.getPaymentMode().name());
            mSelector.completeSectionSelection(section, false);
            showItemsView();
        } else {
            mSelector.selectSection(section, true);
        }
    }

    @Override
    public void showItemsView() {
        mCartFragment.showItemsView();
    }

    @Override
    public void showCreditCardPaymentFormView() {
        mSelector.selectSection(CartBillingSection.CREDIT_CARD, true);
    }

    @Override
    public void showCommerceLoanCCBillingView() {
        showCreditCardPaymentFormView();
    }

    /** A page in the cart's own browser, unless it is to fill the screen or leave the app. */
    @Override
    public void showBrowser(String url, boolean useFullscreen, boolean forceExternalLinkOnly) {
        mCartFragment.<CartServiceFragment>withServiceFragment(
                (activity, serviceFragment) -> serviceFragment.showBrowser(url, useFullscreen, forceExternalLinkOnly));
    }

    @Override
    public void openActivity(Class<?> activityClass) {
        getContext().startActivity(new Intent(getContext(), activityClass));
    }

    @Override
    public void loadGooglePayPaymentData() {
        mSelector.selectSection(CartBillingSection.ANDROID_PAY, true);
    }

    @Override
    public void withServiceProvider(PaymentFormServiceProviderTask task) {
        mCartFragment.<CartServiceFragment>withServiceFragment((activity, serviceFragment) -> {
            if (serviceFragment instanceof PaymentFormServiceProvider) {
                task.performTask((PaymentFormServiceProvider) serviceFragment);
            }
        });
    }

    @Override
    public CartContext getCartContext() {
        return mCartFragment.getCartContext();
    }

    @Override
    public void showLoadingDialog() {
        mCartFragment.withActivity(activity -> activity.showLoadingDialog());
    }

    @Override
    public void hideLoadingDialog() {
        mCartFragment.withActivity(activity -> activity.hideLoadingDialog());
    }

    @Override
    public void refreshNextButtonState() {
        CartBillingSection section = mSelector.getSelectedSection();
        PaymentFormView form = section == null ? null : mForms.get(section);
        mNextButton.setVisibility(form != null && form.requiresNextButton() && !form.hasCustomNextButton() ? VISIBLE : GONE);
    }
}
