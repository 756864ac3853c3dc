package com.dorrenia.wish.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    private final int mCode;
    private final String mMessage;
    private final JSONObject mData;

    public ApiResponse(@NonNull String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        mCode = json.getInt("code");
        mMessage = json.optString("msg", null);
        JSONObject data = json.optJSONObject("data");
        mData = data != null ? data : new JSONObject();
    }

    public int getCode() {
        return mCode;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public JSONObject getData() {
        return mData;
    }
}
