package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InitialWishProduct implements Parcelable {
    private final String mName;
    private final WishLocalizedCurrencyValue mPrice;
    private final WishLocalizedCurrencyValue mOriginalPrice;
    private final String mProductImageUrl;

    public InitialWishProduct(@NonNull WishProduct product) {
        mName = product.getName();
        mPrice = product.getCommerceValue();
        mOriginalPrice = product.getValue();
        mProductImageUrl = product.getImage() != null
                ? product.getImage().getUrlString(WishImage.ImageSize.LARGE) : null;
    }

    protected InitialWishProduct(@NonNull Parcel in) {
        mName = in.readString();
        mPrice = in.readParcelable(WishLocalizedCurrencyValue.class.getClassLoader());
        mOriginalPrice = in.readParcelable(WishLocalizedCurrencyValue.class.getClassLoader());
        mProductImageUrl = in.readString();
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public WishLocalizedCurrencyValue getPrice() {
        return mPrice;
    }

    @NonNull
    public WishLocalizedCurrencyValue getOriginalPrice() {
        return mOriginalPrice;
    }

    @Nullable
    public String getProductImageUrl() {
        return mProductImageUrl;
    }

    public static final Creator<InitialWishProduct> CREATOR = new Creator<InitialWishProduct>() {
        @Override
        public InitialWishProduct createFromParcel(Parcel in) {
            return new InitialWishProduct(in);
        }

        @Override
        public InitialWishProduct[] newArray(int size) {
            return new InitialWishProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeParcelable(mPrice, flags);
        dest.writeParcelable(mOriginalPrice, flags);
        dest.writeString(mProductImageUrl);
    }
}
