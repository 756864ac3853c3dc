package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec;
import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.BrandedHeaderSpec;
import com.dorrenia.wish.api.model.FlatRateShippingSpec;
import com.dorrenia.wish.api.model.UrgentInfoBannerSpec;
import com.dorrenia.wish.api.model.WishDealDashInfo;
import com.dorrenia.wish.api.model.WishFilter;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishProductRow;
import com.dorrenia.wish.api.model.WishPromotionSpec;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.extensions.JsonParser;
import com.dorrenia.wish.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class GetFilteredFeedService extends SingleApiService {

    public interface SuccessCallback {
        void onSuccess(@NonNull ArrayList<WishProduct> products, int nextOffset, boolean noMoreItems,
                @Nullable List<WishProductRow> productRows, @NonNull FeedExtraInfo extraInfo);
    }

    /** What the request asks for: the feed (null = the default tab), its filters, and the tabs. */
    public static class FeedContext {
        public String requestId;
        public List<WishFilter> filters = new ArrayList<>();
        public boolean requestCategories;
    }

    /** What a feed page carries beside its products. */
    public static class FeedExtraInfo {
        public ArrayList<WishFilter> mainCategories;
        public WishFilter brandedFilter;
        public String initialCategoryId;
        public FlatRateShippingSpec flatRateShippingSpec;
        public JSONObject homePageInfo;
        public UrgentInfoBannerSpec urgentInfoBannerSpec;
        public SubscriptionActionLockDialogSpec subscriptionDialogSpec;
        public boolean shouldSeeStories;
        public WishDealDashInfo dealDashInfo;
        public WishPromotionSpec promotionSpec;
        public List<WishPromotionSpec> rotatingPromotionFeedBanners;
        public BrandedHeaderSpec brandedHeaderSpec;
    }

    public void requestService(int offset, int count, @NonNull FeedContext feedContext,
            @NonNull SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("product/get-filtered-feed");
        request.addParameter("offset", offset);
        request.addParameter("count", count);
        request.addParameter("request_id", feedContext.requestId);
        request.addParameter("request_categories", feedContext.requestCategories);
        for (WishFilter filter : feedContext.filters) {
            request.addParameter("filters[]", filter.getFilterId());
        }
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                JSONObject data = response.getData();
                ArrayList<WishProduct> products = JsonUtil.parseArray(data, "products",
                        (JsonUtil.DataParser<WishProduct, JSONObject>) WishProduct::new);
                List<WishProductRow> productRows = JsonUtil.hasValue(data, "product_rows")
                        ? JsonUtil.parseArray(data, "product_rows",
                        (JsonUtil.DataParser<WishProductRow, JSONObject>) JsonParser.INSTANCE::toWishProductRow) : null;
                FeedExtraInfo extraInfo = parseExtraInfo(data);
                int nextOffset = data.getInt("next_offset");
                boolean noMoreItems = data.getBoolean("no_more_items");
                postRunnable(() -> successCallback.onSuccess(products, nextOffset, noMoreItems, productRows, extraInfo));
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    postRunnable(() -> failureCallback.onFailure(errorMessage));
                }
            }
        });
    }

    @NonNull
    private static FeedExtraInfo parseExtraInfo(@NonNull JSONObject data) throws JSONException, ParseException {
        FeedExtraInfo info = new FeedExtraInfo();
        if (JsonUtil.hasValue(data, "main_categories")) {
            info.mainCategories = WishFilter.parseList(data.getJSONArray("main_categories"));
        }
        if (JsonUtil.hasValue(data, "branded_filter")) {
            info.brandedFilter = new WishFilter(data.getJSONObject("branded_filter"));
        }
        info.initialCategoryId = JsonUtil.hasValue(data, "initial_category_id") ? data.getString("initial_category_id") : null;
        if (JsonUtil.hasValue(data, "flat_rate_shipping_spec")) {
            info.flatRateShippingSpec = new FlatRateShippingSpec(data.getJSONObject("flat_rate_shipping_spec"));
        }
        info.homePageInfo = data.optJSONObject("home_page_info");
        if (JsonUtil.hasValue(data, "urgent_info_banner_spec")) {
            info.urgentInfoBannerSpec = JsonParser.INSTANCE.toUrgentInfoBannerSpec(data.getJSONObject("urgent_info_banner_spec"));
        }
        if (JsonUtil.hasValue(data, "subscription_dialog_spec")) {
            info.subscriptionDialogSpec = JsonParser.INSTANCE.toSubscriptionActionLockDialogSpec(
                    data.getJSONObject("subscription_dialog_spec"));
        }
        info.shouldSeeStories = data.optBoolean("should_see_stories");
        if (JsonUtil.hasValue(data, "deal_dash_info")) {
            info.dealDashInfo = new WishDealDashInfo(data.getJSONObject("deal_dash_info"));
        }
        if (JsonUtil.hasValue(data, "promotion_spec")) {
            info.promotionSpec = new WishPromotionSpec(data.getJSONObject("promotion_spec"));
        }
        if (JsonUtil.hasValue(data, "rotating_promotion_feed_banners")) {
            info.rotatingPromotionFeedBanners = JsonUtil.parseArray(data, "rotating_promotion_feed_banners",
                    (JsonUtil.DataParser<WishPromotionSpec, JSONObject>) WishPromotionSpec::new);
        }
        if (JsonUtil.hasValue(data, "branded_header_spec")) {
            info.brandedHeaderSpec = JsonParser.INSTANCE.toBrandedHeaderSpec(data.getJSONObject("branded_header_spec"));
        }
        return info;
    }
}
