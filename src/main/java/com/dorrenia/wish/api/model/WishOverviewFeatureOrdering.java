package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;

import com.dorrenia.wish.util.EnumUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WishOverviewFeatureOrdering extends BaseModel {

    /** The sections, in their default order. */
    public enum OverviewFeature implements EnumUtil.Valued {
        STARS_RATING(1),
        BADGES(2),
        DISCOUNT_STRIPES(3),
        RECENT_REVIEWS(4),
        SIZING_INFO(5),
        MERCHANT_INFO(6),
        ITEM_SPECIFICATION(7),
        ITEM_DESCRIPTION(8),
        BUYER_GUARANTEE(9),
        SHIPPING_DETAILS(10),
        RELATED_ITEMS_ROW(11),
        WISH_PARTNER(12),
        COMMERCE_LOAN(13),
        PRICE_CHOP(14),
        PROMOTION_BANNER(15),
        KLARNA_BANNER(16),
        PICKUP_NOW(17),
        AD_ROW(18),
        SIZING_SUGGESTION(19),
        REFERENCE_PRICE_BY_SELLER(20),
        PREORDER_DETAILS(21),
        WISH_SAVER(22);

        private final int mValue;

        OverviewFeature(int value) {
            mValue = value;
        }

        @Override
        public int getValue() {
            return mValue;
        }
    }

    private ArrayList<OverviewFeature> mOverviewFeatures;

    public WishOverviewFeatureOrdering(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mOverviewFeatures = new ArrayList<>();
        JSONArray features = json.optJSONArray("overview_features");
        for (int i = 0; features != null && i < features.length(); i++) {
            OverviewFeature feature = EnumUtil.getEnumFromValue(OverviewFeature.class, features.getInt(i));
            if (feature != null) {
                mOverviewFeatures.add(feature);
            }
        }
    }

    @NonNull
    public List<OverviewFeature> getOverviewFeatures() {
        return mOverviewFeatures;
    }
}
