/*
 * Searches tags by text. It sends the query as q to tags/search, then turns the tags array in the
 * response data into a list of WishTag objects. JsonUtil.parseArray walks the array and uses the
 * inline DataParser to build each WishTag from its JSONObject. The finished list goes to
 * SuccessCallback and any failure message to DefaultFailureCallback, both through postRunnable and
 * only when non-null.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishTag;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.util.JsonUtil;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TagSearchService extends SingleApiService {
    public interface SuccessCallback {
        /**
         * Receives the list built from the tags array of the response data.
         */
        void onSuccess(ArrayList<WishTag> tags);
    }

    public void requestService(String tagSearchText,
                               final SuccessCallback successCallback,
                               final DefaultFailureCallback failureCallback) {
        ApiRequest tagSearchRequest = new ApiRequest("tags/search");
        // tagSearchText is added without a null check.
        tagSearchRequest.addParameter("q", tagSearchText);

        this.startService(tagSearchRequest, new ApiCallback() {
            @Override
            public void handleSuccess(ApiResponse response) {
                // Parsing runs before the successCallback null check, so the list is built even
                // when no callback was supplied.
                final ArrayList<WishTag> tags = JsonUtil.parseArray(response.getData(), "tags", new JsonUtil.DataParser<WishTag, JSONObject>() {
                    @Override
                    public WishTag parseData(JSONObject data) throws JSONException, ParseException {
                        // Each element of the tags array is passed as a JSONObject to the WishTag
                        // constructor; this method is declared to throw JSONException and
                        // ParseException.
                        return new WishTag(data);
                    }
                });

                if (successCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess(tags);
                        }
                    });
                }
            }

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
            public String getCallIdentifier() {
                return null;
            }
        });
    }
}
