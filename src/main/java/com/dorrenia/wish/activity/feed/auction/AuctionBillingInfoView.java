package com.dorrenia.wish.activity.feed.auction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.cart.billing.paymentform.CreditCardPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormServiceProviderTask;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormUiConnector;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView.PaymentFormShownContext;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.payments.AuctionCartContext;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.util.KeyboardUtil;

public class AuctionBillingInfoView extends FrameLayout implements PaymentFormUiConnector {
    private final ThemedTextView mTitleView;
    private final ThemedTextView mSubtitleView;
    private final CreditCardPaymentFormView mCreditCardForm;
    private final ThemedTextView mButtonView;
    private AuctionShippingBillingFragment mBaseFragment;
    private AuctionCartContext mCartContext;

    public AuctionBillingInfoView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.auction_billing_info_dialog_fragment, this);
        mTitleView = findViewById(R.id.auction_billing_info_title);
        mSubtitleView = findViewById(R.id.auction_billing_info_subtitle);
        mCreditCardForm = findViewById(R.id.auction_billing_info_view);
        mButtonView = findViewById(R.id.auction_billing_info_button);
    }

    public void setup(@NonNull AuctionShippingBillingFragment baseFragment, @NonNull AuctionCartContext cartContext,
            @Nullable String titleText, @Nullable String subtitleText) {
        mBaseFragment = baseFragment;
        mCartContext = cartContext;
        mTitleView.setText(titleText);
        mSubtitleView.setText(subtitleText);
        mCreditCardForm.setUiConnector(this);
        mCreditCardForm.initializeUi();
        mCreditCardForm.prepareToShow(new PaymentFormShownContext());
        mButtonView.setText(R.string.save_info);
        mButtonView.setOnClickListener(v -> {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BILLING_SAVE);
            handleFormComplete();
        });
    }

    @Override
    public void handleFormComplete() {
        KeyboardUtil.hideKeyboard(this);
        Bundle parameters = new Bundle();
        if (mCreditCardForm.populateAndValidateParameters(parameters)) {
            mBaseFragment.saveShippingInformation(parameters, mCartContext);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        mBaseFragment.showErrorMessage(errorMessage);
    }

    @Override
    public CartContext getCartContext() {
        return mCartContext;
    }

    // The card form asks nothing else of its host here: no other sections, browser or Google Pay.

    @Override
    public void selectBillingSection(CartBillingSection section, boolean resetItemLayouts) {
    }

    @Override
    public void showItemsView() {
    }

    @Override
    public void showCreditCardPaymentFormView() {
    }

    @Override
    public void showCommerceLoanCCBillingView() {
    }

    @Override
    public void showBrowser(String url, boolean useFullscreen, boolean forceExternalLinkOnly) {
    }

    @Override
    public void openActivity(Class<?> activityClass) {
    }

    @Override
    public void loadGooglePayPaymentData() {
    }

    @Override
    public void withServiceProvider(PaymentFormServiceProviderTask task) {
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void refreshNextButtonState() {
    }
}
