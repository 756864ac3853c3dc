package com.dorrenia.wish.activity.signup.freegift;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec;
import com.dorrenia.wish.activity.webview.WebViewActivity;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishSignupFreeGiftCart;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.GetCartService;
import com.dorrenia.wish.api.service.standalone.UpdateShippingInfoService;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoRequest;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback;
import com.dorrenia.wish.payments.braintree.BraintreeManager;
import com.dorrenia.wish.payments.checkout.CartCheckoutUiController;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragment;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragmentTask;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessor;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorSelector;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorServiceFragment;

import java.util.ArrayList;

public abstract class SignupFreeGiftServiceFragment<A extends SignupFreeGiftActivity> extends ServiceFragment<A>
        implements CartPaymentVaultProcessorServiceFragment<A>, CartPaymentProcessorServiceFragment<A>, CartCheckoutUiController {
    @Nullable
    protected WishProduct mProduct;
    @Nullable
    protected WishSignupFreeGiftCart mSignupFreeGiftCart;
    protected CartContext mCartContext = new CartContext();
    private UpdateShippingInfoService mUpdateShippingInfoService;

    @Override
    protected void initializeServices() {
        super.initializeServices();
        mUpdateShippingInfoService = new UpdateShippingInfoService();
    }

    @Override
    protected void cancelAllRequests() {
        super.cancelAllRequests();
        mUpdateShippingInfoService.cancelAllRequests();
    }

    public abstract void showAddToCart(@NonNull WishProduct product);

    @Override
    public abstract void showOrderConfirmedActivity(@NonNull String orderId, @NonNull String groupId);

    @Override
    public boolean couldLeadToOrderConfirmationPage() {
        return false;
    }

    @Override
    public boolean couldLeadToFreeGiftClaimedDialog() {
        return true;
    }

    public void setSelectedProduct(@NonNull WishProduct product) {
        mProduct = product;
    }

    @Nullable
    public WishSignupFreeGiftCart getSignupFreeGiftCart() {
        return mSignupFreeGiftCart;
    }

    @Override
    public CartContext getCartContext() {
        return mCartContext;
    }

    public void showShippingView(@NonNull WishSignupFreeGiftCart cart) {
        this.<SignupFreeGiftFragment>withUiFragment((activity, fragment) -> fragment.showShippingView());
    }

    @Override
    public void showItemsView() {
        this.<SignupFreeGiftFragment>withUiFragment((activity, fragment) -> fragment.showItemsView());
    }

    @Override
    public void showBillingView(boolean shouldCheckout, @Nullable CartBillingSection section) {
        hideLoadingSpinner();
        this.<SignupFreeGiftFragment>withUiFragment((activity, fragment) -> fragment.showBillingView(section));
    }

    /** Saves the address the gift ships to; the billing step follows. */
    public void saveEnteredShippingAddress(@NonNull WishShippingInfo shippingInfo,
            @Nullable AddressVerificationInfoRequest verificationRequest) {
        showLoadingSpinner();
        mUpdateShippingInfoService.requestService(shippingInfo, verificationRequest, false, true,
                (savedInfo, cart, verificationResponse) -> {
                    hideLoadingSpinner();
                    mCartContext.updateData(cart != null ? cart : mCartContext.getCart(), savedInfo,
                            mCartContext.getUserBillingInfo());
                    showBillingView(false, null);
                }, (errorMessage, errorCode) -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                });
    }

    /** Saves the way to pay of the section's form, then checks out: the shipping is paid. */
    public void saveBillingInformation(@NonNull CartBillingSection section, @NonNull Bundle parameters) {
        CartPaymentVaultProcessor processor = CartPaymentVaultProcessorSelector.getPaymentProcessor(section, mCartContext, this);
        if (processor == null) {
            showErrorMessage(getString(R.string.general_payment_error));
            return;
        }
        processor.save(new CartPaymentVaultProcessor.SaveListener() {
            @Override
            public void onSaveComplete(@NonNull CartPaymentVaultProcessor processor) {
                mCartContext.getCheckoutActionManager().checkout(SignupFreeGiftServiceFragment.this, false);
            }

            @Override
            public void onSaveFailed(@NonNull CartPaymentVaultProcessor processor, @Nullable String errorMessage) {
                showErrorMessage(errorMessage != null ? errorMessage
                        : getString(R.string.we_were_unable_to_update_your_billing_information));
            }
        }, parameters);
    }

    @Override
    public void refreshCart(@Nullable GetCartService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        getServiceProvider().get(GetCartService.class).requestService(null,
                (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment, pickupHeader, subscriptionBanner) -> {
                    mCartContext.updateData(cart, shippingInfo, billingInfo);
                    if (successCallback != null) {
                        successCallback.onSuccess(cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment,
                                pickupHeader, subscriptionBanner);
                    }
                }, failureCallback);
    }

    @Override
    public void withCartPaymentProcessorServiceFragment(@NonNull CartPaymentProcessorServiceFragmentTask task) {
        task.performTask(this);
    }

    // What the cart's other dialogs ask of a free gift's checkout: its error, or the billing view again

    @Override
    public void showOrderInvoice(String transactionId, String paymentMode, String url) {
        showBrowser(url, true, false);
    }

    @Override
    public void showBillingView(boolean shouldCheckout) {
        showBillingView(shouldCheckout, null);
    }

    @Override
    public void showShippingView(boolean shouldCheckout) {
        this.<SignupFreeGiftFragment>withUiFragment((activity, fragment) -> fragment.showShippingView());
    }

    @Override
    public void showConfirmCVVDialog(CartPaymentProcessor.SuccessListener successListener,
            CartPaymentProcessor.FailureListener failureListener, CartPaymentProcessor paymentProcessor) {
        showErrorMessage(getString(R.string.please_enter_valid_credit_card_information));
    }

    @Override
    public void showBillingRedirectDialog(String title, String subtitle, ArrayList<WishCart.PaymentMode> redirectModes,
            ArrayList<String> redirectModeTitles) {
        showBillingView(false, null);
    }

    @Override
    public void showMissingFieldDialog(CartPaymentProcessor.SuccessListener successListener,
            CartPaymentProcessor.FailureListener failureListener, CartPaymentProcessor paymentProcessor,
            CartPaymentProcessor.PaymentContext paymentContext) {
        showErrorMessage(paymentContext.errorMessage);
    }

    @Override
    public void showSubscriptionActionLockDialog(SubscriptionActionLockDialogSpec spec, String source) {
        showErrorMessage(getString(R.string.general_payment_error));
    }

    @Override
    public void handleInvalidCommerceLoan() {
        showBillingView(false, null);
    }

    @Override
    public void showBrowser(String url, boolean useFullscreen, boolean forceExternalLinkOnly) {
        withActivity(activity -> activity.startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, url)));
    }

    @Override
    public void showExternalBrowser(String url) {
        showBrowser(url, true, true);
    }

    @Override
    public void showUserBlockedDialog() {
        showErrorMessage(getString(R.string.general_payment_error));
    }

    @Override
    public void withBraintreeFragment(@NonNull BraintreeFragmentCallback callback) {
        withActivity(activity -> BraintreeManager.getInstance().withBraintreeFragment(activity, callback));
    }
}
