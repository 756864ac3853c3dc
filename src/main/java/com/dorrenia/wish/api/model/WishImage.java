package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Map;

public class WishImage implements Parcelable {

    public enum ImageSize {
        SMALL("small", 150),
        MEDIUM("medium", 400),
        LARGE("large", 800);

        private final String mKey;
        private final int mWidth;

        ImageSize(@NonNull String key, int width) {
            mKey = key;
            mWidth = width;
        }

        /** The width in pixels the copy of this size is made for. */
        public int getWidth() {
            return mWidth;
        }
    }

    private String mBaseUrl;
    private String mAltText;
    private final Map<ImageSize, String> mSizedUrls = new EnumMap<>(ImageSize.class);

    public WishImage(@Nullable String url) {
        mBaseUrl = url;
    }

    public WishImage(@NonNull JSONObject jsonObject) throws JSONException {
        parseJson(jsonObject);
    }

    private void parseJson(@NonNull JSONObject jsonObject) throws JSONException {
        mBaseUrl = optString(jsonObject, "url");
        if (mBaseUrl == null) {
            mBaseUrl = optString(jsonObject, "base_url");
        }
        mAltText = optString(jsonObject, "alt_text");
        for (ImageSize size : ImageSize.values()) {
            String url = optString(jsonObject, size.mKey);
            if (url != null) {
                mSizedUrls.put(size, url);
            }
        }
        if (mBaseUrl == null && mSizedUrls.isEmpty()) {
            throw new JSONException("Image without url");
        }
    }

    @Nullable
    private static String optString(@NonNull JSONObject jsonObject, @NonNull String key) {
        String value = jsonObject.isNull(key) ? null : jsonObject.optString(key);
        return value == null || value.isEmpty() ? null : value;
    }

    /** The url of the copy of the given size, or the base url when the server gave no such copy. */
    @Nullable
    public String getUrlString(@NonNull ImageSize size) {
        String url = mSizedUrls.get(size);
        return url != null ? url : getBaseUrlString();
    }

    @Nullable
    public String getBaseUrlString() {
        if (mBaseUrl != null) {
            return mBaseUrl;
        }
        // Without a base url the largest copy stands for the image.
        for (int i = ImageSize.values().length - 1; i >= 0; i--) {
            String url = mSizedUrls.get(ImageSize.values()[i]);
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    @Nullable
    public String getAltText() {
        return mAltText;
    }

    protected WishImage(Parcel in) {
        mBaseUrl = in.readString();
        mAltText = in.readString();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            mSizedUrls.put(ImageSize.values()[in.readInt()], in.readString());
        }
    }

    public static final Creator<WishImage> CREATOR = new Creator<WishImage>() {
        @Override
        public WishImage createFromParcel(Parcel in) {
            return new WishImage(in);
        }

        @Override
        public WishImage[] newArray(int size) {
            return new WishImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBaseUrl);
        dest.writeString(mAltText);
        dest.writeInt(mSizedUrls.size());
        for (Map.Entry<ImageSize, String> entry : mSizedUrls.entrySet()) {
            dest.writeInt(entry.getKey().ordinal());
            dest.writeString(entry.getValue());
        }
    }
}
