/*
 * Holds signup-flow settings read from JSON: two flags for skipping pages and three discount
 * percentages, along with their sum. parseJson first sets defaults, then replaces each value whose
 * key is present. totalDiscount is computed once at the end of parsing and written into and read
 * from the parcel as stored, not recomputed. The Parcel constructor and writeToParcel use one
 * fixed order of two flag bytes followed by four ints, and the two must change together.
 */
package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrenia.wish.util.JsonUtil;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class WishSignupFlowInfo extends BaseModel implements Parcelable {

    private boolean skipBirthdayPage;
    private boolean skipCouponRouteFirstPage;
    private int birthdayPercentage;
    private int shippingAddressPercentage;
    private int billingInfoPercentage;
    private int totalDiscount;

    public WishSignupFlowInfo(JSONObject signupFlowJson) throws JSONException, ParseException {
        super(signupFlowJson);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        this.skipCouponRouteFirstPage = false;
        this.skipCouponRouteFirstPage = false;
        // Each percentage defaults to 5 when its key is absent from the JSON.
        this.birthdayPercentage = 5;
        this.shippingAddressPercentage = 5;
        this.billingInfoPercentage = 5;
        // Every key is optional; a key counts only when JsonUtil.hasValue reports it, otherwise
        // the earlier value stays.
        if (JsonUtil.hasValue(jsonObject, "skip_birthday_page")) {
            this.skipBirthdayPage = jsonObject.getBoolean("skip_birthday_page");
        }

        if (JsonUtil.hasValue(jsonObject, "skip_coupon_route_first_page")) {
            this.skipCouponRouteFirstPage = jsonObject.getBoolean("skip_coupon_route_first_page");
        }

        if (JsonUtil.hasValue(jsonObject, "birthday_percentage")) {
            this.birthdayPercentage = jsonObject.getInt("birthday_percentage");
        }

        if (JsonUtil.hasValue(jsonObject, "shipping_address_percentage")) {
            this.shippingAddressPercentage = jsonObject.getInt("shipping_address_percentage");
        }

        if (JsonUtil.hasValue(jsonObject, "billing_info_percentage")) {
            this.billingInfoPercentage = jsonObject.getInt("billing_info_percentage");
        }

        // Computed after all three percentages are settled, so the sum includes defaults; with no
        // keys it is 5 + 5 + 5 = 15, and with birthday_percentage 10 alone it is 10 + 5 + 5 = 20.
        // There are no setters, so the sum cannot drift from its parts.
        this.totalDiscount = this.birthdayPercentage + this.shippingAddressPercentage + this.billingInfoPercentage;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side alone would
     * shift every later value.
     */
    protected WishSignupFlowInfo(Parcel in) {
        skipBirthdayPage = in.readByte() != 0x00;
        skipCouponRouteFirstPage = in.readByte() != 0x00;
        birthdayPercentage = in.readInt();
        shippingAddressPercentage = in.readInt();
        billingInfoPercentage = in.readInt();
        // The stored total is read back as is, not recomputed from the three percentages.
        totalDiscount = in.readInt();
    }

    public static final Creator<WishSignupFlowInfo> CREATOR = new Creator<WishSignupFlowInfo>() {
        @Override
        public WishSignupFlowInfo createFromParcel(Parcel in) {
            return new WishSignupFlowInfo(in);
        }

        @Override
        public WishSignupFlowInfo[] newArray(int size) {
            return new WishSignupFlowInfo[size];
        }
    };

    public boolean isSkipBirthdayPage() {
        return skipBirthdayPage;
    }

    public boolean isSkipCouponRouteFirstPage() {
        return skipCouponRouteFirstPage;
    }

    public int getBirthdayPercentage() {
        return birthdayPercentage;
    }

    public int getShippingAddressPercentage() {
        return shippingAddressPercentage;
    }

    public int getBillingInfoPercentage() {
        return billingInfoPercentage;
    }

    /**
     * Returns the sum fixed when parsing finished.
     */
    public int getTotalDiscount() {
        return totalDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (skipBirthdayPage ? 0x01 : 0x00));
        dest.writeByte((byte) (skipCouponRouteFirstPage ? 0x01 : 0x00));
        dest.writeInt(birthdayPercentage);
        dest.writeInt(shippingAddressPercentage);
        dest.writeInt(billingInfoPercentage);
        dest.writeInt(totalDiscount);
    }
}
