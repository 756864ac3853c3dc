package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WishBrand extends BaseModel implements Parcelable {
    private String mBrandId;
    private String mName;
    private String mDisplayName;
    private String mLogoUrl;
    private String mPromoText;
    private ArrayList<String> mImageUrls;

    public WishBrand(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        mBrandId = jsonObject.getString("id");
        mName = jsonObject.getString("name");
        mDisplayName = jsonObject.isNull("display_name") ? null : jsonObject.getString("display_name");
        mLogoUrl = jsonObject.isNull("logo_url") ? null : jsonObject.getString("logo_url");
        mPromoText = jsonObject.isNull("promo_text") ? null : jsonObject.getString("promo_text");
        mImageUrls = new ArrayList<>();
        JSONArray imageUrls = jsonObject.optJSONArray("image_urls");
        for (int i = 0; imageUrls != null && i < imageUrls.length(); i++) {
            mImageUrls.add(imageUrls.getString(i));
        }
    }

    @NonNull
    public String getBrandId() {
        return mBrandId;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @Nullable
    public String getDisplayName() {
        return mDisplayName;
    }

    @Nullable
    public String getLogoUrl() {
        return mLogoUrl;
    }

    @Nullable
    public String getPromoText() {
        return mPromoText;
    }

    @NonNull
    public List<String> getImageUrls() {
        return mImageUrls;
    }

    protected WishBrand(Parcel in) {
        mBrandId = in.readString();
        mName = in.readString();
        mDisplayName = in.readString();
        mLogoUrl = in.readString();
        mPromoText = in.readString();
        mImageUrls = in.createStringArrayList();
    }

    public static final Creator<WishBrand> CREATOR = new Creator<WishBrand>() {
        @Override
        public WishBrand createFromParcel(Parcel in) {
            return new WishBrand(in);
        }

        @Override
        public WishBrand[] newArray(int size) {
            return new WishBrand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBrandId);
        dest.writeString(mName);
        dest.writeString(mDisplayName);
        dest.writeString(mLogoUrl);
        dest.writeString(mPromoText);
        dest.writeStringList(mImageUrls);
    }
}
