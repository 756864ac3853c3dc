package com.dorrenia.wish.activity.cart.billing.paymentform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.http.ServerConfig;

public class PayPalPaymentFormView extends PaymentFormView {
    public PayPalPaymentFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initializeUi() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getContext());
        text.setText(R.string.pay_with_paypal_message);
        content.addView(text);
        Button button = new Button(getContext());
        button.setText(R.string.continue_text);
        // The site's PayPal page, in the cart's own browser: choosing PayPal there makes it the way to pay
        button.setOnClickListener(view -> getUiConnector().showBrowser(
                ServerConfig.getInstance().generateUrl("paypal/checkout"), false, false));
        content.addView(button);
        addView(content);
    }

    @Override
    public String getPaymentModeName() {
        return CartBillingSection.PAYPAL.name();
    }
}
