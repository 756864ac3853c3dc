/*
 * Builds the header shown above the product feed when the cart is empty, holding optional
 * installments and pay-in-four banners, a message block, a feed "view all" link and two product
 * rows. The constructor sets the banners from experiment flags and wires every click to analytics
 * plus navigation. It then hands the header container to the base feed and asks the service
 * fragment to load content. Loaded data comes back later through the three handle methods, which
 * pass it to the rows and banners. Image release and restore calls go to the base feed first, then
 * to both rows.
 */
package com.dorrenia.wish.activity.cart.emptycartfeed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment;
import com.dorrenia.wish.activity.feed.BaseProductFeedView;
import com.dorrenia.wish.activity.recentwishlistproducts.RecentWishlistProductsActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.InstallmentsLearnMoreInfo;
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.EmptyCartFeedHeaderBinding;

import java.util.ArrayList;

/**
 * Only the custom constructor taking an activity and a fragment exists, so this view cannot be
 * inflated from XML, and lint's ViewConstructor check is silenced.
 */
@SuppressLint("ViewConstructor")
public class EmptyCartFeedView extends BaseProductFeedView {
    /**
     * Kept so click handlers can reach the hosting activity through withActivity after
     * construction.
     */
    private EmptyCartFeedFragment mFragment;
    private EmptyCartFeedHeaderBinding mBinding;
    /**
     * Both rows are built in the constructor but stay detached until handleContentLoadingSuccess
     * finds products for them.
     */
    private EmptyCartItemsRow mRecentlyViewedRow;
    private EmptyCartItemsRow mRecentWishlistRow;

    public EmptyCartFeedView(@NonNull DrawerActivity drawerActivity, @NonNull EmptyCartFeedFragment fragment) {
        super(fragment.getCurrentIndex(), drawerActivity, fragment, "tabbed_feed_latest");

        mFragment = fragment;

        // attachToRoot is false, so the header views are not children of this view; they reach the
        // screen only through setCustomHeaderView below.
        mBinding = EmptyCartFeedHeaderBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                false);

        // The installments banner shows only when the experiment allows it; the V2 flag also swaps
        // the condition string, icon and top line colour.
        if (ExperimentDataCenter.getInstance().shouldShowInstallments()) {
            mBinding.installmentsBanner.setVisibility(View.VISIBLE);
            int resourceId = R.string.installments_condition;
            if (ExperimentDataCenter.getInstance().shouldShowInstallmentsV2()) {
                resourceId = R.string.installment_plan_condition;
                mBinding.installmentsBanner.setIcon(R.drawable.cc_circle_icon);
                mBinding.installmentsBanner.setTopLineColor(R.color.gray1);
            }

            // The condition text is formatted with the cart's minimum amount for installments,
            // already formatted by the cart.
            mBinding.installmentsBanner.setupLearnMoreEmptyCart(fragment,
                    getResources().getString(resourceId,
                            fragment.getWishCart().getMinCartAmountForInstallmentsFormatted()));
        } else {
            mBinding.installmentsBanner.setVisibility(View.GONE);
        }

        if (ExperimentDataCenter.getInstance().shouldShowKlarnaPayInFour()) {
            mBinding.payInFourBanner.setVisibility(VISIBLE);
            mBinding.payInFourBanner.setup(fragment, fragment.getWishCart().getMinCartAmountForPayInFourFormatted());
        } else {
            mBinding.payInFourBanner.setVisibility(GONE);
        }

        mBinding.messageView.setup(fragment);

