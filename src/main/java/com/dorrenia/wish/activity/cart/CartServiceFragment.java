package com.dorrenia.wish.activity.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.orderconfirmed.OrderConfirmedActivity;
import com.dorrenia.wish.activity.promocode.ApplyPromoCodeDialogFragment;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.cart.billing.KlarnaPayInFourFormActivity;
import com.dorrenia.wish.api.service.standalone.ApplyPromoCodeService;
import com.dorrenia.wish.api.service.standalone.FindNearbyWishBluePickupLocationsService;
import com.dorrenia.wish.api.service.standalone.GetAdyenBankingIssuersService;
import com.dorrenia.wish.api.service.standalone.GetCartService;
import com.dorrenia.wish.api.service.standalone.GetKlarnaPayInFourLearnMoreService;
import com.dorrenia.wish.api.service.standalone.GetKlarnaPayInFourTokenService;
import com.dorrenia.wish.api.service.standalone.OfflineCashPaymentDescriptionService;
import com.dorrenia.wish.api.service.standalone.UpdateCartService;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback;
import com.dorrenia.wish.payments.braintree.BraintreeManager;
import com.dorrenia.wish.payments.checkout.CartCheckoutUiController;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragment;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragmentTask;
import com.dorrenia.wish.payments.processing.KlarnaPayInFourPaymentProcessor;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorServiceFragment;

