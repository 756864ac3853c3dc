/*
 * Loads one page of products for a profile set from "profile/products/scroll" and returns it with
 * paging data. The caller gives the set id, the starting offset and the item count. The response's
 * "items" array becomes WishProduct objects, while "no_more" and "offset" tell the caller whether
 * to stop and where the next page starts. All three values are posted together through
 * postRunnable.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.util.JsonUtil;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProfileProductsService extends SingleApiService {
    public static interface SuccessCallback {
        /**
         * nextOffset is the server's "offset" value, which the caller can pass back as offset on
         * the following call.
         */
        public void onSuccess(ArrayList<Object> products, boolean noMoreItems, int nextOffset);
    }

    public void requestService(String setId, int offset, int count, final SuccessCallback successCallback, final ApiService.DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("profile/products/scroll");

        // Numbers travel as decimal strings, so an offset of 20 with a count of 10 is sent as "20"
        // and "10".
        request.addParameter("offset", Integer.toString(offset));
        request.addParameter("count", Integer.toString(count));
        request.addParameter("set_id", setId);
        // Follow data is always requested, and callers have no way to turn it off.
        request.addParameter("include_follow_data", "true");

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
            public void handleSuccess(ApiResponse response) throws JSONException {
                // The list is typed Object, although every element built here is a WishProduct.
                final ArrayList<Object> products = JsonUtil.parseArray(response.getData(), "items", new JsonUtil.DataParser<Object, JSONObject>() {
                    @Override
                    public Object parseData(JSONObject rawData) throws JSONException, ParseException {
                        return new WishProduct(rawData);
                    }
                });
                // org.json's getBoolean and getInt throw JSONException when the key is missing or
                // can't be converted. The exception leaves handleSuccess through its throws clause
                // before any callback is posted.
                final boolean noMoreItems = response.getData().getBoolean("no_more");
                final int nextOffset = response.getData().getInt("offset");


                if (successCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess(products, noMoreItems, nextOffset);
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
