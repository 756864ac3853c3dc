package com.dorrenia.wish.api.datacenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class ProfileDataCenter extends DataCenter {
    private static final ProfileDataCenter sInstance = new ProfileDataCenter();

    private boolean mDataInitialized;
    private String mUserId;
    private String mEmail;
    private String mName;
    private String mCountryCode;
    private String mIdentityNumber;

    @NonNull
    public static ProfileDataCenter getInstance() {
        return sInstance;
    }

    @NonNull
    @Override
    protected String getEndpoint() {
        return "user/get-profile";
    }

    @Override
    protected void parseData(@NonNull JSONObject data) {
        mUserId = data.optString("user_id", null);
        mEmail = data.optString("email", null);
        mName = data.optString("name", null);
        mCountryCode = data.optString("country_code", null);
        mIdentityNumber = data.optString("identity_number", null);
        mDataInitialized = true;
    }

    /** True once the profile has loaded. */
    public boolean isDataInitialized() {
        return mDataInitialized;
    }

    @Nullable
    public String getUserId() {
        return mUserId;
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getCountryCode() {
        return mCountryCode;
    }

    @Nullable
    public String getIdentityNumber() {
        return mIdentityNumber;
    }
}
