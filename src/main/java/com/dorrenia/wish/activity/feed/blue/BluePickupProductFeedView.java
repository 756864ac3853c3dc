/*
 * Shows the pickup product feed, but holds back its final rendering until four separate loads
 * finish: the location-provided check, the zipcode header, the pickup reminder header and the
 * product page. Each load sets its own flag and calls render(). render() acts only when all four
 * flags are true, and then shows either the postal-code/location splash or the product grid. When
 * fine location permission is already granted, the server check is skipped and its flag is set at
 * once. A successful postal-code or location submission clears the request state and renders
 * again, which reloads the feed if the splash was showing.
 */
package com.dorrenia.wish.activity.feed.blue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.feed.BaseProductFeedView;
import com.dorrenia.wish.activity.feed.ProductFeedFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishLoginAction;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.databinding.WishBlueProductFeedBinding;
import com.dorrenia.wish.databinding.WishBlueProductFeedNoItemsBinding;
import com.dorrenia.wish.dialog.address.PostalCodeDialog;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.link.DeepLinkManager;
import com.dorrenia.wish.util.KeyboardUtil;

public class BluePickupProductFeedView extends BaseProductFeedView implements PostalCodeDialog {

    /**
     * Set from outside through setZipcodeHeaderLoadingDone; render() waits on it together with the
     * three loading flags below.
     */
    private boolean mZipcodeHeaderLoadingDone;

    private boolean mShowRequestLoadingDone;
    private boolean mFeedLoadingDone;
    public BluePickupZipcodeHeaderView mZipcodeHeaderView;
    private boolean mReminderHeaderLoadingDone;
    /**
     * True when the server reports no location on file; while it is set, the splash replaces the
     * grid, page loads skip the network and pull-to-refresh is off.
     */
    private boolean mShouldShowLocationRequest;
    private WishBlueProductFeedBinding mBinding;
    private PostalCodeCallback mCallback;

    public BluePickupProductFeedView(int type, @NonNull final DrawerActivity parentActivity,
                                     @NonNull final ProductFeedFragment parentFragment,
                                     @Nullable String feedActionString) {
        super(type, parentActivity, parentFragment, feedActionString);

        // Fires when a page of products finishes loading, which sets the feed flag that
        // loadNextPage resets to false before each fetch.
        setProductsFinishedLoadingCallback(() -> {
            mFeedLoadingDone = true;
            render();
        });

        PostalCodeDialog dialog = this;
        // Passing this as the dialog routes errors to showPostalCodeError and showLocationError
        // below; the final lambda runs on success, and clearing the request flag before render()
        // hides the splash and triggers a reload.
        setup(new PostalCodeCallback(parentActivity, dialog, false, false,
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_WISH_BLUE_TAB_POSTAL_CODE_SUCCESS,
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_WISH_BLUE_TAB_POSTAL_CODE_FAILURE,
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_WISH_BLUE_TAB_POSTAL_CODE,
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_WISH_BLUE_TAB_LOCATION,
                loginAction -> {
                    mShouldShowLocationRequest = false;
                    render();
                }));

        // The no-items view also holds the zipcode header, so the header reference comes from this
        // binding and is handed to the fragment to fill in.
        WishBlueProductFeedNoItemsBinding noFeedItemsBinding = WishBlueProductFeedNoItemsBinding.inflate(LayoutInflater.from(getContext()), null, false);
        noFeedItemsBinding.continueShoppingButton.setOnClickListener(view -> {
            DeepLinkManager.processDeepLink(parentActivity, new DeepLink(WishApplication.getDeepLinkProtocol() + "://" + "home"));
        });

        mZipcodeHeaderView = noFeedItemsBinding.zipcodeHeader;
        parentFragment.setupBluePickupZipcodeHeaderView(mZipcodeHeaderView);
        setNoItemsCustomView(noFeedItemsBinding.getRoot());

        // Without fine location permission the server decides whether a location is on file; for
        // example, a response of false sets mShouldShowLocationRequest to true.
        if (ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //user hasn't provided location. Go to API
            parentFragment.getBlueLocationProvided(new ApiService.DefaultDataSuccessCallback<Boolean>() {
                @Override
                public void onSuccess(@NonNull Boolean data) {
                    mShouldShowLocationRequest = !data;
                    if (mShouldShowLocationRequest) {
                        //if we must show the location request then there is no reminder view in the base feed fragment
                        //set mReminderHeaderLoadingDone to true manually here
                        mReminderHeaderLoadingDone = true;
                    }
                    mShowRequestLoadingDone = true;
                    render();
                }
            }, data -> {
                // A failed check leaves mShowRequestLoadingDone false, so render() never completes
                // and the error state is shown instead.
                markLoadingErrored();
                refreshViewState();
            });

        } else {
            //location provided already according to location permission
            mShowRequestLoadingDone = true;
            render();
        }

        // Relies on mBinding already being inflated by getLoadingContentDataBindingView, because
        // the listeners attach to its request view.
        setupLocationRequest();
    }


