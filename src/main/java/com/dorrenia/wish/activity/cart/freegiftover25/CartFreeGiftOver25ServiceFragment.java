/*
 * Runs the network work behind the gift screen: loading the gift list and claiming one gift.
 * loadFreeGifts25 finds the UI fragment by its main-content tag and passes success or failure to
 * it. claimFreeGift25Item shows a spinner and claims through a service taken from the service
 * provider. On success it opens the cart and finishes the current activity; on failure it shows
 * the error message.
 */
package com.dorrenia.wish.activity.cart.freegiftover25;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.ClaimFreeGift25Service;
import com.dorrenia.wish.api.service.standalone.GetCartFreeGifts25Service;

import java.util.List;

public class CartFreeGiftOver25ServiceFragment extends ServiceFragment<CartFreeGiftOver25Activity> {

    /**
     * Created in initializeServices and cancelled in cancelAllRequests. The claim service is not
     * held here; it is looked up on each call.
     */
    private GetCartFreeGifts25Service mGetCartFreeGifts25Service;

    public CartFreeGiftOver25ServiceFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeServices() {
        super.initializeServices();
        mGetCartFreeGifts25Service = new GetCartFreeGifts25Service();
    }

    @Override
    protected void cancelAllRequests() {
        mGetCartFreeGifts25Service.cancelAllRequests();
    }

    public void loadFreeGifts25() {
        // The tag must match the one the UI fragment was added under, or the task has no fragment
        // to run against.
        withUiFragment(new BaseFragment.UiTask<BaseActivity, CartFreeGiftOver25Fragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull final CartFreeGiftOver25Fragment uiFragment) {
                mGetCartFreeGifts25Service.requestService(new GetCartFreeGifts25Service.SuccessCallback() {
                    @Override
                    public void onSuccess(@Nullable List<WishProduct> products) {
                        // The list is passed on unchanged, null included; handleLoadingSuccess
                        // treats null or empty as failure.
                        uiFragment.handleLoadingSuccess(products);
                    }
                }, new ApiService.DefaultFailureCallback() {
                    @Override
                    public void onFailure(@Nullable String error) {
                        // Failure hides the spinner, puts the page in its error state, and shows
                        // the message.
                        hideLoadingSpinner();
                        uiFragment.handleLoadingFailure();
                        showErrorMessage(error);
                    }
                });
            }
        }, "FragmentTagMainContent");
    }

    /** Puts the claimed free gift in the cart, then shows the cart. */
    public void claimFreeGift25Item(@NonNull String productId, @Nullable String variationId,
            @NonNull WishLocalizedCurrencyValue value) {
        showLoadingSpinner();
        // The success callback ignores all of its cart-related arguments and only acts on
        // completion.
        getServiceProvider().get(ClaimFreeGift25Service.class).requestService(productId, variationId,
                (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment, pickupHeader,
                        subscriptionBanner) -> {
                    hideLoadingSpinner();
                    withActivity(activity -> {
                        // Finishing after starting the cart removes this screen from the back
                        // stack.
                        activity.startActivity(new Intent(activity, CartActivity.class));
                        activity.finishActivity();
                    });
                }, errorMessage -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                });
    }

}
