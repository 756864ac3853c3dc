package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishCartItem extends BaseModel implements Parcelable {
    private String mProductId;
    private String mVariationId;
    private String mName;
    private int mQuantity;
    private WishImage mImage;
    private WishShippingOption mSelectedShippingOption;
    private int mInventory;
    private int mMaxOrderQuantity;
    private WishLocalizedCurrencyValue mRetailPrice;
    private WishLocalizedCurrencyValue mProductSubtotal;

    public WishCartItem(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mProductId = json.getString("product_id");
        mVariationId = json.getString("variation_id");
        mName = json.optString("name");
        mQuantity = json.optInt("quantity", 1);
        JSONObject image = json.optJSONObject("image");
        mImage = image != null ? new WishImage(image) : new WishImage(json.isNull("image") ? null : json.getString("image"));
        JSONObject option = json.optJSONObject("selected_shipping_option");
        mSelectedShippingOption = option != null ? new WishShippingOption(option) : null;
        mInventory = json.optInt("inventory", mQuantity);
        mMaxOrderQuantity = json.optInt("max_order_quantity", Math.max(mInventory, 1));
        mRetailPrice = WishLocalizedCurrencyValue.opt(json, "retail_price", new WishLocalizedCurrencyValue(0.0));
        mProductSubtotal = WishLocalizedCurrencyValue.opt(json, "product_subtotal", mRetailPrice);
    }

    @NonNull
    public String getProductId() {
        return mProductId;
    }

    @NonNull
    public String getVariationId() {
        return mVariationId;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    public int getQuantity() {
        return mQuantity;
    }

    @NonNull
    public WishImage getImage() {
        return mImage;
    }

    @Nullable
    public WishShippingOption getSelectedShippingOption() {
        return mSelectedShippingOption;
    }

    /** How many of the variation are left. */
    public int getInventory() {
        return mInventory;
    }

    /** The most the user may order of it at once. */
    public int getMaxOrderQuantity() {
        return mMaxOrderQuantity;
    }

    @NonNull
    public WishLocalizedCurrencyValue getRetailPrice() {
        return mRetailPrice;
    }

    @NonNull
    public WishLocalizedCurrencyValue getProductSubtotal() {
        return mProductSubtotal;
    }

    protected WishCartItem(Parcel in) {
        mProductId = in.readString();
        mVariationId = in.readString();
        mName = in.readString();
        mQuantity = in.readInt();
        mImage = in.readParcelable(WishImage.class.getClassLoader());
        mSelectedShippingOption = in.readParcelable(WishShippingOption.class.getClassLoader());
        mInventory = in.readInt();
        mMaxOrderQuantity = in.readInt();
        mRetailPrice = in.readParcelable(WishLocalizedCurrencyValue.class.getClassLoader());
        mProductSubtotal = in.readParcelable(WishLocalizedCurrencyValue.class.getClassLoader());
    }

    public static final Creator<WishCartItem> CREATOR = new Creator<WishCartItem>() {
        @Override
        public WishCartItem createFromParcel(Parcel in) {
            return new WishCartItem(in);
        }

        @Override
        public WishCartItem[] newArray(int size) {
            return new WishCartItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mProductId);
        dest.writeString(mVariationId);
        dest.writeString(mName);
        dest.writeInt(mQuantity);
        dest.writeParcelable(mImage, flags);
        dest.writeParcelable(mSelectedShippingOption, flags);
        dest.writeInt(mInventory);
        dest.writeInt(mMaxOrderQuantity);
        dest.writeParcelable(mRetailPrice, flags);
        dest.writeParcelable(mProductSubtotal, flags);
    }
}
