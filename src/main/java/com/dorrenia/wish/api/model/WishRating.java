package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.Date;

public class WishRating extends BaseModel implements Parcelable {
    private String mRatingId;
    private WishUser mAuthor;
    private String mComment;
    private double mRating;
    private Date mTimestamp;
    private int mNumUpvotes;
    private String mImageLargeUrlString;
    private String mVideoThumbnailUrlString;
    private boolean mAdditionalRating;

    public WishRating(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException, ParseException {
        mRatingId = jsonObject.getString("id");
        mAuthor = new WishUser(jsonObject.getJSONObject("user"));
        mComment = jsonObject.isNull("comment") ? null : jsonObject.getString("comment");
        mRating = jsonObject.optDouble("rating", 0.0);
        if (!jsonObject.isNull("timestamp")) {
            mTimestamp = new Date(jsonObject.getLong("timestamp") * 1000L);
        }
        mNumUpvotes = jsonObject.optInt("num_upvotes");
        mImageLargeUrlString = jsonObject.isNull("image_large_url") ? null : jsonObject.getString("image_large_url");
        mVideoThumbnailUrlString = jsonObject.isNull("video_thumbnail_url")
                ? null : jsonObject.getString("video_thumbnail_url");
        mAdditionalRating = jsonObject.optBoolean("is_additional_rating");
    }

    @NonNull
    public String getRatingId() {
        return mRatingId;
    }

    @NonNull
    public WishUser getAuthor() {
        return mAuthor;
    }

    @Nullable
    public String getComment() {
        return mComment;
    }

    public double getRating() {
        return mRating;
    }

    @Nullable
    public Date getTimestamp() {
        return mTimestamp;
    }

    public int getNumUpvotes() {
        return mNumUpvotes;
    }

    public void setNumUpvotes(int numUpvotes) {
        mNumUpvotes = numUpvotes;
    }

    @Nullable
    public String getImageLargeUrlString() {
        return mImageLargeUrlString;
    }

    @Nullable
    public String getVideoThumbnailUrlString() {
        return mVideoThumbnailUrlString;
    }

    public boolean isAdditionalRating() {
        return mAdditionalRating;
    }

    protected WishRating(Parcel in) {
        mRatingId = in.readString();
        mAuthor = in.readParcelable(WishUser.class.getClassLoader());
        mComment = in.readString();
        mRating = in.readDouble();
        long timestamp = in.readLong();
        mTimestamp = timestamp == Long.MIN_VALUE ? null : new Date(timestamp);
        mNumUpvotes = in.readInt();
        mImageLargeUrlString = in.readString();
        mVideoThumbnailUrlString = in.readString();
        mAdditionalRating = in.readByte() != 0;
    }

    public static final Creator<WishRating> CREATOR = new Creator<WishRating>() {
        @Override
        public WishRating createFromParcel(Parcel in) {
            return new WishRating(in);
        }

        @Override
        public WishRating[] newArray(int size) {
            return new WishRating[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRatingId);
        dest.writeParcelable(mAuthor, flags);
        dest.writeString(mComment);
        dest.writeDouble(mRating);
        dest.writeLong(mTimestamp == null ? Long.MIN_VALUE : mTimestamp.getTime());
        dest.writeInt(mNumUpvotes);
        dest.writeString(mImageLargeUrlString);
        dest.writeString(mVideoThumbnailUrlString);
        dest.writeByte((byte) (mAdditionalRating ? 1 : 0));
    }
}
