package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WishShippingInfo extends BaseModel implements Parcelable {
    private String mId;
    private String mName;
    private String mStreetAddressLineOne;
    private String mStreetAddressLineTwo;
    private String mCity;
    private String mState;
    private String mZipCode;
    private String mCountryCode;
    private String mPhoneNumber;

    public WishShippingInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mId = json.getString("id");
        mName = optString(json, "name");
        mStreetAddressLineOne = optString(json, "street_address1");
        mStreetAddressLineTwo = optString(json, "street_address2");
        mCity = optString(json, "city");
        mState = optString(json, "state");
        mZipCode = optString(json, "zipcode");
        mCountryCode = optString(json, "country_code");
        mPhoneNumber = optString(json, "phone_number");
    }

    @Nullable
    private static String optString(@NonNull JSONObject json, @NonNull String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    @NonNull
    public String getId() {
        return mId;
    }

    @Nullable
    public String getStreetAddressLineOne() {
        return mStreetAddressLineOne;
    }

    @Nullable
    public String getZipCode() {
        return mZipCode;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getStreetAddressLineTwo() {
        return mStreetAddressLineTwo;
    }

    @Nullable
    public String getCity() {
        return mCity;
    }

    @Nullable
    public String getState() {
        return mState;
    }

    @Nullable
    public String getCountryCode() {
        return mCountryCode;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /** The whole address: street lines, "city, state zip", country; on lines or on one line. */
    @NonNull
    public String getFormattedStreetAddressString(boolean multiline) {
        return join(multiline, streetLines(), cityLine(), mCountryCode);
    }

    /** The street and the city line only. */
    @NonNull
    public String getCondensedStreetAddressString(boolean multiline) {
        return join(multiline, streetLines(), cityLine());
    }

    @Nullable
    private String streetLines() {
        return joinNonEmpty(", ", mStreetAddressLineOne, mStreetAddressLineTwo);
    }

    @Nullable
    private String cityLine() {
        return joinNonEmpty(", ", mCity, joinNonEmpty(" ", mState, mZipCode));
    }

    @NonNull
    private static String join(boolean multiline, String... parts) {
        String joined = joinNonEmpty(multiline ? "\n" : ", ", parts);
        return joined != null ? joined : "";
    }

    @Nullable
    private static String joinNonEmpty(@NonNull String separator, String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                present.add(part);
            }
        }
        return present.isEmpty() ? null : TextUtils.join(separator, present);
    }

    protected WishShippingInfo(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mStreetAddressLineOne = in.readString();
        mStreetAddressLineTwo = in.readString();
        mCity = in.readString();
        mState = in.readString();
        mZipCode = in.readString();
        mCountryCode = in.readString();
        mPhoneNumber = in.readString();
    }

    public static final Creator<WishShippingInfo> CREATOR = new Creator<WishShippingInfo>() {
        @Override
        public WishShippingInfo createFromParcel(Parcel in) {
            return new WishShippingInfo(in);
        }

        @Override
        public WishShippingInfo[] newArray(int size) {
            return new WishShippingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mStreetAddressLineOne);
        dest.writeString(mStreetAddressLineTwo);
        dest.writeString(mCity);
        dest.writeString(mState);
        dest.writeString(mZipCode);
        dest.writeString(mCountryCode);
        dest.writeString(mPhoneNumber);
    }
}
