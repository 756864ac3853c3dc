package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.subscription.SubscriptionCartBannerSpec;
import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.datacenter.StatusDataCenter;
import com.dorrenia.wish.api.model.PickupV3HeaderSpec;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCommerceLoanBannerSpec;
import com.dorrenia.wish.api.model.WishCommerceLoanTabSpec;
import com.dorrenia.wish.api.model.WishLoanRepaymentBannerSpec;
import com.dorrenia.wish.api.model.WishPaymentStructureSelectionSpec;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.extensions.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class GetCartService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull WishCart cart, @Nullable WishShippingInfo shippingInfo,
                @Nullable WishUserBillingInfo userBillingInfo, @Nullable WishCommerceLoanTabSpec commerceLoanTabSpec,
                @Nullable WishCommerceLoanBannerSpec commerceLoanBannerSpec,
                @Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec,
                @Nullable WishLoanRepaymentBannerSpec loanRepaymentBannerSpec, @Nullable PickupV3HeaderSpec pickupV3HeaderSpec,
                @Nullable SubscriptionCartBannerSpec subscriptionCartBannerSpec);
    }

    public void requestService(@Nullable String countryId, @Nullable SuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("cart/get");
        request.addParameter("country_id", countryId);
        startService(request, createCartCallback(this, successCallback, failureCallback));
    }

    /** The callback of every request answered with the cart: parses it, updates the cart count, posts it. */
    @NonNull
    static ApiCallback createCartCallback(@NonNull SingleApiService service, @Nullable SuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        return new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                JSONObject data = response.getData();
                WishCart cart = new WishCart(data.getJSONObject("cart_info"));
                JSONObject shipping = data.optJSONObject("shipping_info");
                WishShippingInfo shippingInfo = shipping != null ? new WishShippingInfo(shipping) : null;
                JSONObject billing = data.optJSONObject("user_billing_info");
                WishUserBillingInfo billingInfo = billing != null ? new WishUserBillingInfo(billing) : null;
                JSONObject loanTab = data.optJSONObject("commerce_loan_tab_spec");
                WishCommerceLoanTabSpec loanTabSpec = loanTab != null ? new WishCommerceLoanTabSpec(loanTab) : null;
                JSONObject loanBanner = data.optJSONObject("commerce_loan_banner_spec");
                WishCommerceLoanBannerSpec loanBannerSpec = loanBanner != null ? new WishCommerceLoanBannerSpec(loanBanner) : null;
                JSONObject structure = data.optJSONObject("payment_structure_selection_spec");
                WishPaymentStructureSelectionSpec structureSpec = structure != null
                        ? new WishPaymentStructureSelectionSpec(structure) : null;
                JSONObject repayment = data.optJSONObject("loan_repayment_banner_spec");
                WishLoanRepaymentBannerSpec repaymentSpec = repayment != null ? new WishLoanRepaymentBannerSpec(repayment) : null;
                JSONObject pickupHeader = data.optJSONObject("pickup_v3_header_spec");
                PickupV3HeaderSpec pickupHeaderSpec = pickupHeader != null ? new PickupV3HeaderSpec(pickupHeader) : null;
                JSONObject subscriptionBanner = data.optJSONObject("subscription_cart_banner_spec");
                SubscriptionCartBannerSpec subscriptionBannerSpec = subscriptionBanner != null
                        ? JsonParser.toModel(subscriptionBanner, SubscriptionCartBannerSpec.class) : null;
                service.postRunnable(() -> {
                    StatusDataCenter.getInstance().updateCartCount(cart.getTotalItemCount());
                    if (successCallback != null) {
                        successCallback.onSuccess(cart, shippingInfo, billingInfo, loanTabSpec, loanBannerSpec, structureSpec,
                                repaymentSpec, pickupHeaderSpec, subscriptionBannerSpec);
                    }
                });
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    service.postRunnable(() -> failureCallback.onFailure(errorMessage));
                }
            }
        };
    }
}
