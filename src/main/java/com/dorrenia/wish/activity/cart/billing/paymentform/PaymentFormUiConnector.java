package com.dorrenia.wish.activity.cart.billing.paymentform;

import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.payments.CartContext;

public interface PaymentFormUiConnector {
    void showErrorMessage(String errorMessage);

    void selectBillingSection(CartBillingSection section, boolean resetItemLayouts);

    void showItemsView();

    void showCreditCardPaymentFormView();

    void showCommerceLoanCCBillingView();

    void showBrowser(String url, boolean useFullscreen, boolean forceExternalLinkOnly);

    void openActivity(Class<?> activityClass);

    void loadGooglePayPaymentData();

    /** The form has what it needs: the host saves it. */
    void handleFormComplete();

    void withServiceProvider(PaymentFormServiceProviderTask task);

    CartContext getCartContext();

    void showLoadingDialog();

    void hideLoadingDialog();

    void refreshNextButtonState();
}
