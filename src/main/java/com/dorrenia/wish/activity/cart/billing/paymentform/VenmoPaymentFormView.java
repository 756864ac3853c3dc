package com.dorrenia.wish.activity.cart.billing.paymentform;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.databinding.CartFragmentPaymentFormVenmoBinding;

public class VenmoPaymentFormView extends PaymentFormView {
    public VenmoPaymentFormView(Context context) {
        super(context);
    }

    @Override
    public void initializeUi() {
        CartFragmentPaymentFormVenmoBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public String getPaymentModeName() {
        return CartBillingSection.VENMO.name();
    }

    @Override
    public boolean requiresNextButton() {
        return true;
    }
}
