/*
 * Fetches the category list from "categories/get" and gives it to the caller as WishCategory
 * objects. startService runs the request, which has no parameters. On success, the anonymous
 * ApiCallback turns each element of the response's "categories" array into a WishCategory through
 * JsonUtil.parseArray and posts the finished list to the SuccessCallback via postRunnable. On
 * failure, it posts the error message to the optional failure callback.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishCategory;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.util.JsonUtil;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCategoriesService extends SingleApiService {
    /**
     * This type is declared here because DefaultSuccessCallback's onSuccess takes no data.
     */
    public static interface SuccessCallback {
        public void onSuccess(ArrayList<WishCategory> categories);
    }

    public void requestService(final SuccessCallback successCallback, final ApiService.DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("categories/get");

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
            public void handleSuccess(ApiResponse response) {
                // Parsing runs before the null check on the callback, so the response is parsed
                // even when no one receives the list. The list is final so the posted Runnable can
                // capture it.
                final ArrayList<WishCategory> categories = JsonUtil.parseArray(response.getData(), "categories", new JsonUtil.DataParser<WishCategory, JSONObject>() {
                    @Override
                    public WishCategory parseData(JSONObject rawData) throws JSONException, ParseException {
                        // Each array element is a JSON object, and WishCategory builds itself from
                        // that raw object.
                        return new WishCategory(rawData);
                    }
                });

                if (successCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess(categories);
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
