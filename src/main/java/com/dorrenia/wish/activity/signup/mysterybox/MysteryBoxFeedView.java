/*
 * Builds the mystery box gift feed screen: a staggered product grid with a title and subtitle
 * header and a blank footer, plus a separate fading header whose opacity follows grid scrolling.
 * initializeUi inflates the layout and wires the grid and scroll listener. setup must come after
 * it, since it writes into mBinding and mHeader; it fills the header texts and creates the adapter
 * and the image prefetcher. releaseImages and restoreImages then pause and resume that prefetcher
 * along with the grid's images. Back presses are always consumed here and turned into an abandon
 * dialog shown by the service fragment.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.signup.freegift.SignupFreeGiftActivity;
import com.dorrenia.wish.activity.signup.freegift.SignupFreeGiftUiView;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishSignupMysteryBoxInfo;
import com.dorrenia.wish.databinding.MysteryBoxFeedHeaderViewBinding;
import com.dorrenia.wish.databinding.MysteryBoxFeedViewBinding;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.grid.StaggeredGridView;
import com.dorrenia.wish.ui.image.ImageRestorable;

/**
 * The only constructor takes the hosting fragment, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class MysteryBoxFeedView extends SignupFreeGiftUiView implements ImageRestorable {

    private MysteryBoxFeedViewBinding mBinding;
    private MysteryBoxFeedAdapter mAdapter;
    private MysteryBoxFeedHeaderViewBinding mHeader;
    /**
     * Pixel height used as the divisor when mapping scroll position to header alpha.
     */
    private int mHeaderBackgroundHeight;
    /**
     * Stays null until setup runs, which is why releaseImages and restoreImages check it.
     */
    @Nullable
    private ImageHttpPrefetcher mImagePrefetcher;

    public MysteryBoxFeedView(@NonNull MysteryBoxFragment freeGiftFragment) {
        // requireContext throws if the fragment is not attached when the view is built.
        super(freeGiftFragment, freeGiftFragment.requireContext(), null);
    }

    @Override
    protected void initializeUi(@Nullable Bundle savedInstanceState) {
        WishAnalyticsLogger.trackEvent(
                WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MYSTERY_BOX_FEED);

        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mBinding = MysteryBoxFeedViewBinding.inflate(LayoutInflater.from(getContext()),
                this, true);

        // The grid is passed only for layout parameters; the header is attached through
        // setHeaderView below.
        mHeader = MysteryBoxFeedHeaderViewBinding.inflate(LayoutInflater.from(getContext()),
                mBinding.productGridView, false);

        // Empty spacer that gives the end of the grid sixteen_padding of extra height.
        View footerView = new View(getContext());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.sixteen_padding)));

        mHeaderBackgroundHeight = getResources().getDimensionPixelOffset(R.dimen.mystery_box_min_header_background_height);

        mBinding.productGridView.setHeaderView(mHeader.getRoot());
        mBinding.productGridView.setFooterView(footerView);

        // Fade in the header as the grid scrolls, capped at 0.9 alpha
        mBinding.productGridView.setOnScrollListener((pageNumber, firstVisibleIndex, visibleItemCount, totalItemCount) ->
                mBinding.productGridView.post(() -> {
                    // The scroll value is divided by the header height, so with a height of 200 px
                    // a value of 100 gives alpha 0.5 and 400 gives 2.0, which is capped to 0.9.
                    // abs makes negative values fade the same way. The update is posted to the
                    // grid rather than applied inside the callback.
                    float scaleValue = Math.abs((float) pageNumber / mHeaderBackgroundHeight);

                    mBinding.fadingHeader.setAlpha(Math.min(scaleValue, .9f));
                }));
    }

    @NonNull
    @Override
    public MysteryBoxFragment getFreeGiftFragment() {
        // Narrows the return type; the constructor accepts only a MysteryBoxFragment.
        return (MysteryBoxFragment) super.getFreeGiftFragment();
    }

    public void setup(@NonNull WishSignupMysteryBoxInfo mysteryBoxInfo, @NonNull MysteryBoxGridCellView.ItemClickListener itemClickListener) {
        mBinding.fadingHeaderText.setText(mysteryBoxInfo.getFadingHeaderText());
        // A new prefetcher is created on each setup call and shared with the adapter, so the pause
        // and resume calls below act on the fetches its cells start.
        mImagePrefetcher = new ImageHttpPrefetcher();
        mHeader.headerTitleText.setText(mysteryBoxInfo.getTitle());
        mHeader.headerSubtitleText.setText(mysteryBoxInfo.getSubtitle());
        mAdapter = new MysteryBoxFeedAdapter(getContext());
        mAdapter.setImagePrefetcher(mImagePrefetcher);
        mAdapter.setItems(mysteryBoxInfo.getSignupGiftProducts());
        mAdapter.setItemClickListener(itemClickListener);
        // The adapter is filled and given its listener before it is attached; both the grid and
        // the adapter are then notified.
        mBinding.productGridView.setAdapter(mAdapter);
        mBinding.productGridView.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshUi() {
        // no-op
    }

    @Override
    public void releaseImages() {
        // The null guards let this run before initializeUi or setup has finished.
        if (mBinding != null && mBinding.productGridView != null) {
            mBinding.productGridView.releaseImages();
        }
        if (mImagePrefetcher != null) {
            mImagePrefetcher.cancelPrefetching();
        }
    }

    @Override
    public void restoreImages() {
        if (mBinding != null && mBinding.productGridView != null) {
            mBinding.productGridView.restoreImages();
        }
        if (mImagePrefetcher != null) {
            mImagePrefetcher.resumePrefetching();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Both the close click and the confirm-modal impression are logged before the dialog is
        // requested.
        WishAnalyticsLogger.trackEvent(
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MYSTERY_BOX_FEED_CLOSE);
        WishAnalyticsLogger.trackEvent(
                WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MYSTERY_BOX_FEED_CONFIRM_CLOSE_MODAL);
        getFreeGiftFragment().withServiceFragment(new BaseFragment.ServiceTask<SignupFreeGiftActivity, MysteryBoxServiceFragment>() {
            @Override
            public void performTask(@NonNull SignupFreeGiftActivity activity, @NonNull MysteryBoxServiceFragment fragment) {
                fragment.showMysteryBoxAbandonDialog();
            }
        });
        // Always true, so MysteryBoxFragment.onBackPressed stops here and never reaches its own
        // navigation while the feed is shown.
        return true;
    }

    @Override
    public void recycle() {
        // Only the grid is torn down here.
        if (mBinding != null && mBinding.productGridView != null) {
            mBinding.productGridView.teardown();
        }
    }
}
