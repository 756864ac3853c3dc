package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishCategory extends BaseModel implements Parcelable {
    private String mName;
    private String mFilterId;
    private String mImageUrl;

    public WishCategory(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        mName = jsonObject.getString("name");
        mFilterId = jsonObject.getString("filter_id");
        mImageUrl = jsonObject.isNull("image_url") ? null : jsonObject.getString("image_url");
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getFilterId() {
        return mFilterId;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    protected WishCategory(Parcel in) {
        mName = in.readString();
        mFilterId = in.readString();
        mImageUrl = in.readString();
    }

    public static final Creator<WishCategory> CREATOR = new Creator<WishCategory>() {
        @Override
        public WishCategory createFromParcel(Parcel in) {
            return new WishCategory(in);
        }

        @Override
        public WishCategory[] newArray(int size) {
            return new WishCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mFilterId);
        dest.writeString(mImageUrl);
    }
}
