package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishUser extends BaseModel implements Parcelable {
    private String mUserId;
    private String mName;
    private String mFirstName;
    private WishImage mProfileImage;
    private String mCountryCode;

    public WishUser(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        mUserId = jsonObject.optString("id", null);
        mFirstName = jsonObject.isNull("first_name") ? "" : jsonObject.getString("first_name");
        String lastName = jsonObject.isNull("last_name") ? "" : jsonObject.getString("last_name");
        mName = jsonObject.isNull("name") ? (mFirstName + " " + lastName).trim() : jsonObject.getString("name");
        JSONObject image = jsonObject.optJSONObject("profile_image");
        if (image != null) {
            mProfileImage = new WishImage(image);
        } else if (!jsonObject.isNull("profile_image")) {
            mProfileImage = new WishImage(jsonObject.getString("profile_image"));
        }
        mCountryCode = jsonObject.isNull("country_code") ? null : jsonObject.getString("country_code");
    }

    @Nullable
    public String getUserId() {
        return mUserId;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getFirstName() {
        return mFirstName;
    }

    @Nullable
    public WishImage getProfileImage() {
        return mProfileImage;
    }

    @Nullable
    public String getCountryCode() {
        return mCountryCode;
    }

    protected WishUser(Parcel in) {
        mUserId = in.readString();
        mName = in.readString();
        mFirstName = in.readString();
        mProfileImage = in.readParcelable(WishImage.class.getClassLoader());
        mCountryCode = in.readString();
    }

    public static final Creator<WishUser> CREATOR = new Creator<WishUser>() {
        @Override
        public WishUser createFromParcel(Parcel in) {
            return new WishUser(in);
        }

        @Override
        public WishUser[] newArray(int size) {
            return new WishUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUserId);
        dest.writeString(mName);
        dest.writeString(mFirstName);
        dest.writeParcelable(mProfileImage, flags);
        dest.writeString(mCountryCode);
    }
}
