package com.dorrenia.wish.activity.cart;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.service.ServiceProvider;
import com.dorrenia.wish.api.service.standalone.AddToCartService;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.dialog.bottomsheet.SelectVariationBottomSheet2;

public class AddToCartFlowDelegate {
    /** The variation the user picked, or that the user cancelled. */
    public interface AddToCartCallback {
        void onSelection(@NonNull String productId, @NonNull String variationId, int quantity);

        /** A pick for store pickup: the store, or null to ship it. */
        default void onSelection(@NonNull String productId, @NonNull String variationId, @Nullable String storeId) {
            onSelection(productId, variationId, 1);
        }

        void onCancel();

        /** The size to select when the sheet opens, or null. */
        @Nullable
        default String preselectedSize() {
            return null;
        }
    }

    private static final ServiceProvider sServiceProvider = new ServiceProvider();

    public static void retrieveSelection(@NonNull BaseActivity activity, @NonNull WishProduct product,
            @NonNull Source source, @NonNull AddToCartCallback callback) {
        SelectVariationBottomSheet2.Companion.show(activity, product, source, callback);
    }

    public static void addToCart(@NonNull BaseActivity activity, @NonNull WishProduct product, @NonNull Source source) {
        addToCart(activity, product, source, null);
    }

    /** Adds the product (its variation picked in the sheet when it has a choice) and opens the cart. */
    public static void addToCart(@NonNull BaseActivity activity, @NonNull WishProduct product, @NonNull Source source,
            @Nullable String preselectedSize) {
        AddToCartCallback callback = new AddToCartCallback() {
            @Override
            public void onSelection(@NonNull String productId, @NonNull String variationId, int quantity) {
                activity.showLoadingDialog();
                sServiceProvider.get(AddToCartService.class).requestService(productId, variationId, quantity,
                        (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment, pickupHeader, subscriptionBanner) -> {
                            activity.hideLoadingDialog();
                            activity.startActivity(new Intent(activity, CartActivity.class));
                        }, errorMessage -> {
                            activity.hideLoadingDialog();
                            activity.showErrorDialog(errorMessage);
                        });
            }

            @Override
            public void onCancel() {
            }

            @Nullable
            @Override
            public String preselectedSize() {
                return preselectedSize;
            }
        };
        String variationId = product.getCommerceDefaultVariationId();
        if (product.canShowAddToCartModal() || variationId == null) {
            retrieveSelection(activity, product, source, callback);
        } else {
            callback.onSelection(product.getProductId(), variationId, 1);
        }
    }
}
