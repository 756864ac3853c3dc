/*
 * Payment form for the wallet billing option, inflated by initializeUi and redrawn by
 * refreshAndroidPayData on both refreshUi and prepareToShow. Each refresh picks one of three
 * states: wallet not ready (explanatory text only), a masked wallet present (email and payment
 * descriptions, where tapping the container asks the service provider to change the wallet), or
 * ready without a wallet (promo text plus a button that selects the ANDROID_PAY billing section).
 * mRequiresNextButton is set in the same pass, so requiresNextButton reflects the latest refresh.
 * There are no input fields, so validation always passes.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrenia.wish.R;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.google.AndroidPayManager;

public class AndroidPayPaymentFormView extends PaymentFormView {
    private TextView mAndroidPayDefaultText;
    private View mAndroidPayDefaultButton;
    private View mAndroidPayContainer;
    private TextView mAndroidPayEmailTextView;
    private TextView mAndroidPayDetailsTextView;

    /**
     * True only while a masked wallet is displayed; false until the first refresh.
     */
    private boolean mRequiresNextButton;

    public AndroidPayPaymentFormView(Context context) {
        super(context);
    }

    public AndroidPayPaymentFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndroidPayPaymentFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initializeUi() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.cart_fragment_payment_form_android_pay, this);

        mAndroidPayDefaultText = (TextView) contentView.findViewById(R.id.cart_fragment_payment_form_android_pay_default_promo);
        mAndroidPayDefaultButton = contentView.findViewById(R.id.cart_fragment_payment_form_android_pay_default_button);
        // The promo button switches the cart to the ANDROID_PAY billing section through the UI
        // connector.
        mAndroidPayDefaultButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getUiConnector().selectBillingSection(CartBaseBillingOptionSelectorView.CartBillingSection.ANDROID_PAY, true);
            }
        });
        mAndroidPayContainer = contentView.findViewById(R.id.cart_fragment_payment_form_android_pay_container);
        // Tapping the shown wallet details lets the service provider replace the chosen masked
        // wallet.
        mAndroidPayContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getUiConnector().withServiceProvider(new PaymentFormServiceProviderTask() {
                    @Override
                    public void performTask(PaymentFormServiceProvider serviceProvider) {
                        serviceProvider.changeAndroidPayMaskedWallet();
                    }
                });
            }
        });
        mAndroidPayEmailTextView = (TextView) contentView.findViewById(R.id.cart_fragment_payment_form_android_pay_email);
        mAndroidPayDetailsTextView = (TextView) contentView.findViewById(R.id.cart_fragment_payment_form_android_pay_details);

        // The same screen_padding is applied on all four sides of the form.
        int screenPadding = getResources().getDimensionPixelSize(R.dimen.screen_padding);
        this.setPadding(screenPadding, screenPadding, screenPadding, screenPadding);
    }

    @Override
    public String getPaymentModeName() {
        // Uses the enum constant's name, so the returned string is "ANDROID_PAY".
        return CartBaseBillingOptionSelectorView.CartBillingSection.ANDROID_PAY.name();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public boolean populateAndValidateParameters(Bundle parameters) {
        // Adds nothing to parameters and always reports valid, since the form has no fields to
        // check.
        return true;
    }

    @Override
    public void refreshUi() {
        refreshAndroidPayData();
    }

    @Override
    public void releaseImages() {

    }

    @Override
    public void restoreImages() {

    }

    @Override
    public void recycle() {

    }

    @Override
    public boolean requiresNextButton() {
        return mRequiresNextButton;
    }

    public void refreshAndroidPayData() {
        CartContext cartContext = getUiConnector().getCartContext();
        // Readiness is checked first, so a stored masked wallet is not shown while the manager
        // reports not ready.
        if (!AndroidPayManager.getInstance().isAndroidPayReady()) {
            mRequiresNextButton = false;
            mAndroidPayContainer.setVisibility(View.GONE);
            mAndroidPayDefaultText.setVisibility(View.VISIBLE);
            mAndroidPayDefaultText.setText(getContext().getString(R.string.to_make_purchases_using_android_pay_set_up_cards));
            mAndroidPayDefaultButton.setVisibility(View.GONE);
        } else if (cartContext.getAndroidPayMaskedWallet() != null) {
            mRequiresNextButton = true;
            mAndroidPayDefaultText.setVisibility(View.GONE);
            mAndroidPayDefaultButton.setVisibility(View.GONE);
            mAndroidPayContainer.setVisibility(View.VISIBLE);
            mAndroidPayEmailTextView.setText(cartContext.getAndroidPayMaskedWallet().getEmail());
            // Descriptions are joined by newlines: the first is appended alone and each later one
            // is preceded by "\n", so {"A","B","C"} becomes "A\nB\nC".
            StringBuilder detailsText = new StringBuilder();
            String[] paymentDescriptions = cartContext.getAndroidPayMaskedWallet().getPaymentDescriptions();
            detailsText.append(paymentDescriptions[0]);
            for (int i = 1; i < paymentDescriptions.length; i++) {
                detailsText.append("\n");
                detailsText.append(paymentDescriptions[i]);
            }
            mAndroidPayDetailsTextView.setText(detailsText.toString());
        } else {
            // Ready but no wallet chosen yet: promo text and button are shown so the user can pick
            // this option.
            mRequiresNextButton = false;
            mAndroidPayContainer.setVisibility(View.GONE);
            mAndroidPayDefaultText.setVisibility(View.VISIBLE);
            mAndroidPayDefaultText.setText(getContext().getString(R.string.checkout_quickly_and_securely_with_android_pay));
            mAndroidPayDefaultButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void prepareToShow(PaymentFormShownContext shownContext) {
        refreshAndroidPayData();
    }
}
