/*
 * A vertical container that starts hidden and fills with related-product rows as their data
 * arrives. setup asks the fragment's service fragment to load an express-shipping row and a
 * product-boost row when each one's conditions hold. The handle...LoadingSuccess methods then
 * receive the loaded spec, build a ProductDetailsRelatedItemsRow in the matching data mode, make
 * the container visible and add the row. Flags record which kinds of row were added, so
 * onViewVisible logs each kind's scroll impression at most once. Image release and restore are
 * delegated to the child views.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.feed.ProductFeedFragment;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.activity.productdetails.ProductDetailsServiceFragment;
import com.dorrenia.wish.activity.productdetails.relateditemsrow.ProductDetailsRelatedItemsRow;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.ProductDetailsRelatedRowSpec;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.ui.image.ContainerRestorable;
import com.dorrenia.wish.ui.image.ImageRestorable;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;

public class RelatedRowsOverview extends LinearLayout implements ImageRestorable, ObservableScrollView.ObservableScrollViewChild {
    /**
     * Set when the first express row is added. It blocks later express rows, skips a new express
     * request in setup, and gates the express impression.
     */
    private boolean mAddedRelatedExpressRow;
    /**
     * Set by each product-boost load and read only by onViewVisible to gate the boost impression.
     */
    private boolean mAddedProductBoostRow;
    /**
     * This flag and the next make each impression fire at most once per container instance.
     */
    private boolean mFiredProductboostEvent;
    private boolean mFiredRelatedExpressEvent;

    public static @NonNull RelatedRowsOverview createView(@NonNull Context context,
                                                          @NonNull ProductDetailsFragment fragment,
                                                          @NonNull WishProduct product) {
        RelatedRowsOverview relatedRowsOverview = new RelatedRowsOverview(context);
        relatedRowsOverview.setDefaultAttributes(context);
        relatedRowsOverview.setup(fragment, product);
        return relatedRowsOverview;
    }

    public RelatedRowsOverview(@NonNull Context context) {
        super(context);
    }

    private void setDefaultAttributes(@NonNull Context context) {
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        // The bottom margin separates this block from the section below it.
        layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.sixteen_padding);

        setOrientation(VERTICAL);
        setLayoutParams(layoutParams);
        // Hidden until a row is added, so an empty container takes no space.
        setVisibility(GONE);
    }

    @Override
    public void releaseImages() {
        ContainerRestorable.releaseChildren(this);
    }

    @Override
    public void restoreImages() {
        ContainerRestorable.restoreChildren(this);
    }

    public void handleFasterShippingRowLoadingSuccess(@NonNull ProductDetailsFragment fragment,
                                                      @NonNull ProductDetailsRelatedRowSpec spec) {
        // Only the first express result is used; later calls do nothing.
        if (!mAddedRelatedExpressRow) {
            mAddedRelatedExpressRow = true;
            ProductDetailsRelatedItemsRow relatedRow = new ProductDetailsRelatedItemsRow(getContext());
            relatedRow.setup(fragment, fragment.getProductId(), ProductFeedFragment.DataMode.RelatedExpressProducts);
            relatedRow.handleLoadingSuccess(spec);
            setVisibility(VISIBLE);
            // Index 0 places the express row above any product-boost row already added.
            addView(relatedRow, 0);
        }
    }


    public void handleProductBoostRowLoadingSuccess(@NonNull ProductDetailsFragment fragment,
                                                    @NonNull ProductDetailsRelatedRowSpec spec) {
        // This handler has no added-check, so each call appends one more row at the bottom.
        mAddedProductBoostRow = true;
        ProductDetailsRelatedItemsRow relatedRow = new ProductDetailsRelatedItemsRow(getContext());
        relatedRow.setup(fragment, fragment.getProductId(), ProductFeedFragment.DataMode.RelatedProductBoostProducts);
        relatedRow.handleLoadingSuccess(spec);
        setVisibility(VISIBLE);
        addView(relatedRow);
    }

    public void setup(@NonNull final ProductDetailsFragment fragment, @NonNull final WishProduct product) {
        // The express request is skipped when a row is already present or when the fragment says
        // not to load overview express items.
        if (!mAddedRelatedExpressRow && fragment.shouldLoadOverviewExpressItems()) {
            fragment.withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, ProductDetailsServiceFragment>() {
                @Override
                public void performTask(@NonNull BaseActivity activity,
                                        @NonNull ProductDetailsServiceFragment serviceFragment) {
                    // Sends the product id along with the fixed arguments 0 and 30L.
                    serviceFragment.loadRelatedExpressShippingProductsRow(product.getProductId(), 0, 30L);
                }
            });
        }
        // The boost request needs the experiment flag on, a non-empty product id, and a source
        // other than AUCTION.
        if (ExperimentDataCenter.getInstance().shouldSeeRelatedPbRow() && !TextUtils.isEmpty(product.getProductId()) && fragment.getSource() != Source.AUCTION) {
            fragment.withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, ProductDetailsServiceFragment>() {
                @Override
                public void performTask(@NonNull BaseActivity activity,
                                        @NonNull ProductDetailsServiceFragment serviceFragment) {
                    serviceFragment.loadRelatedProductBoostProducts(
                            0,
                            product.getProductId(),
                            0,
                            30);
                }
            });
        }
    }

    @Override
    public void onViewVisible() {
        // Each impression fires only if its row exists and has not been logged before. Visibility
        // events that come before any row loads log nothing.
        if (mAddedProductBoostRow && !mFiredProductboostEvent) {
            mFiredProductboostEvent = true;
            WishAnalyticsLogger.trackEvent(
                    WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PRODUCT_DETAILS_SCROLL_TO_RELATED_PRODUCT_BOOST);
        }
        if (mAddedRelatedExpressRow && !mFiredRelatedExpressEvent) {
            mFiredRelatedExpressEvent = true;
            WishAnalyticsLogger.trackEvent(
                    WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PRODUCT_DETAILS_SCROLL_TO_RELATED_EXPRESS);
        }
    }
}
