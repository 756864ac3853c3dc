package com.dorrenia.wish.activity.cart.billing.paymentform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;

/** The PayPal section: nothing to enter here, the user pays on PayPal's page. */
public class PayPalPaymentFormView extends PaymentFormView {
    public PayPalPaymentFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initializeUi() {
        TextView text = new TextView(getContext());
        text.setText(R.string.pay_with_paypal_message);
        addView(text);
    }

    @Override
    public String getPaymentModeName() {
        return CartBillingSection.PAYPAL.name();
    }
}
