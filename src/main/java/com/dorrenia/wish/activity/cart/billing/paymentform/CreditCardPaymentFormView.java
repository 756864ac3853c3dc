package com.dorrenia.wish.activity.cart.billing.paymentform;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.cart.billing.CreditCardInstallmentsDropdownView;
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry;
import com.dorrenia.wish.payments.CartContext;

public class CreditCardPaymentFormView extends PaymentFormView {
    private EditText mNumber;
    private EditText mExpiry;
    private EditText mCvv;
    private CreditCardInstallmentsDropdownView mInstallments;

    public CreditCardPaymentFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initializeUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.credit_card_payment_form, this, true);
        mNumber = findViewById(R.id.credit_card_form_number);
        mExpiry = findViewById(R.id.credit_card_form_expiry);
        mCvv = findViewById(R.id.credit_card_form_cvv);
        mInstallments = findViewById(R.id.credit_card_form_installments);
    }

    /** With a cart that can be paid in installments (Brazil), the number of installments to pay the card in. */
    @Override
    public void prepareToShow(PaymentFormShownContext shownContext) {
        CartContext cartContext = getUiConnector().getCartContext();
        InstallmentsDropdownEntry maxEntry = cartContext != null ? cartContext.getMaxEligibleInstallmentEntry() : null;
        boolean shown = maxEntry != null && maxEntry.getNumInstallments() > 1;
        mInstallments.setVisibility(shown ? VISIBLE : GONE);
        if (shown) {
            mInstallments.setup(cartContext,
                    getContext().getString(R.string.installments_pay_as_many, maxEntry.getNumInstallments()), null);
        }
    }

    /** The redesigned screens' look: the form on a white card. */
    public void showRedesignedBackground() {
        setBackgroundResource(R.drawable.white_rounded_background);
    }

    @Override
    public boolean requiresNextButton() {
        return true;
    }

    @Override
    public String getPaymentModeName() {
        return CartBillingSection.CREDIT_CARD.name();
    }

    @Override
    public boolean populateAndValidateParameters(Bundle parameters) {
        String number = mNumber.getText().toString().replaceAll("[ -]", "");
        String[] expiry = mExpiry.getText().toString().trim().split("/");
        String cvv = mCvv.getText().toString().trim();
        if (!number.matches("\\d{12,19}") || expiry.length != 2 || !expiry[0].matches("0[1-9]|1[0-2]")
                || !expiry[1].matches("\\d{2}") || !cvv.matches("\\d{3,4}")) {
            getUiConnector().showErrorMessage(getContext().getString(R.string.please_enter_valid_credit_card_information));
            return false;
        }
        parameters.putString("ParamCreditCardNumber", number);
        parameters.putInt("ParamCreditCardExpiryMonth", Integer.parseInt(expiry[0]));
        parameters.putInt("ParamCreditCardExpiryYear", 2000 + Integer.parseInt(expiry[1]));
        parameters.putString("ParamCreditCardCvv", cvv);
        return true;
    }
}
