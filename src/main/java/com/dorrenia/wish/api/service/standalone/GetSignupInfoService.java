/*
 * Fetches what a signup flow needs from "mobile/get-signup-info": two product lists and a
 * WishSignupFlowInfo. On success, the anonymous ApiCallback reads the "products" object and parses
 * its "female_products" and "male_products" arrays into WishProduct lists with
 * JsonUtil.parseArray. It then builds the flow info from "signup_flow_info" and posts all three
 * values to the SuccessCallback via postRunnable. On failure, it posts the server's message to the
 * optional failure callback.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishSignupFlowInfo;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.util.JsonUtil;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSignupInfoService extends SingleApiService {
    public static interface SuccessCallback {
        /**
         * The parameter names say categories, but both lists hold WishProduct objects parsed from
         * product arrays.
         */
        public void onSuccess(ArrayList<WishProduct> femaleCategories, ArrayList<WishProduct> maleCategories, WishSignupFlowInfo signupFlowInfo);
    }

    public void requestService(final SuccessCallback successCallback, final ApiService.DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("mobile/get-signup-info");

        startService(request, new ApiService.ApiCallback() {
            @Override
            public void handleFailure(ApiResponse response, final String errorMessage) {
                if (failureCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            failureCallback.onFailure(errorMessage);
                        }
                    });
                }
            }

            @Override
            public void handleSuccess(ApiResponse response) throws JSONException, ParseException {
                // getJSONObject throws JSONException if "products" is missing or isn't an object.
                // In that case nothing is parsed and no callback is posted.
                JSONObject products = response.getData().getJSONObject("products");
                final ArrayList<WishProduct> femaleCategories = JsonUtil.parseArray(products, "female_products", new JsonUtil.DataParser<WishProduct, JSONObject>() {
                    @Override
                    public WishProduct parseData(JSONObject rawData) throws JSONException, ParseException {
                        return new WishProduct(rawData);
                    }
                });
                // Both lists come from the same "products" object; only the array key differs.
                final ArrayList<WishProduct> maleCategories = JsonUtil.parseArray(products, "male_products", new JsonUtil.DataParser<WishProduct, JSONObject>() {
                    @Override
                    public WishProduct parseData(JSONObject rawData) throws JSONException, ParseException {
                        return new WishProduct(rawData);
                    }
                });

                // This object is read from the top-level data, not from "products". A missing key
                // throws before any callback is posted.
                JSONObject jsonObject = response.getData().getJSONObject("signup_flow_info");
                final WishSignupFlowInfo signupFlowInfo = new WishSignupFlowInfo(jsonObject);

                // All three values are final, so the posted Runnable can capture them.
                if (successCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess(femaleCategories, maleCategories, signupFlowInfo);
                        }
                    });
                }
            }

            @Override
            public String getCallIdentifier() {
                return null;
            }
        });
    }
}
