package com.dorrenia.wish.activity.productdetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;

public enum FilterType {
    ALL(null, 0, R.string.filter_all, WishAnalyticsEvent.CLICK_REVIEW_FILTER_ALL),
    PHOTO("photo", 0, R.string.filter_photo, WishAnalyticsEvent.CLICK_REVIEW_FILTER_PHOTO),
    MOST_HELPFUL("most_helpful", 0, R.string.filter_most_helpful, WishAnalyticsEvent.CLICK_REVIEW_FILTER_TOP),
    TOP("top", 0, R.string.filter_top, WishAnalyticsEvent.CLICK_REVIEW_FILTER_TOP),
    RATING_1(null, 1, R.string.filter_one_star, WishAnalyticsEvent.CLICK_REVIEW_FILTER_STAR_1),
    RATING_2(null, 2, R.string.filter_two_stars, WishAnalyticsEvent.CLICK_REVIEW_FILTER_STAR_2),
    RATING_3(null, 3, R.string.filter_three_stars, WishAnalyticsEvent.CLICK_REVIEW_FILTER_STAR_3),
    RATING_4(null, 4, R.string.filter_four_stars, WishAnalyticsEvent.CLICK_REVIEW_FILTER_STAR_4),
    RATING_5(null, 5, R.string.filter_five_stars, WishAnalyticsEvent.CLICK_REVIEW_FILTER_STAR_5);

    @Nullable
    public final String mFilterType;
    public final int mRatingValue;
    public final int mTextResId;
    @NonNull
    public final WishAnalyticsEvent mLogEvent;

    FilterType(@Nullable String filterType, int ratingValue, int textResId, @NonNull WishAnalyticsEvent logEvent) {
        mFilterType = filterType;
        mRatingValue = ratingValue;
        mTextResId = textResId;
        mLogEvent = logEvent;
    }

    public boolean isRating() {
        return mRatingValue > 0;
    }
}
