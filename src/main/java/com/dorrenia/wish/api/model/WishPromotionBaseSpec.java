package com.dorrenia.wish.api.model;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.browse2.TabSelector;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.ui.text.ThemedTextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishPromotionBaseSpec extends BaseModel {
    public enum PromotionTheme {
        LIGHT(1),
        DARK(2);

        private final int mValue;

        PromotionTheme(int value) {
            mValue = value;
        }

        @NonNull
        static PromotionTheme fromValue(int value) {
            return value == DARK.mValue ? DARK : LIGHT;
        }

        public static int getSelectedIndicatorColor(@NonNull PromotionTheme theme) {
            return theme == DARK ? R.color.white : R.color.main_primary;
        }

        public static int getUnselectedIndicatorColor(@NonNull PromotionTheme theme) {
            return theme == DARK ? R.color.gray2 : R.color.gray6;
        }

        static int getBackgroundColor(@NonNull PromotionTheme theme) {
            return theme == DARK ? R.color.main_primary : R.color.gray6;
        }

        static int getTextColor(@NonNull PromotionTheme theme) {
            return theme == DARK ? R.color.white : R.color.main_primary;
        }
    }

    private String mFeedBannerText;
    private PromotionTheme mFeedBannerTheme;
    private String mFilterId;

    public WishPromotionBaseSpec(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mFeedBannerText = json.getString("feed_banner_text");
        mFeedBannerTheme = PromotionTheme.fromValue(json.optInt("feed_banner_theme"));
        mFilterId = json.isNull("filter_id") ? null : json.optString("filter_id", null);
    }

    @NonNull
    public PromotionTheme getFeedBannerTheme() {
        return mFeedBannerTheme;
    }

    @Nullable
    public String getFilterId() {
        return mFilterId;
    }

    /** The banner, logging impressionEvent now and clickEvent on a tap that selects the promotion's tab. */
    @NonNull
    public View getFeedBannerView(@NonNull Context context, @NonNull TabSelector tabSelector,
            @Nullable WishAnalyticsLogger.WishAnalyticsEvent impressionEvent,
            @Nullable WishAnalyticsLogger.WishAnalyticsEvent clickEvent, int paddingHeight) {
        ThemedTextView banner = new ThemedTextView(context);
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
        banner.setPadding(padding, padding + paddingHeight, padding, padding + paddingHeight);
        banner.setGravity(Gravity.CENTER);
        banner.setTypeface(banner.getTypeface(), Typeface.BOLD);
        banner.setText(mFeedBannerText);
        banner.setTextColor(ContextCompat.getColor(context, PromotionTheme.getTextColor(mFeedBannerTheme)));
        banner.setBackgroundColor(ContextCompat.getColor(context, PromotionTheme.getBackgroundColor(mFeedBannerTheme)));
        if (impressionEvent != null) {
            impressionEvent.log();
        }
        banner.setOnClickListener(view -> {
            if (clickEvent != null) {
                clickEvent.log();
            }
            if (mFilterId != null && tabSelector.hasTab(mFilterId)) {
                tabSelector.setSelectedTab(mFilterId);
            }
        });
        return banner;
    }
}