        // The wishlist row's view-all passes the row's product list so its size can go into the
        // intent; the recently viewed row's view-all ignores the list.
        mRecentWishlistRow = new EmptyCartItemsRow(drawerActivity);
        mRecentWishlistRow.setup(fragment, R.string.recent_wishlist_items,
                WishAnalyticsEvent.CLICK_MOBILE_EMPTY_CART_RECENT_WISHLIST_PRODUCT,
                new EmptyCartItemsRow.ViewAllCallback() {
                    @Override
                    public void handleViewAll(@NonNull ArrayList<WishProduct> products) {
                        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_EMPTY_CART_RECENT_WISHLIST_VIEW_ALL);
                        showAllRecentWishlistItems(products);
                    }
        });

        mRecentlyViewedRow = new EmptyCartItemsRow(drawerActivity);
        mRecentlyViewedRow.setup(fragment, R.string.recently_viewed,
                WishAnalyticsEvent.CLICK_MOBILE_EMPTY_CART_RECENTLY_VIEWED_PRODUCT,
                new EmptyCartItemsRow.ViewAllCallback() {
                    @Override
                    public void handleViewAll(@NonNull ArrayList<WishProduct> products) {
                        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_EMPTY_CART_RECENTLY_VIEWED_VIEW_ALL);
                        showAllRecentlyViewed();
                    }
        });

        mBinding.viewAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_EMPTY_CART_FEED_VIEW_ALL);
                mFragment.withActivity(BaseActivity::startHomeActivity);
            }
        });

        // The inflated header container, not this view, becomes the feed's custom header.
        setCustomHeaderView(mBinding.headerContainer);

        // Content loading starts only after the banners, rows and listeners are all in place.
        fragment.withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, BaseProductFeedServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity baseActivity, @NonNull BaseProductFeedServiceFragment serviceFragment) {
                serviceFragment.loadSearchContent();
            }
        });
    }

    /**
     * Both rows are inserted at the title's original index, so each goes just above the title. The
     * index is read once, so the second insert lands above the first. Example: title at 3;
     * recently viewed goes to 3 and pushes the title to 4; wishlist then goes to 3, giving
     * wishlist, recently viewed, title. Null input counts as empty. An empty row is cleared but
     * not removed if it is already attached.
     */
    public void handleContentLoadingSuccess(@Nullable ArrayList<WishProduct> recentlyViewedProducts,
                                            @Nullable ArrayList<WishProduct> recentWishlistProducts) {
        int titleIndex = mBinding.headerContainer.indexOfChild(mBinding.feedTitleContainer);
        // If the title is missing, a non-fatal error is logged and neither row is updated, so both
        // keep their earlier data.
        if(titleIndex < 0) {
            WishCrashLogger.INSTANCE.logNonFatal(new Exception("Cart Fragment Title index doesn't exist, index is:" + titleIndex));
            return;
        }

        boolean hasRecentlyViewed = mRecentlyViewedRow.handleLoadingSuccess(recentlyViewedProducts);
        // This check stops a repeat load from adding a row that is already a child, which addView
        // would refuse because the row already has a parent.
        if (hasRecentlyViewed && notYetAddedToHeader(mRecentlyViewedRow)) {
            mBinding.headerContainer.addView(mRecentlyViewedRow, titleIndex);
        }

        boolean hasRecentWishlistProducts = mRecentWishlistRow.handleLoadingSuccess(recentWishlistProducts);
        if (hasRecentWishlistProducts && notYetAddedToHeader(mRecentWishlistRow)) {
            mBinding.headerContainer.addView(mRecentWishlistRow, titleIndex);
        }
    }

    public void handleInstallmentsLearnMoreLoadingSuccess(InstallmentsLearnMoreInfo learnMoreInfo) {
        mBinding.installmentsBanner.handleLearnMoreLoaded(learnMoreInfo);
    }

    public void handlePayInFourLearnMoreLoadingSuccess(KlarnaPayInFourLearnMoreInfo learnMoreInfo) {
        mBinding.payInFourBanner.handleLearnMoreLoaded(learnMoreInfo);
    }

    /**
     * Besides the base feed's images, each row pauses its prefetcher and releases its list images.
     */
    @Override
    public void releaseImages() {
        super.releaseImages();
        mRecentlyViewedRow.releaseImages();
        mRecentWishlistRow.releaseImages();
    }

    @Override
    public void restoreImages() {
        super.restoreImages();
        mRecentlyViewedRow.restoreImages();
        mRecentWishlistRow.restoreImages();
    }

    /**
     * Opens the browse screen with a fixed category id; no product data is passed.
     */
    private void showAllRecentlyViewed() {
        mFragment.withActivity(baseActivity -> {
            Intent recentlyViewed = new Intent();
            recentlyViewed.setClass(baseActivity, BrowseActivity.class);
            recentlyViewed.putExtra("ExtraCategoryId", "recently_viewed__tab");
            baseActivity.startActivity(recentlyViewed);
        });
    }

    /**
     * Sends only the count of products the row currently holds, not the products themselves.
     */
    private void showAllRecentWishlistItems(@NonNull ArrayList<WishProduct> products) {
        mFragment.withActivity(baseActivity -> {
            Intent recentWishlistItems = new Intent();
            recentWishlistItems.setClass(baseActivity, RecentWishlistProductsActivity.class);
            recentWishlistItems.putExtra("ExtraCategoryId", "recent_wishlist__tab");
            recentWishlistItems.putExtra("ExtraWishlistItemCount", products.size());
            baseActivity.startActivity(recentWishlistItems);
        });
    }

    /**
     * indexOfChild returns -1 for any view that is not a direct child of the header container.
     */
    private boolean notYetAddedToHeader(@NonNull View childView) {
        return mBinding.headerContainer.indexOfChild(childView) < 0;
    }
}
