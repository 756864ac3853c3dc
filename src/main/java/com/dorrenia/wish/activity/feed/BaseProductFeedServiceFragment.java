package com.dorrenia.wish.activity.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.feed.collections.GetCollectionTileProductsService;
import com.dorrenia.wish.activity.feed.newbranded.GetAuthorizedBrandProductsService;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishFilter;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService;
import com.dorrenia.wish.api.service.standalone.GetSearchContentService;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.link.DeepLinkManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public class BaseProductFeedServiceFragment extends ServiceFragment<BaseActivity> {

    /** Once the feed shows, follows the link that launched the app (e.g. a deferred install link). */
    @Override
    public void handleFeedLoaded() {
        DeepLink deepLink = DeepLinkManager.getInstance().getLastAppLaunchDeepLink();
        if (deepLink != null) {
            DeepLinkManager.getInstance().setLastAppLaunchDeepLink(null);
            withActivity(activity -> DeepLinkManager.processDeepLink(activity, deepLink));
        }
    }

    /** A collection's products (collection/get-products) for the collection feed showing. */
    public void loadCollectionProducts(int requestId, @NonNull String feedTagId, int offset,
            @Nullable HashMap<String, String> queryParams, int count) {
        getServiceProvider().get(GetCollectionTileProductsService.class).requestService(feedTagId, offset, count,
                queryParams, response -> {
                    withFeed((activity, feed) -> {
                        feed.setFeedExtraInfo(response.getFeedTitle(), null);
                        feed.handleLoadingSuccess(requestId, response.getProducts(), response.getNextOffset(),
                                response.getFeedEnded());
                    });
                    return Unit.INSTANCE;
                }, error -> {
                    withFeed((activity, feed) -> feed.handleLoadingErrored(requestId));
                    return Unit.INSTANCE;
                });
    }

    /** An authorized brand's products (brand/get-authorized-products), with the brand's header. */
    public void loadAuthorizedBrandProducts(int requestId, @NonNull String brandName, @Nullable String collectionId,
            int offset, int count) {
        getServiceProvider().get(GetAuthorizedBrandProductsService.class).requestService(brandName, collectionId,
                offset, count, response -> {
                    withFeed((activity, feed) -> {
                        GetFilteredFeedService.FeedExtraInfo extraInfo = new GetFilteredFeedService.FeedExtraInfo();
                        extraInfo.brandedHeaderSpec = response.getHeaderSpec();
                        feed.setFeedExtraInfo(brandName, extraInfo);
                        feed.handleLoadingSuccess(requestId, response.getProducts(), response.getNextOffset(),
                                response.getFeedEnded());
                    });
                    return Unit.INSTANCE;
                }, error -> {
                    withFeed((activity, feed) -> feed.handleLoadingErrored(requestId));
                    return Unit.INSTANCE;
                });
    }

    /** A page of a home tab narrowed to one filter (request_id, filters[]), for a feed of its own. */
    public void loadFilteredFeedProducts(int requestId, @NonNull String tabId, @Nullable String filterId, int offset) {
        GetFilteredFeedService.FeedContext feedContext = new GetFilteredFeedService.FeedContext();
        feedContext.requestId = tabId;
        try {
            if (filterId != null) {
                feedContext.filters.add(new WishFilter(new JSONObject().put("id", filterId)));
            }
        } catch (JSONException | ParseException e) {
            throw new IllegalArgumentException(e);
        }
        getServiceProvider().get(GetFilteredFeedService.class).requestService(offset, 30, feedContext,
                (products, nextOffset, noMoreItems, productRows, extraInfo) -> withFeed((activity, feed) ->
                        feed.handleLoadingSuccess(requestId, products, nextOffset, noMoreItems)),
                message -> withFeed((activity, feed) -> feed.handleLoadingErrored(requestId)));
    }

    /** A feed showing the user's recently viewed and recent wishlist products. */
    public interface SearchContentFeed {
        void handleSearchContentLoaded(@Nullable ArrayList<WishProduct> recentlyViewedProducts,
                @Nullable ArrayList<WishProduct> recentWishlistProducts);
    }

    /** The user's recently viewed and recent wishlist products (none when they can't load), for the feed showing. */
    public void loadSearchContent() {
        getServiceProvider().get(GetSearchContentService.class).requestService((recentlyViewed, recentWishlist) ->
                withFeed((activity, feed) -> ((SearchContentFeed) feed).handleSearchContentLoaded(recentlyViewed, recentWishlist)),
                errorMessage -> withFeed((activity, feed) -> ((SearchContentFeed) feed).handleSearchContentLoaded(null, null)));
    }

    /** The feed fragment the replies go to: the screen's main content. */
    protected void withFeed(@NonNull UiTask<BaseActivity, ProductFeedFragment<?>> task) {
        withUiFragment(task, BaseActivity.FRAGMENT_TAG_MAIN_CONTENT);
    }

    /** Confirms the free gift chosen while signing up, and where it ships, once. */
    public void startFreeGiftDialogIfNecessary(@Nullable WishShippingInfo shippingInfo, @Nullable WishCart signupCart,
            @Nullable WishProduct giftConfirmedProduct) {
        if (giftConfirmedProduct == null || signupCart == null) {
            return;
        }
        withActivity(activity -> {
            activity.getIntent().removeExtra("ExtraGiftConfirmedProduct");
            String address = shippingInfo != null ? shippingInfo.getFormattedStreetAddressString(false) : "";
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.free_gift_confirmed)
                    .setMessage(getString(R.string.free_gift_ships_to, giftConfirmedProduct.getName(), address))
                    .setPositiveButton(R.string.ok, null)
                    .show();
        });
    }
}