    public void setZipcodeHeaderLoadingDone(boolean done) {
        mZipcodeHeaderLoadingDone = done;
        render();
    }

    public void setPickupReminderHeaderLoadingDone(boolean done) {
        mReminderHeaderLoadingDone = done;
        render();
    }

    /**
     * All four must be true; any single pending load keeps the view in its loading state.
     */
    private boolean networkRequestsDone() {
        return mShowRequestLoadingDone && mZipcodeHeaderLoadingDone && mReminderHeaderLoadingDone && mFeedLoadingDone;
    }

    private void render() {
        if (networkRequestsDone()) {
            markLoadingComplete();
            if (mShouldShowLocationRequest) {
                showLocationRequest();
            } else {
                // A visible splash here means the location request was just satisfied while the
                // earlier loadNextPage skipped the product fetch, so the feed is reloaded to fetch
                // real products.
                if (mBinding.splashGroup.getVisibility() == View.VISIBLE) {
                    markNeedsReload();
                    reload();
                }
                hideLocationRequest();
                mBinding.productFeedGridview.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showLocationRequest() {
        mBinding.splashGroup.setVisibility(View.VISIBLE);
    }

    private void hideLocationRequest() {
        mBinding.splashGroup.setVisibility(View.GONE);
    }

    @Override
    public boolean canUseDataBinding() {
        return true;
    }

    @Nullable
    @Override
    public View getLoadingContentDataBindingView() {
        mBinding = WishBlueProductFeedBinding.inflate(LayoutInflater.from(getContext()), null, false);

        return mBinding.getRoot();
    }

    @Override
    public boolean forceNoItemsView() {
        return true;
    }

    public void setup(@Nullable PostalCodeCallback callback) {
        mCallback = callback;
    }

    private void setupLocationRequest() {
        // The loading indicator is turned off by the completion runnable once location
        // registration ends.
        mBinding.requestPostalCodeView.setLocationButtonOnClickListener(view -> {
            if (mCallback != null) {
                mBinding.requestPostalCodeView.toggleLoading(true);
                mCallback.registerLocation(() -> mBinding.requestPostalCodeView.toggleLoading(false));
            }
        });
        mBinding.requestPostalCodeView.setSubmitButtonOnClickListener(view -> {
            if (mCallback != null) {
                Editable fieldText = mBinding.requestPostalCodeView.getFieldText();
                // Empty input is ignored and no error is shown.
                if (!TextUtils.isEmpty(fieldText)) {
                    mBinding.requestPostalCodeView.toggleLoading(true);
                    mCallback.submitPostalCode(fieldText.toString(), false);

                    //update header bar text
                    mZipcodeHeaderView.setSpinnerText(getResources().getString(R.string.near_zipcode, fieldText.toString()));
                    KeyboardUtil.hideKeyboard(BluePickupProductFeedView.this);
                }
            }
        });
    }

    @Override
    public void onSuccess(@Nullable WishLoginAction loginAction) {

    }

    @Override
    public boolean isLoadingComplete() {
        // While the location request is pending, the base class's own loading state is ignored,
        // but all four loads must still be done.
        return (mShouldShowLocationRequest || super.isLoadingComplete()) && networkRequestsDone();
    }

    @Override
    public boolean hasItems() {
        // Counts the pending location request as content.
        return mShouldShowLocationRequest || super.hasItems();
    }

    @Override
    public boolean canPullToRefresh() {
        return !mShouldShowLocationRequest && super.canPullToRefresh();
    }

    @Override
    public int getLoadingContentLayoutResourceId() {
        return R.layout.wish_blue_product_feed;
    }

    @Override
    public void showPostalCodeError(@Nullable String errorMessage, boolean disableAfter) {
        mBinding.requestPostalCodeView.showPostalCodeError(errorMessage);
    }

    @Override
    public void showLocationError(@Nullable String errorMessage) {
        mBinding.requestPostalCodeView.showLocationError(errorMessage);
    }

    /**
     * Guards the base completion so that any call made before all four loads finish has no effect.
     */
    @Override
    public void markLoadingComplete() {
        if (networkRequestsDone()) {
            super.markLoadingComplete();
        }
    }

    @Override
    protected void loadNextPage() {
        // With the splash pending no products are fetched, and the feed flag is set directly so
        // the render conditions can still be met.
        if (mShouldShowLocationRequest) {
            mFeedLoadingDone = true;
            if (networkRequestsDone()) {
                markLoadingComplete();
                showLocationRequest();
            }
        } else {
            // Reset so that render() waits for the products-finished callback of this new page.
            mFeedLoadingDone = false;
            super.loadNextPage();
        }
    }
}
