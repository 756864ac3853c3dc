package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishProductExtraImage {
    public enum SourceType {
        Image, Video
    }

    private final WishImage mImage;
    private final SourceType mSourceType;
    @Nullable
    private final WishUser mUploader;
    @Nullable
    private final String mSize;
    @Nullable
    private final String mRatingId;

    public WishProductExtraImage(@NonNull WishImage image, @NonNull SourceType sourceType) {
        mImage = image;
        mSourceType = sourceType;
        mUploader = null;
        mSize = null;
        mRatingId = null;
    }

    public WishProductExtraImage(@NonNull JSONObject json) throws JSONException, ParseException {
        JSONObject image = json.optJSONObject("image");
        mImage = image != null ? new WishImage(image) : new WishImage(json.getString("image"));
        mSourceType = json.optInt("source_type", 1) == 2 ? SourceType.Video : SourceType.Image;
        JSONObject uploader = json.optJSONObject("uploader");
        mUploader = uploader != null ? new WishUser(uploader) : null;
        mSize = json.isNull("size") ? null : json.optString("size", null);
        mRatingId = json.isNull("rating_id") ? null : json.optString("rating_id", null);
    }

    @NonNull
    public WishImage getImage() {
        return mImage;
    }

    @NonNull
    public SourceType getSourceType() {
        return mSourceType;
    }

    @Nullable
    public WishUser getUploader() {
        return mUploader;
    }

    @Nullable
    public String getSize() {
        return mSize;
    }

    @Nullable
    public String getRatingId() {
        return mRatingId;
    }
}
