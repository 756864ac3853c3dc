package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishBluePickupLocation extends BaseModel implements Parcelable {
    private String mStoreId;
    private String mStoreName;
    private WishShippingInfo mAddress;
    private String mStoreHoursSummary;
    private String mInventory;
    private double mLatitude;
    private double mLongitude;
    private String mDistance;
    private Boolean mSelected;
    private String mContactName;
    private String mPhoneNumber;
    private String mRegularHoursDays;
    private String mSpecialHoursDays;
    private String mSpecialHoursTimes;
    private String mStoreDescription;
    private String mStoreDirections;

    public WishBluePickupLocation(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mStoreId = json.getString("store_id");
        mStoreName = json.optString("store_name", "");
        mAddress = new WishShippingInfo(json.getJSONObject("address"));
        mStoreHoursSummary = json.isNull("store_hours_summary") ? null : json.getString("store_hours_summary");
        mInventory = json.isNull("inventory") ? null : json.getString("inventory");
        mLatitude = json.optDouble("latitude", 0.0);
        mLongitude = json.optDouble("longitude", 0.0);
        mDistance = json.isNull("distance") ? null : json.getString("distance");
        mSelected = json.has("selected") ? json.getBoolean("selected") : null;
        mContactName = json.isNull("contact_name") ? null : json.getString("contact_name");
        mPhoneNumber = json.isNull("phone_number") ? null : json.getString("phone_number");
        mRegularHoursDays = json.isNull("regular_hours_days") ? null : json.getString("regular_hours_days");
        mSpecialHoursDays = json.isNull("special_hours_days") ? null : json.getString("special_hours_days");
        mSpecialHoursTimes = json.isNull("special_hours_times") ? null : json.getString("special_hours_times");
        mStoreDescription = json.isNull("store_description") ? null : json.getString("store_description");
        mStoreDirections = json.isNull("store_directions") ? null : json.getString("store_directions");
    }

    @NonNull
    public String getStoreId() {
        return mStoreId;
    }

    @NonNull
    public String getStoreName() {
        return mStoreName;
    }

    @NonNull
    public WishShippingInfo getAddress() {
        return mAddress;
    }

    @Nullable
    public String getStoreHoursSummary() {
        return mStoreHoursSummary;
    }

    /** What the store has of the product, as a text (e.g. "3 left"). */
    @Nullable
    public String getInventory() {
        return mInventory;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** Whether this is the store the user chose, when the server says. */
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /** How far the store is from the user's location, as a text (e.g. "1.2 mi"), if the backend knows it. */
    @Nullable
    public String getDistance() {
        return mDistance;
    }

    @Nullable
    public String getContactName() {
        return mContactName;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    public String getRegularHoursDays() {
        return mRegularHoursDays;
    }

    @Nullable
    public String getSpecialHoursDays() {
        return mSpecialHoursDays;
    }

    @Nullable
    public String getSpecialHoursTimes() {
        return mSpecialHoursTimes;
    }

    @Nullable
    public String getStoreDescription() {
        return mStoreDescription;
    }

    @Nullable
    public String getStoreDirections() {
        return mStoreDirections;
    }

    protected WishBluePickupLocation(Parcel in) {
        mStoreId = in.readString();
        mStoreName = in.readString();
        mAddress = in.readParcelable(WishShippingInfo.class.getClassLoader());
        mStoreHoursSummary = in.readString();
        mInventory = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mDistance = in.readString();
        mSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mContactName = in.readString();
        mPhoneNumber = in.readString();
        mRegularHoursDays = in.readString();
        mSpecialHoursDays = in.readString();
        mSpecialHoursTimes = in.readString();
        mStoreDescription = in.readString();
        mStoreDirections = in.readString();
    }

    public static final Creator<WishBluePickupLocation> CREATOR = new Creator<WishBluePickupLocation>() {
        @Override
        public WishBluePickupLocation createFromParcel(Parcel in) {
            return new WishBluePickupLocation(in);
        }

        @Override
        public WishBluePickupLocation[] newArray(int size) {
            return new WishBluePickupLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStoreId);
        dest.writeString(mStoreName);
        dest.writeParcelable(mAddress, flags);
        dest.writeString(mStoreHoursSummary);
        dest.writeString(mInventory);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeString(mDistance);
        dest.writeValue(mSelected);
        dest.writeString(mContactName);
        dest.writeString(mPhoneNumber);
        dest.writeString(mRegularHoursDays);
        dest.writeString(mSpecialHoursDays);
        dest.writeString(mSpecialHoursTimes);
        dest.writeString(mStoreDescription);
        dest.writeString(mStoreDirections);
    }
}
