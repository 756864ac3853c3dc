/*
 * Builds the shared ratings screen: a list of rating rows with a header above them and a loading
 * footer below them. The header holds a rating summary, filter buttons, a histogram and a locale
 * toggle. Subclasses supply the view model, the filter list, the action link and the feature
 * switches. This base class builds the views in initialize, sends taps and scrolls to the view
 * model's intend methods, and redraws everything in render each time the view model's live state
 * changes. mViewModel must already exist when initialize runs, since the callback, the observer
 * and the first page load all use it. An unrecoverable error in the state replaces the screen with
 * a dialog that closes the activity.
 */
package com.dorrenia.wish.activity.ratings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.productdetails.FilterType;
import com.dorrenia.wish.activity.productdetails.ProductDetailsRatingsAdapter;
import com.dorrenia.wish.activity.productdetails.ProductDetailsRatingsRowView;
import com.dorrenia.wish.activity.productdetails.SortFilterButton;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.databinding.RatingsHeaderBinding;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.image.ContainerRestorable;
import com.dorrenia.wish.ui.listview.ListeningListView;
import com.dorrenia.wish.ui.loading.LoadingFooterView;
import com.dorrenia.wish.ui.starrating.StarRatingView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class AbsRatingsFragment extends UiFragment<BaseActivity> {
    private ListeningListView mListView;
    private RatingsHeaderBinding mRatingsHeader;
    protected LoadingFooterView mLoadingFooter;
    private ImageHttpPrefetcher mImagePrefetcher;
    protected ProductDetailsRatingsAdapter mListAdapter;
    /**
     * Set once in onActivityCreated from initViewModel and read by every handler below, including
     * the rating callbacks that subclasses build.
     */
    protected AbsRatingsViewModel mViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both ids come from the arguments written by the subclass create factories; a key that
        // was stored as null comes back as null here.
        mViewModel = initViewModel(
                getArguments().getString("ArgProductId"),
                getArguments().getString("ArgRequestId"));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.product_details_fragment_ratings;
    }

    @Override
    protected void initialize() {
        mImagePrefetcher = new ImageHttpPrefetcher();

        mListView =
                (ListeningListView) findViewById(R.id.product_details_fragment_ratings_listview);

        // Inflated against the list as parent but not attached, so it gets list layout params; it
        // stays hidden until a state marks the header visible.
        mRatingsHeader = RatingsHeaderBinding.inflate(LayoutInflater.from(getContext()), mListView, false);
        mRatingsHeader.getRoot().setVisibility(View.GONE);
        mLoadingFooter = new LoadingFooterView(getContext());
        // Header and footer are added before setAdapter is called, which older ListView releases
        // require.
        mListView.addHeaderView(mRatingsHeader.getRoot());
        mListView.addFooterView(mLoadingFooter);
        mLoadingFooter.setPadding(0,
                WishApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.sixty_four_padding),
                0, 0);
        // Starts in loading mode so the footer shows progress before the first state arrives.
        mLoadingFooter.setVisibilityMode(LoadingFooterView.VisibilityMode.LOADING);

        mListView.setFadingEdgeLength(0);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(@NonNull AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires once the first visible row passes the point two screens from the end: with
                // 40 rows in total and 10 visible, any first visible index above 20 asks for the
                // next page. The check runs on every scroll callback, so the request repeats while
                // the list stays near the end.
                boolean endReached = firstVisibleItem > (totalItemCount - visibleItemCount * 2);
                if (endReached) {
                    mViewModel.intendToLoadNextPage();
                }
            }
        });

        // The callback and the upvote switch come from the subclass hooks, which is why mViewModel
        // must already be set here.
        mListAdapter = new ProductDetailsRatingsAdapter(getContext(), createRatingsCallback(),
                mListView, mImagePrefetcher, shouldShowUpvote());

        mListView.setAdapter(mListAdapter);

        setUpFilters();

        // Observed with the fragment as lifecycle owner, so render runs on every state change
        // while the fragment is active.
        mViewModel.getViewStateLiveData().observe(this, this::render);
        // The first page loads with the ALL filter and the locale toggle off.
        mViewModel.intendToUpdateFilterAndLoadFirstPage(FilterType.ALL, false);
    }

    private void setUpFilters() {
        List<FilterType> filterTypes = getFilterTypes();
        for (FilterType filterType : filterTypes) {
            addFilterButton(filterType);
        }
        // The filter row stays hidden until a state sets filtersAreVisible in setupHeader.
        mRatingsHeader.filterGroup.setVisibility(View.GONE);
    }

    @NonNull
    protected ProductDetailsRatingsRowView.RatingsCallback createRatingsCallback() {
        // Each vote action goes to the view model unchanged; ProductRatingsFragment overrides this
        // method to log an event first.
        return new ProductDetailsRatingsRowView.RatingsCallback(getBaseActivity(), mViewModel.getProductId()) {
            @Override
            public void removeProductRatingUpvote(@NonNull String productRatingId) {
                mViewModel.intendToRemoveProductRatingUpvote(productRatingId);
            }

            @Override
            public void productRatingUpvote(@NonNull String productRatingId) {
                mViewModel.intendToUpvoteProductRating(productRatingId);
            }

            @Override
            public void removeProductRatingDownvote(@NonNull String productRatingId) {
                mViewModel.intendToRemoveProductRatingDownvote(productRatingId);
            }

            @Override
            public void productRatingDownvote(@NonNull String productRatingId) {
                mViewModel.intendToDownvoteProductRating(productRatingId);
            }
        };
    }

    @NonNull
    private List<SortFilterButton> getFilterButtons() {
        List<SortFilterButton> sortFilterButtons = new ArrayList<>();
        // Collects only the SortFilterButton children and skips any other view in the group.
        for (int i = 0; i < mRatingsHeader.filterGroup.getChildCount(); i++) {
            View childAt = mRatingsHeader.filterGroup.getChildAt(i);
            if (childAt instanceof SortFilterButton) {
                sortFilterButtons.add((SortFilterButton) childAt);
            }
        }
        return sortFilterButtons;
    }

    private void setUpFilterButtons(@NonNull RatingsViewState ratingsViewState) {
        List<SortFilterButton> sortFilterButtons = getFilterButtons();
        boolean areCountsAvailable = !ratingsViewState.getFilterTypeCounts().isEmpty();

        for (SortFilterButton sortFilterButton : sortFilterButtons) {
            FilterType filterType = sortFilterButton.getFilterType();
            // A button is checked when it matches either the selected filter or the last selected
            // filter, so two buttons can be checked at once.
            boolean checked = ratingsViewState.getSelectedFilter() == filterType ||
                    ratingsViewState.getLastSelectedFilter() == filterType;
            sortFilterButton.setChecked(checked);

            // With an empty counts map, counts and their visibility stay as they were. With a
            // non-empty map, a filter that has no entry shows 0, and a missing showCount entry
            // hides the count.
            if (areCountsAvailable) {
                Long count = ratingsViewState.getFilterTypeCounts().get(filterType);
                Boolean showCount = ratingsViewState.getShowFilterTypeCount().get(filterType);
                sortFilterButton.setCount(count == null ? 0L : count);
                sortFilterButton.setShowCount(showCount != null && showCount);
            }
        }
    }

    @NonNull
    private HashMap<String, String> getTrackingExtraInfo() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("product_id", mViewModel.getProductId());
        // A null request id is sent as an empty string, so the map never holds a null value.
        dataMap.put("request_id", mViewModel.getRequestId() == null ? "" : mViewModel.getRequestId());
        return dataMap;
    }

    private void addFilterButton(@NonNull FilterType filterType) {
        final SortFilterButton sortFilterButton = new SortFilterButton(getContext());
        sortFilterButton.setFilterType(filterType);
        // Only ALL starts checked; setUpFilterButtons corrects the checks on each render.
        sortFilterButton.setChecked(filterType == FilterType.ALL);
        mRatingsHeader.filterGroup.addView(sortFilterButton);
        int margin = (int) getResources().getDimension(R.dimen.eight_padding);
        ((FlexboxLayout.LayoutParams) sortFilterButton.getLayoutParams()).setMargins(0, 0, margin, margin);
        // The filter type is read from the button when it is clicked. Its event is logged with the
        // product and request ids before the filter change is requested.
        sortFilterButton.setOnClickListener(v -> {
            sortFilterButton.getFilterType().mLogEvent.log(getTrackingExtraInfo());
            mViewModel.intendToUpdateFilter(sortFilterButton.getFilterType());
        });
    }

    /**
     * The footer's tap-to-load callback after a failed page.
     */
    protected void reloadReviews() {
        mViewModel.intendToReload();
    }

    /**
     * Off by default; ProductRatingsFragment turns it on.
     */
    protected boolean shouldShowHistogram() {
        return false;
    }

    protected boolean shouldShowReviewFilterToggle() {
        return false;
    }

    @Override
    public void restoreImages() {
        ContainerRestorable.restoreChildren(mListView);
    }

    @Override
    public void releaseImages() {
        ContainerRestorable.releaseChildren(mListView);
    }

    private void render(@Nullable RatingsViewState ratingsViewState) {
        // A null state from the live data is ignored.
        if (ratingsViewState == null) {
            return;
        }
        // An error that cannot be recovered shows the dialog and skips the list, footer and header
        // updates.
        if (ratingsViewState.getHasUnrecoverableError()) {
            showUnrecoverableErrorDialog();
            return;
        }
        // Data is set before setupFooter because the footer text depends on whether the adapter is
        // empty.
        mListAdapter.setData(ratingsViewState.getRatings());
        setupFooter(ratingsViewState);
        setupHeader(ratingsViewState);

        // Under the histogram filter experiment, with a star rating filter selected, a list still
        // showing the top scrolls to position 1, the first row after the header. If the user has
        // already scrolled down, nothing moves.
        if (ExperimentDataCenter.getInstance().shouldApplyHistogramFilter() && ratingsViewState.getSelectedFilter().isRating()) {
            if (mListView.getFirstVisiblePosition() == 0) {
                mListView.smoothScrollToPositionFromTop(1, 0);
            }
        }
    }

    protected void setupFooter(@NonNull RatingsViewState ratingsViewState) {
        // Pagination.
        if (ratingsViewState.getPageState() == RatingPageState.ERRORED) {
            // An errored page shows tap-to-load text, and a tap retries through reloadReviews.
            mLoadingFooter.setTapToLoadText(getString(R.string.ratings_error_message));
            mLoadingFooter.setTapToLoadStyle(LoadingFooterView.TapToLoadStyle.TEXT);
            mLoadingFooter.setVisibilityMode(LoadingFooterView.VisibilityMode.TAP_TO_LOAD);
            mLoadingFooter.setCallback(this::reloadReviews);
        } else if (ratingsViewState.getNoMoreItems()) {
            // An empty adapter means no reviews matched at all; otherwise the end of the list has
            // been reached.
            setNoMoreItemsText(getString(mListAdapter.isEmpty()
                    ? R.string.no_reviews_found
                    : R.string.no_more_reviews));
            // With the stacked locale filter, the empty-list text becomes a prompt to uncheck the
            // filter; the text for a non-empty list stays the same.
            if (ratingsViewState.getStackedLocaleFilter()) {
                setNoMoreItemsText(
                        getString(mListAdapter.isEmpty()
                                ? R.string.no_reviews_uncheck_to_see_all
                                : R.string.no_more_reviews));
            }
            mLoadingFooter.setVisibilityMode(LoadingFooterView.VisibilityMode.NO_MORE_ITEMS);
        } else {
            // Any other state means more pages may follow, so the spinner shows.
            mLoadingFooter.setVisibilityMode(LoadingFooterView.VisibilityMode.LOADING);
        }
    }

    private void setupHeader(@NonNull RatingsViewState ratingsViewState) {
        mRatingsHeader.getRoot().setVisibility(ratingsViewState.getHeaderIsVisible() ? View.VISIBLE : View.GONE);
        mRatingsHeader.ratingsSpacer.setVisibility(ratingsViewState.getRatingSpacerVisible() ? View.VISIBLE : View.GONE);

        // Formatted to one decimal in the default locale: a value of 4.36 shows as 4.4, with a
        // comma as separator in locales that use one.
        mRatingsHeader.overallRating.setText(String.format(Locale.getDefault(), "%.1f", ratingsViewState.getRatingValue()));

        mRatingsHeader.starRatingsView.setup(ratingsViewState.getRatingValue(), StarRatingView.Size.SMALL, null);
        // The count both picks the plural form and fills its placeholder.
        mRatingsHeader.ratingsCount.setText(
                getResources().getQuantityString(
                        R.plurals.ratings_capitalized_no_bracket,
                        ratingsViewState.getRatingCount(),
                        ratingsViewState.getRatingCount())
        );
        String actionButtonText = getActionButtonText();
        // Only a non-null text makes the action view visible and clickable; a null text leaves the
        // view as it was.
        if (actionButtonText != null) {
            mRatingsHeader.actionText.setVisibility(View.VISIBLE);
            mRatingsHeader.actionText.setText(actionButtonText);
            // The listener captures this render's state, so the name passed comes from the latest
            // render.
            mRatingsHeader.actionText.setOnClickListener(view -> handleActionClick(ratingsViewState.getName()));
        }

        mRatingsHeader.ratingsSpacer.setVisibility(View.VISIBLE);

        mRatingsHeader.filterGroup.setVisibility(ratingsViewState.getFiltersAreVisible() ? View.VISIBLE : View.GONE);

        setUpFilterButtons(ratingsViewState);

        // Hidden on every render, then shown again only if the subclass opts in and user ratings
        // exist.
        mRatingsHeader.histogramSection.setVisibility(View.GONE);
        if (shouldShowHistogram()) {
            setHistogramForDisplay(ratingsViewState);
        }

        if (shouldShowReviewFilterToggle()) {
            mRatingsHeader.reviewLocaleToggleSection.setVisibility(View.VISIBLE);
            mRatingsHeader.sortToggleSpacer.setVisibility(View.VISIBLE);
            // The listener is replaced on every render and captures that render's state. Toggling
            // therefore reloads the first page with the filter selected at the last render and the
            // new toggle value.
            mRatingsHeader.toggleLocaleSwitch.setOnCheckedChangeListener(
                    (compoundButton, isChecked) -> {
                        if (isChecked) {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_TOGGLE_ON_REVIEW_BY_LOCALE);
                        } else {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_TOGGLE_OFF_REVIEW_BY_LOCALE);
                        }
                        mViewModel.intendToUpdateFilterAndLoadFirstPage(
                                ratingsViewState.getSelectedFilter(), isChecked);
                    });
        }
    }

    private void setHistogramForDisplay(@NonNull RatingsViewState ratingsViewState) {
        // With no user ratings the section stays hidden.
        if (ratingsViewState.getUserRatings().isEmpty()) {
            return;
        }
        mRatingsHeader.histogramSection.setVisibility(View.VISIBLE);
        populateHistograms(ratingsViewState, ratingsViewState.getRatingCount());
    }

    private void populateHistograms(@NonNull RatingsViewState ratingsViewState, long totalRatingsCount) {
        // Old histogram views are cleared before setup, so repeated renders do not stack them.
        mRatingsHeader.histogramSection.removeAllViews();
        mRatingsHeader.histogramSection.setup(
                totalRatingsCount, ratingsViewState,
                ExperimentDataCenter.getInstance().shouldApplyHistogramFilter() ? (filterType) -> {
                    filterType.mLogEvent.log(getTrackingExtraInfo());
                    mViewModel.intendToUpdateFilter(filterType);
                } : null
        );
    }

    /**
     * Returning null leaves the header action link hidden and unwired.
     */
    @Nullable
    protected abstract String getActionButtonText();

    /**
     * Called from the header action link with the name from the rendered state.
     */
    public abstract void handleActionClick(@Nullable String name);

    @NonNull
    protected abstract AbsRatingsViewModel initViewModel(
            @NonNull String id,
            @NonNull String requestId);

    /**
     * The order of this list is the order of the filter buttons in the header.
     */
    @NonNull
    protected abstract List<FilterType> getFilterTypes();

    /**
     * Read once, when initialize builds the adapter.
     */
    protected abstract boolean shouldShowUpvote();

    private void showUnrecoverableErrorDialog() {
        MultiButtonDialogFragment<BaseActivity> dialog = MultiButtonDialogFragment.createMultiButtonOkDialog(getString(R.string.something_went_wrong), null);
        // Both confirming and cancelling finish the activity, so the screen does not stay open
        // after this error.
        getBaseActivity().startDialog(dialog, new BaseDialogFragment.BaseDialogCallback() {
            @Override
            public void onSelection(@NonNull BaseDialogFragment dialogFragment, int index, @NonNull Bundle args) {
                getBaseActivity().finishActivity();
            }

            @Override
            public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                getBaseActivity().finishActivity();
            }
        });
    }

    /**
     * setupFooter routes all of its no-more-items text through this overridable method.
     */
    protected void setNoMoreItemsText(@Nullable String text) {
        mLoadingFooter.setNoMoreItemsText(text);
    }
}
