package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCommerceLoanTabSpec;
import com.dorrenia.wish.api.model.WishPaymentStructureSelectionSpec;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.dialog.addtocart.Source;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class UpdateOneTimeCartService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull WishCart cart, @Nullable WishShippingInfo shippingInfo,
                @Nullable WishUserBillingInfo userBillingInfo, @Nullable WishCommerceLoanTabSpec commerceLoanTabSpec,
                @Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec);
    }

    public void requestService(@NonNull String productId, @NonNull String variationId,
            @Nullable String shippingOptionId, int quantity, @Nullable String addToCartOfferId, @NonNull Source source,
            @Nullable SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("cart/update-one-time");
        request.addParameter("product_id", productId);
        request.addParameter("variation_id", variationId);
        request.addParameter("shipping_option_id", shippingOptionId);
        request.addParameter("quantity", quantity);
        request.addParameter("add_to_cart_offer_id", addToCartOfferId);
        request.addParameter("source", source.name());
        startService(request, new ApiCallback() {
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
                JSONObject structure = data.optJSONObject("payment_structure_selection_spec");
                WishPaymentStructureSelectionSpec structureSpec = structure != null
                        ? new WishPaymentStructureSelectionSpec(structure) : null;
                if (successCallback != null) {
                    postRunnable(() -> successCallback.onSuccess(cart, shippingInfo, billingInfo, loanTabSpec, structureSpec));
                }
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    postRunnable(() -> failureCallback.onFailure(errorMessage));
                }
            }
        });
    }
}
