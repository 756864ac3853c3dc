/*
 * Builds the product variant of the ratings screen: voting, histogram and locale toggle are on,
 * and there is no header action link. Each vote tap is logged with its rating id before it reaches
 * the view model. Opening media asks the viewer to show helpful buttons. The filter row always
 * offers all, photo and most helpful, and adds star filters unless an experiment hides them. The
 * initial product rating id travels in the arguments and goes to the view model together with a
 * histogram experiment flag.
 */
package com.dorrenia.wish.activity.ratings;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorrenia.wish.activity.productdetails.FilterType;
import com.dorrenia.wish.activity.productdetails.ProductDetailsRatingsRowView;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ProductRatingsFragment extends AbsRatingsFragment {

    @NonNull
    public static ProductRatingsFragment create(
            @NonNull String productId,
            @NonNull String productRatingId,
            @NonNull String requestId) {
        ProductRatingsFragment fragment = new ProductRatingsFragment();
        Bundle args = new Bundle();
        args.putString("ArgProductId", productId);
        // Read back only in initViewModel; the base class reads just the product and request ids.
        args.putString("ArgProductRatingId", productRatingId);
        args.putString("ArgRequestId", requestId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    protected String getActionButtonText() {
        // With null text, setupHeader never shows or wires the action link, so handleActionClick
        // is not called for this variant.
        return null;
    }

    @Override
    protected boolean shouldShowUpvote() {
        return true;
    }

    @Override
    protected boolean shouldShowHistogram() {
        return true;
    }

    @Override
    protected boolean shouldShowReviewFilterToggle() {
        return true;
    }

    @Override
    public void handleActionClick(@Nullable String name) {
    }

    @Override
    @NonNull
    protected List<FilterType> getFilterTypes() {
        // Wrapped in an ArrayList because the list from Arrays.asList has a fixed size, and the
        // addAll below would throw on it.
        List<FilterType> filterTypes = new ArrayList<>(Arrays.asList(
                FilterType.ALL,
                FilterType.PHOTO,
                FilterType.MOST_HELPFUL));
        // When the experiment hides filter buttons, three buttons remain; otherwise there are
        // eight, with the stars from 5 to 1 after the first three.
        if (!ExperimentDataCenter.getInstance().shouldHideFilterButtons()) {
            filterTypes.addAll(Arrays.asList(
                    FilterType.RATING_5,
                    FilterType.RATING_4,
                    FilterType.RATING_3,
                    FilterType.RATING_2,
                    FilterType.RATING_1));
        }
        return filterTypes;
    }


    @NonNull
    @Override
    protected ProductDetailsRatingsRowView.RatingsCallback createRatingsCallback() {
        return new ProductDetailsRatingsRowView.RatingsCallback(getBaseActivity(), mViewModel.getProductId()) {
            @Override
            public void removeProductRatingUpvote(@NonNull String productRatingId) {
                // Each override logs its own event keyed by the rating id, then makes the same
                // view model call as the base callback.
                log(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PRODUCT_RATINGS_DETAILS_REMVOVE_UPVOTE, productRatingId);
                mViewModel.intendToRemoveProductRatingUpvote(productRatingId);
            }

            @Override
            public void productRatingUpvote(@NonNull String productRatingId) {
                log(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PRODUCT_RATINGS_DETAILS_UPVOTE, productRatingId);
                mViewModel.intendToUpvoteProductRating(productRatingId);
            }

            @Override
            public void removeProductRatingDownvote(@NonNull String productRatingId) {
                log(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PRODUCT_RATINGS_DETAILS_REMOVE_DOWNVOTE, productRatingId);
                mViewModel.intendToRemoveProductRatingDownvote(productRatingId);
            }

            @Override
            public void productRatingDownvote(@NonNull String productRatingId) {
                log(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PRODUCT_RATINGS_DETAILS_DOWNVOTE, productRatingId);
                mViewModel.intendToDownvoteProductRating(productRatingId);
            }

            @NonNull
            @Override
            protected Intent getMediaViewerIntent() {
                // Starts from the base callback's intent and adds a flag asking for helpful
                // buttons.
                Intent intent = super.getMediaViewerIntent();
                intent.putExtra("ExtraShowHelpfulButtons", true);
                return intent;
            }

            private void log(@NonNull WishAnalyticsLogger.WishAnalyticsEvent event, @NonNull String productRatingId) {
                // singletonMap gives an immutable one-entry map that holds only the rating id.
                Map<String, String> dataMap = Collections.singletonMap("rating_id", productRatingId);
                event.log(dataMap);
            }
        };
    }

    @NonNull
    @Override
    protected AbsRatingsViewModel initViewModel(@NonNull String productId, @NonNull String requestId) {
        // Can be null, since createProductRatingsIntent accepts a null initial rating id and it is
        // passed through unchanged.
        String productRatingId = getArguments().getString("ArgProductRatingId");
        // Scoped to the host activity like the merchant variant, so an existing instance is reused
        // and init runs again.
        ProductRatingsViewModel viewModel = ViewModelProviders.of(getBaseActivity(),
                new RatingsViewModelFactory(WishCrashLogger.INSTANCE))
                .get(ProductRatingsViewModel.class);
        // The experiment flag is read once, here, and handed to the view model.
        viewModel.init(productId, productRatingId, requestId,
                ExperimentDataCenter.getInstance().shouldApplyHistogramFilterV3());
        return viewModel;
    }
}