/** The cart's requests: loading it, quantities, promo codes, and the checkout with its outcome. */
public class CartServiceFragment extends ServiceFragment<CartActivity>
        implements CartPaymentProcessorServiceFragment<CartActivity>, CartPaymentVaultProcessorServiceFragment<CartActivity>,
        CartCheckoutUiController {
    protected CartContext mCartContext = new CartContext();

    @NonNull
    @Override
    public CartContext getCartContext() {
        return mCartContext;
    }

    public void loadCart() {
        refreshCart(null, null);
    }

    @Override
    public void refreshCart(@Nullable GetCartService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        getServiceProvider().get(GetCartService.class).requestService(null, (cart, shippingInfo, billingInfo) -> {
            handleCartLoaded(cart, shippingInfo, billingInfo);
            if (successCallback != null) {
                successCallback.onSuccess(cart, shippingInfo, billingInfo);
            }
        }, errorMessage -> {
            this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.handleCartLoadError(errorMessage));
            if (failureCallback != null) {
                failureCallback.onFailure(errorMessage);
            }
        });
    }

    protected void handleCartLoaded(@NonNull WishCart cart, @Nullable WishShippingInfo shippingInfo,
            @Nullable WishUserBillingInfo billingInfo) {
        hideLoadingSpinner();
        mCartContext.updateData(cart, shippingInfo, billingInfo);
        this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.handleCartLoadSuccess(mCartContext));
    }

    /** Sets an item's quantity; 0 removes it. */
    public void updateQuantity(@NonNull WishCartItem item, int quantity) {
        showLoadingSpinner();
        getServiceProvider().get(UpdateCartService.class).requestService(item.getProductId(), item.getVariationId(),
                quantity, this::handleCartLoaded, errorMessage -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                });
    }

    public void applyPromoCodeService(@NonNull String promoCode) {
        showLoadingSpinner();
        getServiceProvider().get(ApplyPromoCodeService.class).requestService(cart -> loadCart(),
                (errorMessage, subscriptionDialogSpec) -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                }, promoCode, ApplyPromoCodeService.ApplyPromoCodeSource.CART);
    }

    /** Opens the dialog that applies a promo code or a gift card's code to the cart. */
    public void showApplyPromoDialog() {
        withActivity(activity -> activity.startDialog(new ApplyPromoCodeDialogFragment()));
    }

    /** Places the order the way the cart's payment mode pays. */
    public void checkout() {
        mCartContext.getCheckoutActionManager().checkout(this, false);
    }

    @Override
    public void showItemsView() {
        this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.showItemsView());
    }

    @Override
    public void withCartPaymentProcessorServiceFragment(@NonNull CartPaymentProcessorServiceFragmentTask task) {
        task.performTask(this);
    }

    @Override
    public void onSuccess(@NonNull CartPaymentProcessor processor, @NonNull CartPaymentProcessor.PaymentContext paymentContext) {
        hideLoadingSpinner();
        withActivity(activity -> {
            activity.startActivity(OrderConfirmedActivity.createIntent(activity, paymentContext.transactionId, mCartContext));
            activity.finishActivity();
        });
    }

    @Override
    public void onFailure(@NonNull CartPaymentProcessor processor, @NonNull CartPaymentProcessor.PaymentContext paymentContext) {
        hideLoadingSpinner();
        showErrorMessage(paymentContext.errorMessage);
    }

    @Override
    public void onCancel(@NonNull CartPaymentProcessor processor) {
        hideLoadingSpinner();
    }

    // The billing view's requests

    @Override
    public void showBillingView(boolean shouldCheckout, @Nullable CartBillingSection section) {
        hideLoadingSpinner();
        this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.showBillingView(shouldCheckout, section));
    }

    /** Loads pay in 4's learn-more info: shown in its sheet, or in the pay in 4 form. */
    public void getPayInFourLearnMoreDialog(boolean showDialog) {
        getServiceProvider().get(GetKlarnaPayInFourLearnMoreService.class).requestService(
                info -> this.<CartFragment>withUiFragment(
                        (activity, uiFragment) -> uiFragment.handlePayInFourLearnMoreLoaded(info, showDialog)),
                this::showErrorMessage);
    }

    /** Opens a Klarna session for the cart and shows Klarna's pay in 4 form; the processor hears the outcome. */
    public void getTokenAndShowForm(@NonNull KlarnaPayInFourPaymentProcessor processor) {
        showLoadingSpinner();
        getServiceProvider().get(GetKlarnaPayInFourTokenService.class).requestService(response -> {
            hideLoadingSpinner();
            withActivity(activity -> KlarnaPayInFourFormActivity.show(activity, response.getClientToken(), processor));
        }, errorMessage -> {
            hideLoadingSpinner();
            processor.handleKlarnaFormError(errorMessage, 0, null);
        });
    }

    /** Loads how paying cash at a store works, for the billing view's cash form. */
    public void getCashPaymentDescription() {
        getServiceProvider().get(OfflineCashPaymentDescriptionService.class).requestService(
                description -> this.<CartFragment>withUiFragment(
                        (activity, uiFragment) -> uiFragment.handleOfflineCashDescriptionLoaded(description)),
                errorMessage -> this.<CartFragment>withUiFragment(
                        (activity, uiFragment) -> uiFragment.handleOfflineCashDescriptionLoaded(null)));
    }

    /** The partner stores near a place (null: near the user), e.g. where to pay cash. */
    public void findNearbyWishBluePickupLocations(@Nullable Double latitude, @Nullable Double longitude,
            boolean isRemote, boolean isFusion, boolean isCashPayment, int count,
            @NonNull FindNearbyWishBluePickupLocationsService.SuccessCallback successCallback,
            @NonNull ApiService.DefaultFailureCallback failureCallback) {
        getServiceProvider().get(FindNearbyWishBluePickupLocationsService.class).requestService(latitude, longitude,
                null, null, null, null, isRemote, null, isFusion, isCashPayment, count, successCallback, failureCallback);
    }

    public void loadAdyenBankingIssuers(@NonNull GetAdyenBankingIssuersService.SuccessCallback successCallback) {
        showLoadingSpinner();
        getServiceProvider().get(GetAdyenBankingIssuersService.class).requestService(successCallback, errorMessage -> {
            hideLoadingSpinner();
            showErrorMessage(errorMessage);
        });
    }

    @Override
    public void withBraintreeFragment(@NonNull BraintreeFragmentCallback callback) {
        withActivity(activity -> BraintreeManager.getInstance().withBraintreeFragment(activity, callback));
    }
}
