package com.dorrenia.wish.api.model;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrenia.wish.activity.browse2.TabSelector;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WishPromotionSpec extends BaseModel {
    private String mPromoName;
    private WishPromotionBaseSpec mWishPromotionDeal;
    private Map<String, String> mExtraInfo;

    public WishPromotionSpec(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mPromoName = json.optString("promo_name");
        mWishPromotionDeal = json.isNull("deal") ? null : new WishPromotionBaseSpec(json.getJSONObject("deal"));
        mExtraInfo = new HashMap<>(); // parseJson runs in BaseModel's constructor, before field initializers
        mExtraInfo.put("promo_name", mPromoName);
        JSONObject logInfo = json.optJSONObject("log_info");
        for (Iterator<String> keys = logInfo == null ? null : logInfo.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            mExtraInfo.put(key, logInfo.getString(key));
        }
    }

    @Nullable
    public WishPromotionBaseSpec getWishPromotionDeal() {
        return mWishPromotionDeal;
    }

    @NonNull
    public Map<String, String> getExtraInfo() {
        return mExtraInfo;
    }

    /** The feed tab the promotion is about, or null. */
    @Nullable
    public String getFilterId() {
        return mWishPromotionDeal == null ? null : mWishPromotionDeal.getFilterId();
    }

    @Nullable
    public View getFeedBannerView(@NonNull Context context, @NonNull TabSelector tabSelector,
            @Nullable WishAnalyticsLogger.WishAnalyticsEvent impressionEvent,
            @Nullable WishAnalyticsLogger.WishAnalyticsEvent clickEvent, int paddingHeight) {
        return mWishPromotionDeal == null ? null : mWishPromotionDeal.getFeedBannerView(context, tabSelector,
                impressionEvent, clickEvent, paddingHeight);
    }

    /** The banner over a product's page; the page has no feed tabs for its tap to select. */
    @Nullable
    public View getProductOverviewBannerView(@NonNull Context context, @NonNull Fragment fragment,
            @Nullable WishAnalyticsLogger.WishAnalyticsEvent impressionEvent,
            @Nullable WishAnalyticsLogger.WishAnalyticsEvent clickEvent) {
        return getFeedBannerView(context, new TabSelector() {
            @Override
            public boolean hasTab(@NonNull String route) {
                return false;
            }

            @Override
            public boolean setSelectedTab(@NonNull String route) {
                return false;
            }
        }, impressionEvent, clickEvent, 0);
    }
}
