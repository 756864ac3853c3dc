package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.activity.browse2.ProductFeedTileData;
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsInitialStateSpec;
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec;
import com.dorrenia.wish.extensions.JsonParser;
import com.dorrenia.wish.util.EnumUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WishProduct extends BaseModel implements Parcelable, ProductFeedTileData {

    /** The user's vote on the translation of the product's name, sent as its value. */
    public enum TranslationVoteType implements EnumUtil.Valued {
        UPVOTE(1),
        DOWNVOTE(2),
        NOVOTE(0);

        private final int mValue;

        TranslationVoteType(int value) {
            mValue = value;
        }

        @Override
        public int getValue() {
            return mValue;
        }
    }

    public enum VideoStatus {
        NO_VIDEO,
        HAS_VIDEO
    }

    private static class Variation {
        String id;
        String color;
        String size;
        int inventory;
        WishLocalizedCurrencyValue retailPrice;
        ArrayList<WishShippingOption> shippingOptions;
    }

    private JSONObject mJson;
    private String mProductId;
    private String mName;
    private String mTranslatedName;
    private TranslationVoteType mTranslationVoteType;
    private WishImage mImage;
    private WishLocalizedCurrencyValue mValue;
    private WishLocalizedCurrencyValue mCommerceValue;
    private WishLocalizedCurrencyValue mWishSaverPrice;
    private WishLocalizedCurrencyValue mDefaultVariationPriceBeforeDiscount;
    private boolean mCommerceProduct;
    private String mCommerceProductId;
    private String mCommerceDefaultVariationId;
    private ArrayList<Variation> mVariations;
    private ArrayList<WishShippingOption> mDefaultShippingOptions;
    private boolean mInStock;
    private double mProductRating;
    private int mProductRatingCount;
    private String mMerchantId;
    private String mMerchantName;
    private double mMerchantRating;
    private int mMerchantRatingCount;
    private JSONObject mMerchantInfo;
    private boolean mHideMerchantReviews;
    private ArrayList<WishRating> mTopRatings;
    private ArrayList<WishRating> mTopMerchantRatings;
    private WishBrand mAuthorizedBrand;
    private WishShippingBadge mBadge;
    private WishProductVideoInfo mVideoInfo;
    private WishRatingSizeSummary mRatingSizeSummary;
    private LocalShippingSpec mLocalShippingSpec;
    private PreorderDescription mPreorderDescription;
    private WishTextViewSpec mFacilitatedByWishSpec;
    private CollectionTileSpec mCollectionTileSpec;
    private WishAddToCartOffer mAddToCartOffer;
    private WishTrustpilotPopupSpec mTrustpilotDialogSpec;
    private RowAdInfo mRowAdInfo;
    private FlatRateShippingSpec mFlatRateShippingSpec;
    private WishOverviewFeatureOrdering mOverviewFeatureOrdering;
    private PickupNowDetailInfo mPickupNowDetailInfo;
    private WishPartnerProductDetailInfo mWishPartnerInfo;
    private ReferralFeedTileSpec mReferralTileSpec;
    private String mTileType;
    private String mCollectionId;
    private Map<String, String> mLoggingFields;
    private Map<String, String> mCustomLoggingFields;
    private ArrayList<WishProductExtraImage> mExtraPhotos;
    private ArrayList<WishProductBadge> mProductBadges;
    private ArrayList<WishPromotionProductDetailsStripeSpec> mPromotionProductDetailsStripeSpecs;
    private SubscriptionActionLockDialogSpec mSubscriptionDialogSpec;
    private WishPromotionSpec mPromotionSpec;
    private BuyerGuaranteeInfo mBuyerGuaranteeInfo;
    private BrandedBuyerGuaranteeInfo mBrandedBuyerGuaranteeInfo;
    private WishSaverSpec mWishSaverSpec;
    private SizingSuggestionsInitialStateSpec mSizingSuggestionsInitialStateSpec;
    private WishTextViewSpec mUrgencyTaglineSpec;

    public WishProduct(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    /** A product known only by its id (e.g. from an order), to open its page. */
    public WishProduct(@NonNull String productId) {
        try {
            parseJson(new JSONObject().put("id", productId));
        } catch (JSONException | ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mJson = json;
        mProductId = json.getString("id");
        mName = optString(json, "name", "");
        mTranslatedName = optString(json, "translated_name", null);
        TranslationVoteType vote = EnumUtil.getEnumFromValue(TranslationVoteType.class,
                json.optInt("translation_vote_type", TranslationVoteType.NOVOTE.getValue()));
        mTranslationVoteType = vote != null ? vote : TranslationVoteType.NOVOTE;
        JSONObject image = json.optJSONObject("image");
        if (image != null) {
            mImage = new WishImage(image);
        } else {
            mImage = new WishImage(optString(json, "image", null));
        }
        mValue = WishLocalizedCurrencyValue.opt(json, "value", new WishLocalizedCurrencyValue(0.0));
        mCommerceValue = WishLocalizedCurrencyValue.opt(json, "commerce_value", mValue);
        mWishSaverPrice = WishLocalizedCurrencyValue.opt(json, "wish_saver_price", null);
        mDefaultVariationPriceBeforeDiscount = WishLocalizedCurrencyValue.opt(json, "default_variation_price_before_discount", null);
        mCommerceProduct = json.optBoolean("is_commerce_product");
        mCommerceProductId = optString(json, "commerce_product_id", mProductId);
        mCommerceDefaultVariationId = optString(json, "commerce_default_variation_id", null);

        mVariations = new ArrayList<>();
        JSONArray variations = json.optJSONArray("variations");
        boolean anyInStock = false;
        for (int i = 0; variations != null && i < variations.length(); i++) {
            JSONObject variationJson = variations.getJSONObject(i);
            Variation variation = new Variation();
            variation.id = variationJson.getString("id");
            variation.color = optString(variationJson, "color", null);
            variation.size = optString(variationJson, "size", null);
            variation.inventory = variationJson.optInt("inventory");
            variation.retailPrice = WishLocalizedCurrencyValue.opt(variationJson, "retail_price", mCommerceValue);
            variation.shippingOptions = parseShippingOptions(variationJson, "shipping_options");
            anyInStock |= variation.inventory > 0;
            mVariations.add(variation);
        }
        if (mCommerceDefaultVariationId == null && !mVariations.isEmpty()) {
            mCommerceDefaultVariationId = mVariations.get(0).id;
        }
        mInStock = json.has("is_in_stock") ? json.getBoolean("is_in_stock") : mVariations.isEmpty() || anyInStock;
        mDefaultShippingOptions = parseShippingOptions(json, "default_shipping_options");

        mProductRating = json.optDouble("product_rating", 0.0);
        mProductRatingCount = json.optInt("product_rating_count");
        mMerchantId = optString(json, "merchant_id", null);
        mMerchantName = optString(json, "merchant_name", null);
        mMerchantRating = json.optDouble("merchant_rating", 0.0);
        mMerchantRatingCount = json.optInt("merchant_rating_count");
        mMerchantInfo = json.optJSONObject("merchant_info");
        mHideMerchantReviews = json.optBoolean("hide_merchant_reviews");
        mTopRatings = parseRatings(json, "top_ratings");
        mTopMerchantRatings = parseRatings(json, "top_merchant_ratings");
        JSONObject brand = json.optJSONObject("authorized_brand");
        mAuthorizedBrand = brand != null ? new WishBrand(brand) : null;
        JSONObject badge = json.optJSONObject("badge");
        mBadge = badge != null ? new WishShippingBadge(badge) : null;
        JSONObject videoInfo = json.optJSONObject("video_info");
        mVideoInfo = videoInfo != null ? new WishProductVideoInfo(videoInfo) : null;
        JSONObject sizeSummary = json.optJSONObject("rating_size_summary");
        mRatingSizeSummary = sizeSummary != null ? new WishRatingSizeSummary(sizeSummary) : null;
        JSONObject localShipping = json.optJSONObject("local_shipping_spec");
        mLocalShippingSpec = localShipping == null ? null : new LocalShippingSpec(
                optString(localShipping, "country_code", null), optString(localShipping, "country_name", null),
                optString(localShipping, "shipping_origin_header", null),
                optString(localShipping, "shipping_origin_message", null));
        JSONObject preorder = json.optJSONObject("preorder_description");
        mPreorderDescription = preorder == null ? null : new PreorderDescription(
                optString(preorder, "original_price", null), optString(preorder, "discounted_price", null),
                optString(preorder, "details_title", null), optString(preorder, "num_bought_text", null),
                optString(preorder, "details_text", null), optString(preorder, "refund_text", null),
                optString(preorder, "discount_percentage_text", null));

        JSONObject facilitatedBy = json.optJSONObject("facilitated_by_wish_spec");
        mFacilitatedByWishSpec = facilitatedBy != null ? new WishTextViewSpec(facilitatedBy) : null;
        JSONObject collection = json.optJSONObject("collection_tile_spec");
        mCollectionTileSpec = collection == null ? null : new CollectionTileSpec(
                optString(collection, "image_url", null),
                new WishTextViewSpec(collection.getJSONObject("title_spec")),
                new WishTextViewSpec(collection.getJSONObject("subtitle_spec")),
                EnumUtil.getEnumFromValue(CollectionTileSpec.TemplateType.class, collection.optInt("template_type")),
                optString(collection, "feed_tag", null), collection.getString("deeplink"));
        JSONObject offer = json.optJSONObject("add_to_cart_offer");
        mAddToCartOffer = offer == null ? null : new WishAddToCartOffer(offer.getString("expiry"),
                offer.getString("id"), offer.getString("title"), videoAdState(offer.optInt("video_ad_state")));
        JSONObject trustpilot = json.optJSONObject("trustpilot_dialog_spec");
        mTrustpilotDialogSpec = trustpilot == null ? null : new WishTrustpilotPopupSpec(
                optTextSpec(trustpilot, "title_spec"), optTextSpec(trustpilot, "rating_text_spec"),
                trustpilot.has("rating_stars") ? trustpilot.getInt("rating_stars") : null,
                trustpilot.has("button_spec") ? new WishButtonViewSpec(trustpilot.getJSONObject("button_spec")) : null,
                trustpilot.has("required_product_views") ? trustpilot.getInt("required_product_views") : null,
                trustpilot.has("should_check_for_empty_cart") ? trustpilot.getBoolean("should_check_for_empty_cart") : null,
                trustpilot.getString("url"));
        JSONObject rowAd = json.optJSONObject("row_ad_info");
        mRowAdInfo = rowAd == null ? null : new RowAdInfo(rowAd.getString("banner_image_url"),
                rowAd.getString("app_icon_image_url"), new WishTextViewSpec(rowAd.getJSONObject("title_text_spec")),
                optTextSpec(rowAd, "subtitle_text_spec"), new WishTextViewSpec(rowAd.getJSONObject("button_text_spec")),
                rowAd.optDouble("rating", 0.0), rowAd.getString("app_store_url"));
        JSONObject flatRate = json.optJSONObject("flat_rate_shipping_spec");
        mFlatRateShippingSpec = flatRate != null ? new FlatRateShippingSpec(flatRate) : null;
        JSONObject ordering = json.optJSONObject("overview_feature_ordering");
        mOverviewFeatureOrdering = ordering != null ? new WishOverviewFeatureOrdering(ordering) : null;
        JSONObject pickupNow = json.optJSONObject("pickup_now_detail_info");
        JSONObject pickupLocation = pickupNow != null ? pickupNow.optJSONObject("pickup_location") : null;
        mPickupNowDetailInfo = pickupNow == null ? null : new PickupNowDetailInfo(pickupNow.getString("title"),
                optString(pickupNow, "subtitle", null), optString(pickupNow, "savings_text", null),
                pickupLocation != null ? new WishBluePickupLocation(pickupLocation) : null,
                optString(pickupNow, "dialog_title", null), pickupNow.optBoolean("location_provided"),
                optString(pickupNow, "nearby_location", null), optString(pickupNow, "section_title", null),
                optString(pickupNow, "promo_text", null));
        JSONObject partnerInfo = json.optJSONObject("wish_partner_info");
        mWishPartnerInfo = partnerInfo != null ? new WishPartnerProductDetailInfo(partnerInfo) : null;
        JSONObject referral = json.optJSONObject("referral_tile_spec");
        mReferralTileSpec = referral != null ? parseReferralTileSpec(referral) : null;

        mTileType = optString(json, "tile_type", "product");
        mCollectionId = optString(json, "collection_id", null);
        mLoggingFields = parseStringMap(json.optJSONObject("logging_fields"));
        mCustomLoggingFields = parseStringMap(json.optJSONObject("custom_logging_fields"));

        mExtraPhotos = new ArrayList<>();
        mExtraPhotos.add(new WishProductExtraImage(mImage, WishProductExtraImage.SourceType.Image));
        JSONArray extraPhotos = json.optJSONArray("extra_photos");
        for (int i = 0; extraPhotos != null && i < extraPhotos.length(); i++) {
            mExtraPhotos.add(new WishProductExtraImage(extraPhotos.getJSONObject(i)));
        }
        mProductBadges = parseModels(json, "product_badges", WishProductBadge.class);
        mPromotionProductDetailsStripeSpecs = parseModels(json, "promotion_product_details_stripe_specs",
                WishPromotionProductDetailsStripeSpec.class);
        mSubscriptionDialogSpec = parseModel(json, "subscription_dialog_spec", SubscriptionActionLockDialogSpec.class);
        mBuyerGuaranteeInfo = parseModel(json, "buyer_guarantee_info", BuyerGuaranteeInfo.class);
        mBrandedBuyerGuaranteeInfo = parseModel(json, "branded_buyer_guarantee_info", BrandedBuyerGuaranteeInfo.class);
        mWishSaverSpec = parseModel(json, "wish_saver_spec", WishSaverSpec.class);
        mSizingSuggestionsInitialStateSpec = parseModel(json, "sizing_suggestions_initial_state_spec",
                SizingSuggestionsInitialStateSpec.class);
        mUrgencyTaglineSpec = optTextSpec(json, "urgency_tagline_spec");
        JSONObject promotion = json.optJSONObject("promotion_spec");
        mPromotionSpec = promotion != null ? new WishPromotionSpec(promotion) : null;
    }

    @Nullable
    private static <T> T parseModel(@NonNull JSONObject json, @NonNull String key, @NonNull Class<T> type) {
        JSONObject model = json.optJSONObject(key);
        return model != null ? JsonParser.toModel(model, type) : null;
    }

    @NonNull
    private static <T> ArrayList<T> parseModels(@NonNull JSONObject json, @NonNull String key, @NonNull Class<T> type)
            throws JSONException {
        ArrayList<T> models = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            models.add(JsonParser.toModel(array.getJSONObject(i), type));
        }
        return models;
    }

    @Nullable
    private static String optString(@NonNull JSONObject json, @NonNull String key, @Nullable String fallback) {
        return json.isNull(key) ? fallback : json.optString(key, fallback);
    }

    @Nullable
    private static WishTextViewSpec optTextSpec(@NonNull JSONObject json, @NonNull String key) throws JSONException {
        JSONObject spec = json.optJSONObject(key);
        return spec != null ? new WishTextViewSpec(spec) : null;
    }

    @NonNull
    private static ReferralFeedTileSpec parseReferralTileSpec(@NonNull JSONObject json) throws JSONException {
        ReferralFeedTileImageSpec image = null;
        JSONObject imageJson = json.optJSONObject("image");
        if (imageJson != null) {
            JSONObject props = imageJson.optJSONObject("props");
            ReferralFeedTileImageSpec.ReferralTileImageType type = EnumUtil.getEnumFromValue(
                    ReferralFeedTileImageSpec.ReferralTileImageType.class, imageJson.optInt("type"));
            image = new ReferralFeedTileImageSpec(imageJson.optString("url", ""),
                    new WishViewSpec(rectangle(props, "margin"), rectangle(props, "padding")),
                    type != null ? type : ReferralFeedTileImageSpec.ReferralTileImageType.PLAIN_IMAGE,
                    optTextSpec(imageJson, "caption"), optTextSpec(imageJson, "overlay_title"),
                    optTextSpec(imageJson, "overlay_subtitle"));
        }
        JSONObject badgeJson = json.optJSONObject("badge");
        ReferralFeedTileBadgeSpec badge = badgeJson == null ? null : new ReferralFeedTileBadgeSpec(
                EnumUtil.getEnumFromValue(ReferralFeedTileBadgeSpec.ReferralTileBadge.class, badgeJson.optInt("type")),
                badgeJson.optString("text", ""), badgeJson.optString("src", ""));
        return new ReferralFeedTileSpec(optString(json, "id", null), json.optString("title", ""),
                json.optString("tagline", ""), image, badge, json.optString("bg_color", ""));
    }

    /** Margins or paddings in dp: {"left", "top", "right", "bottom"}. */
    @NonNull
    private static WishRectangularPropSpec rectangle(@Nullable JSONObject props, @NonNull String key)
            throws JSONException {
        WishRectangularPropSpec rectangle = new WishRectangularPropSpec();
        JSONObject spec = props != null ? props.optJSONObject(key) : null;
        if (spec != null) {
            rectangle.parseCustomJson(spec);
        }
        return rectangle;
    }

    @NonNull
    private static VideoAdState videoAdState(int value) {
        VideoAdState state = EnumUtil.getEnumFromValue(VideoAdState.class, value);
        return state != null ? state : VideoAdState.NONE;
    }

    @NonNull
    private static ArrayList<WishShippingOption> parseShippingOptions(@NonNull JSONObject json, @NonNull String key)
            throws JSONException, ParseException {
        ArrayList<WishShippingOption> options = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            options.add(new WishShippingOption(array.getJSONObject(i)));
        }
        return options;
    }

    @NonNull
    private static ArrayList<WishRating> parseRatings(@NonNull JSONObject json, @NonNull String key)
            throws JSONException, ParseException {
        ArrayList<WishRating> ratings = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            ratings.add(new WishRating(array.getJSONObject(i)));
        }
        return ratings;
    }

    @NonNull
    private static Map<String, String> parseStringMap(@Nullable JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    @Nullable
    private Variation findVariation(@Nullable String variationId) {
        for (Variation variation : mVariations) {
            if (variation.id.equals(variationId)) {
                return variation;
            }
        }
        return null;
    }

    @NonNull
    public String getProductId() {
        return mProductId;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @Nullable
    public String getTranslatedName() {
        return mTranslatedName;
    }

    @NonNull
    public TranslationVoteType getTranslationVoteType() {
        return mTranslationVoteType;
    }

    public void setTranslationVoteType(@NonNull TranslationVoteType translationVoteType) {
        mTranslationVoteType = translationVoteType;
    }

    @NonNull
    public WishImage getImage() {
        return mImage;
    }

    /** The price before discount. */
    @NonNull
    public WishLocalizedCurrencyValue getValue() {
        return mValue;
    }

    /** The price the product sells for. */
    @NonNull
    public WishLocalizedCurrencyValue getCommerceValue() {
        return mCommerceValue;
    }

    @Nullable
    public WishLocalizedCurrencyValue getWishSaverPrice() {
        return mWishSaverPrice;
    }

    @Nullable
    public WishLocalizedCurrencyValue getDefaultVariationPriceBeforeDiscount() {
        return mDefaultVariationPriceBeforeDiscount;
    }

    public boolean isCommerceProduct() {
        return mCommerceProduct;
    }

    @NonNull
    public String getCommerceProductId() {
        return mCommerceProductId;
    }

    @Nullable
    public String getCommerceDefaultVariationId() {
        return mCommerceDefaultVariationId;
    }

    @Nullable
    public String getDefaultCommerceVariationId() {
        return getCommerceDefaultVariationId();
    }

    public boolean isInStock() {
        return mInStock;
    }

    /** Whether the user can pick a variation: a commerce product with a variation in stock. */
    public boolean canShowAddToCartModal() {
        if (!mCommerceProduct || !mInStock) {
            return false;
        }
        for (Variation variation : mVariations) {
            if (variation.inventory > 0) {
                return true;
            }
        }
        return false;
    }

    /** For a free gift there is something to pick only when more than one variation is in stock. */
    public boolean canShowAddToCartModal(@NonNull Source source) {
        if (source != Source.FREE_GIFT_25) {
            return canShowAddToCartModal();
        }
        int inStock = 0;
        for (Variation variation : mVariations) {
            inStock += variation.inventory > 0 ? 1 : 0;
        }
        return mCommerceProduct && mInStock && inStock > 1;
    }

    /** The colors of the variations, each once, in the server's order. */
    @NonNull
    public ArrayList<String> getVariationColors() {
        ArrayList<String> colors = new ArrayList<>();
        for (Variation variation : mVariations) {
            if (variation.color != null && !colors.contains(variation.color)) {
                colors.add(variation.color);
            }
        }
        return colors;
    }

    /** The sizes of the variations, each once, in the server's order. */
    @NonNull
    public ArrayList<String> getVariationSizes() {
        ArrayList<String> sizes = new ArrayList<>();
        for (Variation variation : mVariations) {
            if (variation.size != null && !sizes.contains(variation.size)) {
                sizes.add(variation.size);
            }
        }
        return sizes;
    }

    @NonNull
    public ArrayList<String> getAllVariationIdsByColor(@Nullable String color) {
        ArrayList<String> ids = new ArrayList<>();
        for (Variation variation : mVariations) {
            if (color != null && color.equals(variation.color)) {
                ids.add(variation.id);
            }
        }
        return ids;
    }

    @NonNull
    public ArrayList<String> getAllVariationIdsBySize(@Nullable String size) {
        ArrayList<String> ids = new ArrayList<>();
        for (Variation variation : mVariations) {
            if (size != null && size.equals(variation.size)) {
                ids.add(variation.id);
            }
        }
        return ids;
    }

    /** The variation in the size and the color (a null one matches any), or null if none is made in them. */
    @Nullable
    public String getVariationId(@Nullable String size, @Nullable String color) {
        for (Variation variation : mVariations) {
            if ((size == null || size.equals(variation.size)) && (color == null || color.equals(variation.color))) {
                return variation.id;
            }
        }
        return null;
    }

    /** The variation's price before discount (the product's price for an unknown variation). */
    @NonNull
    public WishLocalizedCurrencyValue getVariationRetailPrice(@Nullable String variationId) {
        Variation variation = findVariation(variationId);
        return variation != null ? variation.retailPrice : mValue;
    }

    /** How many of the variation are in stock (0 for an unknown variation). */
    public int getVariationInventory(@Nullable String variationId) {
        Variation variation = findVariation(variationId);
        return variation != null ? variation.inventory : 0;
    }

    /** The ways the variation ships (the product's default ones for an unknown variation). */
    @NonNull
    public ArrayList<WishShippingOption> getShippingOptions(@Nullable String variationId) {
        Variation variation = findVariation(variationId);
        return variation != null && !variation.shippingOptions.isEmpty()
                ? variation.shippingOptions : mDefaultShippingOptions;
    }

    @NonNull
    public ArrayList<WishShippingOption> getDefaultShippingOptions() {
        return mDefaultShippingOptions;
    }

    /** The id of the first way the variation ships, or null when it lists none. */
    @Nullable
    public String getDefaultShippingOptionId(@Nullable String variationId) {
        ArrayList<WishShippingOption> options = getShippingOptions(variationId);
        return options.isEmpty() ? null : options.get(0).getOptionId();
    }

    public double getProductRating() {
        return mProductRating;
    }

    public int getProductRatingCount() {
        return mProductRatingCount;
    }

    @NonNull
    public ArrayList<WishRating> getTopRatings() {
        return mTopRatings;
    }

    @NonNull
    public ArrayList<WishRating> getTopMerchantRatings() {
        return mTopMerchantRatings;
    }

    @Nullable
    public String getMerchantId() {
        return mMerchantId;
    }

    @Nullable
    public String getMerchantName() {
        return mMerchantName;
    }

    public double getMerchantRating() {
        return mMerchantRating;
    }

    public int getMerchantRatingCount() {
        return mMerchantRatingCount;
    }

    public boolean hasMerchantInfo() {
        return mMerchantInfo != null;
    }

    public boolean shouldHideMerchantReviews() {
        return mHideMerchantReviews;
    }

    @Nullable
    public String getMerchantInfoTitle() {
        return mMerchantInfo == null ? null : optString(mMerchantInfo, "title", null);
    }

    @Nullable
    public String getMerchantInfoImageUrl() {
        return mMerchantInfo == null ? null : optString(mMerchantInfo, "image_url", null);
    }

    @Nullable
    public String getMerchantInfoShippingText() {
        return mMerchantInfo == null ? null : optString(mMerchantInfo, "shipping_text", null);
    }

    @Nullable
    public String getMerchantInfoShippingCountryCode() {
        return mMerchantInfo == null ? null : optString(mMerchantInfo, "shipping_country_code", null);
    }

    @Nullable
    public WishBrand getAuthorizedBrand() {
        return mAuthorizedBrand;
    }

    @Nullable
    public WishShippingBadge getBadge() {
        return mBadge;
    }

    @Nullable
    public WishProductVideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    @Nullable
    public WishRatingSizeSummary getRatingSizeSummary() {
        return mRatingSizeSummary;
    }

    @Nullable
    public LocalShippingSpec getLocalShippingSpec() {
        return mLocalShippingSpec;
    }

    @Nullable
    public PreorderDescription getPreorderDescription() {
        return mPreorderDescription;
    }

    /** The note that Wish facilitates the sale, shown instead of a tax text. */
    @Nullable
    public WishTextViewSpec getFacilitatedByWishSpec() {
        return mFacilitatedByWishSpec;
    }

    /** What a collection tile of the feed shows; null for other tiles. */
    @Nullable
    public CollectionTileSpec getCollectionTileSpec() {
        return mCollectionTileSpec;
    }

    public WishAddToCartOffer getAddToCartOffer() {
        return mAddToCartOffer;
    }

    @Nullable
    public WishTrustpilotPopupSpec getTrustpilotDialogSpec() {
        return mTrustpilotDialogSpec;
    }

    @Nullable
    public RowAdInfo getRowAdInfo() {
        return mRowAdInfo;
    }

    @Nullable
    public FlatRateShippingSpec getFlatRateShippingSpec() {
        return mFlatRateShippingSpec;
    }

    /** The order of the sections of the product's page, or null for the default order. */
    @Nullable
    public WishOverviewFeatureOrdering getOverviewFeatureOrdering() {
        return mOverviewFeatureOrdering;
    }

    /** The pickup-now offer of the product (a nearby store that has it), or null. */
    @Nullable
    public PickupNowDetailInfo getPickupNowDetailInfo() {
        return mPickupNowDetailInfo;
    }

    @Nullable
    public WishPartnerProductDetailInfo getWishPartnerInfo() {
        return mWishPartnerInfo;
    }

    /** What a referral tile of the feed shows; null for other tiles. */
    @Nullable
    public ReferralFeedTileSpec getReferralTileSpec() {
        return mReferralTileSpec;
    }

    @NonNull
    public VideoStatus getVideoStatus() {
        return mVideoInfo != null ? VideoStatus.HAS_VIDEO : VideoStatus.NO_VIDEO;
    }

    /** The width of the product's image over its height. */
    public double getAspectRatio() {
        double ratio = mJson.optDouble("aspect_ratio", 1.0);
        return ratio > 0 ? ratio : 1.0;
    }

    /** The height of the product's image in dp, or -1 when unknown. */
    public int getOriginalImageHeight() {
        return mJson.optInt("original_image_height", -1);
    }

    @Nullable
    public String getDescription() {
        return optString(mJson, "description", null);
    }

    @Nullable
    public String getRequestId() {
        return optString(mJson, "request_id", null);
    }

    @Nullable
    public String getTaxText() {
        return optString(mJson, "tax_text", null);
    }

    public boolean isPreorder() {
        return mJson.optBoolean("is_preorder");
    }

    @Nullable
    public String getManufacturerText() {
        return optString(mJson, "manufacturer_text", null);
    }

    @Nullable
    public String getPartnerBuyButtonPromoMessage() {
        return optString(mJson, "partner_buy_button_promo_message", null);
    }

    @Nullable
    public String getAddToCartOfferId() {
        return mAddToCartOffer != null ? mAddToCartOffer.getId() : null;
    }

    @Nullable
    public String getReferencePriceBySellerTitle() {
        return optString(mJson, "reference_price_by_seller_title", null);
    }

    @Nullable
    public String getReferencePriceBySellerText() {
        return optString(mJson, "reference_price_by_seller_text", null);
    }

    public boolean isProductTile() {
        return "product".equals(mTileType);
    }

    public boolean isBrandTile() {
        return "brand".equals(mTileType);
    }

    public boolean isReferralTile() {
        return "referral".equals(mTileType);
    }

    public boolean isCollectionTile() {
        return "collection".equals(mTileType);
    }

    @Nullable
    public String getCollectionId() {
        return mCollectionId;
    }

    @NonNull
    public Map<String, String> getLoggingFields() {
        return mLoggingFields;
    }

    @NonNull
    public ArrayList<WishProductExtraImage> getExtraPhotos() {
        return mExtraPhotos;
    }

    @NonNull
    public List<WishProductBadge> getProductBadges() {
        return mProductBadges;
    }

    @Nullable
    public ArrayList<WishPromotionProductDetailsStripeSpec> getPromotionProductDetailsStripeSpecs() {
        return mPromotionProductDetailsStripeSpecs;
    }

    @Nullable
    public WishPromotionSpec getPromotionSpec() {
        return mPromotionSpec;
    }

    @Nullable
    public SubscriptionActionLockDialogSpec getSubscriptionDialogSpec() {
        return mSubscriptionDialogSpec;
    }

    @Nullable
    public BuyerGuaranteeInfo getBuyerGuaranteeInfo() {
        return mBuyerGuaranteeInfo;
    }

    @Nullable
    public BrandedBuyerGuaranteeInfo getBrandedBuyerGuaranteeInfo() {
        return mBrandedBuyerGuaranteeInfo;
    }

    @Nullable
    public WishSaverSpec getWishSaverSpec() {
        return mWishSaverSpec;
    }

    @Nullable
    public SizingSuggestionsInitialStateSpec getSizingSuggestionsInitialStateSpec() {
        return mSizingSuggestionsInitialStateSpec;
    }

    @Nullable
    public WishTextViewSpec getUrgencyTaglineSpec() {
        return mUrgencyTaglineSpec;
    }

    @NonNull
    public Map<String, String> getCustomLoggingFields() {
        return mCustomLoggingFields;
    }

    protected WishProduct(Parcel in) {
        try {
            parseJson(new JSONObject(in.readString()));
        } catch (JSONException | ParseException e) {
            throw new IllegalStateException("A parcelled product no longer parses", e);
        }
        mTranslationVoteType = TranslationVoteType.values()[in.readInt()];
    }

    public static final Creator<WishProduct> CREATOR = new Creator<WishProduct>() {
        @Override
        public WishProduct createFromParcel(Parcel in) {
            return new WishProduct(in);
        }

        @Override
        public WishProduct[] newArray(int size) {
            return new WishProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJson.toString());
        dest.writeInt(mTranslationVoteType.ordinal());
    }
}
