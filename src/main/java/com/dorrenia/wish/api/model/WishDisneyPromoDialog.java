package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class WishDisneyPromoDialog implements Parcelable {
    private final String mDialogTextTop;
    private final String mDialogTextBottom;

    public WishDisneyPromoDialog(@NonNull JSONObject json) {
        mDialogTextTop = json.optString("dialog_text_top");
        mDialogTextBottom = json.optString("dialog_text_bottom");
    }

    private WishDisneyPromoDialog(@NonNull Parcel in) {
        mDialogTextTop = in.readString();
        mDialogTextBottom = in.readString();
    }

    public String getDialogTextTop() {
        return mDialogTextTop;
    }

    public String getDialogTextBottom() {
        return mDialogTextBottom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mDialogTextTop);
        dest.writeString(mDialogTextBottom);
    }

    public static final Creator<WishDisneyPromoDialog> CREATOR = new Creator<WishDisneyPromoDialog>() {
        @Override
        public WishDisneyPromoDialog createFromParcel(Parcel in) {
            return new WishDisneyPromoDialog(in);
        }

        @Override
        public WishDisneyPromoDialog[] newArray(int size) {
            return new WishDisneyPromoDialog[size];
        }
    };
}
