/*
 * Shows a titled, horizontally scrolling row of product tiles with a view-all link. init inflates
 * and styles the row, and setup creates the adapter and wires the title, view-all and item-click
 * handlers. handleLoadingSuccess refills the product list in place and queues each product image
 * on the row's prefetcher. The same list object is shared by the row, its adapter and the view-all
 * callback, so every refill is seen by all three without handing over a new list. The prefetcher
 * is also given to the adapter and is paused and resumed with releaseImages and restoreImages.
 */
package com.dorrenia.wish.activity.cart.emptycartfeed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.EmptyCartItemsRowBinding;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.image.ImageRestorable;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.listview.HorizontalListView;
import com.dorrenia.wish.ui.view.Recyclable;

import java.util.ArrayList;

public class EmptyCartItemsRow extends LinearLayout implements ImageRestorable, Recyclable {

    /**
     * The callback receives the row's live product list, which the next load clears and refills.
     */
    public interface ViewAllCallback {
        void handleViewAll(@NonNull ArrayList<WishProduct> products);
    }

    private EmptyCartItemsRowBinding mBinding;
    private EmptyCartFeedFragment mFragment;
    /**
     * Created once in init and never replaced, so the adapter built in setup keeps seeing every
     * later refill.
     */
    private ArrayList<WishProduct> mProducts;
    private EmptyCartItemsRowAdapter mAdapter;
    private ImageHttpPrefetcher mImagePrefetcher;
    /**
     * May be null, in which case item clicks open the product without logging an event.
     */
    private WishAnalyticsLogger.WishAnalyticsEvent mProductClickLoggerEvent;

    public EmptyCartItemsRow(@NonNull Context context) {
        this(context, null);
    }

    public EmptyCartItemsRow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyCartItemsRow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public void init() {
        // attachToRoot is true, so the row's layout becomes children of this LinearLayout.
        mBinding = EmptyCartItemsRowBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mProducts = new ArrayList<>();
        mImagePrefetcher = new ImageHttpPrefetcher();

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        // Vertical padding comes from the sixteen and twenty padding resources, horizontal padding
        // from zero_padding.
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.zero_padding),
                getContext().getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                getContext().getResources().getDimensionPixelSize(R.dimen.zero_padding),
                getContext().getResources().getDimensionPixelSize(R.dimen.twenty_padding));
    }

    public void setup(@NonNull EmptyCartFeedFragment fragment, @StringRes int titleResId,
                      @Nullable WishAnalyticsLogger.WishAnalyticsEvent productClickAnalyticsEvent,
                      @Nullable final ViewAllCallback viewAllCallback) {
        mFragment = fragment;
        mProductClickLoggerEvent = productClickAnalyticsEvent;
        // The adapter gets mProducts by reference, not a copy; calling setup again builds a new
        // adapter and replaces the listeners.
        mAdapter = new EmptyCartItemsRowAdapter(fragment.getBaseActivity(), mProducts);
        mAdapter.setImagePrefetcher(mImagePrefetcher);

        mBinding.listview.setAdapter(mAdapter, false);

        mBinding.title.setText(fragment.getResources().getString(titleResId));
        mBinding.viewAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@Nullable View view) {
                // With a null callback, tapping view-all does nothing.
                if (viewAllCallback != null) {
                    viewAllCallback.handleViewAll(mProducts);
                }
            }
        });

        mBinding.listview.setOnItemClickListener(new HorizontalListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, @NonNull View v) {
                // The event is logged before the product lookup, so a tap on a position with no
                // product is still counted.
                if (mProductClickLoggerEvent != null) {
                    WishAnalyticsLogger.trackEvent(mProductClickLoggerEvent);
                }
                // getItem returns null for an out-of-range position, and showProduct then returns
                // without navigating.
                showProduct(mAdapter.getItem(position), v);
            }
        });
    }

    /**
     * Returns true only when a non-null, non-empty list arrives. Example: 3 products fill the row,
     * queue 3 images and return true; a later null empties the row and returns false.
     */
    public boolean handleLoadingSuccess(@Nullable ArrayList<WishProduct> products) {
        // Clearing first means the row never mixes old and new results, and null or empty input
        // leaves it empty.
        mProducts.clear();

        boolean hasProducts = false;
        if (products != null && products.size() > 0) {
            hasProducts = true;
            mProducts.addAll(products);
            for (WishProduct product : mProducts) {
                mImagePrefetcher.queueImage(product.getImage());
            }
        }

        // The list is notified even when empty, so it redraws with no tiles.
        mBinding.listview.notifyDataSetChanged();

        return hasProducts;
    }

    @Override
    public void releaseImages() {
        if (mImagePrefetcher != null) {
            mImagePrefetcher.pausePrefetching();
        }

        mBinding.listview.releaseImages();
    }

    @Override
    public void restoreImages() {
        if (mImagePrefetcher != null) {
            mImagePrefetcher.resumePrefetching();
        }

        mBinding.listview.restoreImages();
    }

    @Override
    public void recycle() {
        releaseImages();
    }

    /**
     * When the clicked view is a NetworkImageView, its last fetched URL goes to the product
     * details screen with the product; otherwise null is passed.
     */
    private void showProduct(@Nullable final WishProduct product, @Nullable final View imageView) {
        if (product == null) {
            return;
        }

        mFragment.withActivity(baseActivity -> {
            Intent productDetailsIntent = new Intent();
            productDetailsIntent.setClass(baseActivity, ProductDetailsActivity.class);

            String lastFetchedUrl = imageView instanceof NetworkImageView ?
                    ((NetworkImageView) imageView).getLastFetchedUrl() : null;
            ProductDetailsActivity.addInitialProduct(productDetailsIntent, product, lastFetchedUrl);
            baseActivity.startActivity(productDetailsIntent);
        });
    }
}
