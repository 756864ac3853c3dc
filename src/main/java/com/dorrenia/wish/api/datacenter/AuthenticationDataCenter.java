package com.dorrenia.wish.api.datacenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONObject;

public class AuthenticationDataCenter extends DataCenter {
    private static final AuthenticationDataCenter sInstance = new AuthenticationDataCenter();

    @NonNull
    public static AuthenticationDataCenter getInstance() {
        return sInstance;
    }

    @NonNull
    @Override
    protected String getEndpoint() {
        return "user/get-auth-status";
    }

    @Override
    protected void parseData(@NonNull JSONObject data) {
        String userId = data.isNull("user_id") ? null : data.optString("user_id", null);
        if (userId == null) {
            PreferenceUtil.remove("LoggedInUser");
        } else {
            PreferenceUtil.setString("LoggedInUser", userId);
        }
    }

    @Nullable
    public String getUserId() {
        return PreferenceUtil.getString("LoggedInUser");
    }
}
