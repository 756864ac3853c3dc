package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.feed.newbranded.header.NewBrandedFeedHeaderViewSpec;
import com.dorrenia.wish.extensions.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;

public class WishFilter extends BaseModel implements Parcelable {
    private String mFilterId;
    private String mName;
    private boolean mRedDotBadge;
    private ArrayList<WishFilter> mChildFilterGroups;
    private ArrayList<WishFilter> mChildFilters;
    private String mWishExpressBannerInfo;
    private BrandedHeaderSpec mBrandedFeedInfo;
    private NewBrandedFeedHeaderViewSpec mNewBrandedFeedHeader;

    public WishFilter(@NonNull JSONObject json) throws JSONException, ParseException {
        super(json);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mFilterId = json.getString("id");
        mName = json.optString("name", "");
        mRedDotBadge = json.optBoolean("red_dot_badge");
        mChildFilterGroups = parseList(json.optJSONArray("child_filter_groups"));
        mChildFilters = parseList(json.optJSONArray("child_filters"));
        mWishExpressBannerInfo = json.isNull("wish_express_banner_info") ? null : json.optString("wish_express_banner_info");
        JSONObject brandedFeedInfo = json.optJSONObject("branded_feed_info");
        mBrandedFeedInfo = brandedFeedInfo != null ? JsonParser.INSTANCE.toBrandedHeaderSpec(brandedFeedInfo) : null;
        JSONObject newBrandedFeedHeader = json.optJSONObject("new_branded_feed_header");
        mNewBrandedFeedHeader = newBrandedFeedHeader != null ? JsonParser.INSTANCE.toNewBrandedFeedHeaderViewSpec(newBrandedFeedHeader) : null;
    }

    @NonNull
    public static ArrayList<WishFilter> parseList(@Nullable JSONArray array) throws JSONException, ParseException {
        ArrayList<WishFilter> filters = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            filters.add(new WishFilter(array.getJSONObject(i)));
        }
        return filters;
    }

    @NonNull
    public String getFilterId() {
        return mFilterId;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    public boolean getRedDotBadge() {
        return mRedDotBadge;
    }

    /** The tab's filter groups (empty when the tab can't be filtered). */
    @NonNull
    public ArrayList<WishFilter> getChildFilterGroups() {
        return mChildFilterGroups;
    }

    /** The group's filters. */
    @NonNull
    public ArrayList<WishFilter> getChildFilters() {
        return mChildFilters;
    }

    @Nullable
    public String getWishExpressBannerInfo() {
        return mWishExpressBannerInfo;
    }

    /** The header of the brand tab. */
    @Nullable
    public BrandedHeaderSpec getBrandedFeedInfo() {
        return mBrandedFeedInfo;
    }

    /** The header of the brand tab with its categories and brands (before the older brandedFeedInfo). */
    @Nullable
    public NewBrandedFeedHeaderViewSpec getNewBrandedFeedHeader() {
        return mNewBrandedFeedHeader;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WishFilter && ((WishFilter) other).mFilterId.equals(mFilterId);
    }

    @Override
    public int hashCode() {
        return mFilterId.hashCode();
    }

    protected WishFilter(Parcel in) {
        mFilterId = in.readString();
        mName = in.readString();
        mRedDotBadge = in.readByte() != 0;
        mChildFilterGroups = in.createTypedArrayList(CREATOR);
        mChildFilters = in.createTypedArrayList(CREATOR);
        mWishExpressBannerInfo = in.readString();
        mBrandedFeedInfo = in.readParcelable(BrandedHeaderSpec.class.getClassLoader());
        mNewBrandedFeedHeader = in.readParcelable(NewBrandedFeedHeaderViewSpec.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFilterId);
        dest.writeString(mName);
        dest.writeByte((byte) (mRedDotBadge ? 1 : 0));
        dest.writeTypedList(mChildFilterGroups);
        dest.writeTypedList(mChildFilters);
        dest.writeString(mWishExpressBannerInfo);
        dest.writeParcelable(mBrandedFeedInfo, flags);
        dest.writeParcelable(mNewBrandedFeedHeader, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WishFilter> CREATOR = new Creator<WishFilter>() {
        @Override
        public WishFilter createFromParcel(Parcel in) {
            return new WishFilter(in);
        }

        @Override
        public WishFilter[] newArray(int size) {
            return new WishFilter[size];
        }
    };
}
