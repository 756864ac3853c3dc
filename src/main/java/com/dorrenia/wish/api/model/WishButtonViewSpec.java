package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class WishButtonViewSpec implements Parcelable {
    private WishTextViewSpec mTextSpec;
    private String mBackgroundColor;
    private String mBorderColor;

    public WishButtonViewSpec(@NonNull JSONObject jsonObject) throws JSONException {
        mTextSpec = new WishTextViewSpec(jsonObject.getJSONObject("text_spec"));
        mBackgroundColor = jsonObject.isNull("background_color") ? null : jsonObject.optString("background_color", null);
        mBorderColor = jsonObject.isNull("border_color") ? null : jsonObject.optString("border_color", null);
    }

    protected WishButtonViewSpec(@NonNull Parcel in) {
        mTextSpec = in.readParcelable(WishTextViewSpec.class.getClassLoader());
        mBackgroundColor = in.readString();
        mBorderColor = in.readString();
    }

    @NonNull
    public WishTextViewSpec getTextSpec() {
        return mTextSpec;
    }

    @Nullable
    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    @Nullable
    public String getBorderColor() {
        return mBorderColor;
    }

    public static final Creator<WishButtonViewSpec> CREATOR = new Creator<WishButtonViewSpec>() {
        @Override
        public WishButtonViewSpec createFromParcel(Parcel in) {
            return new WishButtonViewSpec(in);
        }

        @Override
        public WishButtonViewSpec[] newArray(int size) {
            return new WishButtonViewSpec[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mTextSpec, flags);
        dest.writeString(mBackgroundColor);
        dest.writeString(mBorderColor);
    }
}
