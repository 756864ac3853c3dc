package com.dorrenia.wish.activity.cart.billing.paymentform;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PaymentFormView extends FrameLayout {
    /** What the billing view knows when it shows a form. */
    public static class PaymentFormShownContext {
    }

    private PaymentFormUiConnector mUiConnector;

    public PaymentFormView(Context context) {
        this(context, null);
    }

    public PaymentFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaymentFormUiConnector getUiConnector() {
        return mUiConnector;
    }

    public void setUiConnector(PaymentFormUiConnector uiConnector) {
        mUiConnector = uiConnector;
    }

    public abstract void initializeUi();

    /** The payment mode (a CartBillingSection's name) that the form saves. */
    public abstract String getPaymentModeName();

    /** Called each time the billing view shows the form. */
    public void prepareToShow(PaymentFormShownContext shownContext) {
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    /** Puts what the user entered into the parameters; false (after telling the user why) if it is not complete. */
    public boolean populateAndValidateParameters(Bundle parameters) {
        return true;
    }

    public void refreshUi() {
    }

    /** Whether the billing view shows its "next" button under the form. */
    public boolean requiresNextButton() {
        return false;
    }

    public void setCustomNextButtonListener(View.OnClickListener listener) {
    }

    /** Whether the form has its own button that saves it (given the listener by setCustomNextButtonListener). */
    public boolean hasCustomNextButton() {
        return false;
    }

    public int getFloatingNextButtonTopPadding() {
        return 0;
    }

    public void releaseImages() {
    }

    public void restoreImages() {
    }

    public void recycle() {
    }
}
