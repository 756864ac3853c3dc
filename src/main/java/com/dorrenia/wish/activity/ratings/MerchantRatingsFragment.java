/*
 * Builds the merchant variant of the ratings screen: star-rating filters only, no voting, and a
 * header link that opens the merchant's store page. Its view model is keyed by the merchant id.
 * create stores that id in the arguments beside the product and request ids, and getMerchantId
 * reads it on first use and caches it.
 */
package com.dorrenia.wish.activity.ratings;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.merchantprofile.MerchantProfileActivity;
import com.dorrenia.wish.activity.productdetails.FilterType;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;

import java.util.Arrays;
import java.util.List;

public class MerchantRatingsFragment extends AbsRatingsFragment {
    private String mMerchantId;

    @NonNull
    public static MerchantRatingsFragment create(
            @NonNull String merchantId,
            @NonNull String productId,
            @Nullable String requestId) {
        MerchantRatingsFragment fragment = new MerchantRatingsFragment();
        Bundle args = new Bundle();
        // These keys match the ones that AbsRatingsFragment and getMerchantId read back.
        args.putString("ArgMerchantId", merchantId);
        args.putString("ArgProductId", productId);
        args.putString("ArgRequestId", requestId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    protected String getActionButtonText() {
        return getString(R.string.ratings_visit_store);
    }

    @Override
    @NonNull
    protected List<FilterType> getFilterTypes() {
        // ALL comes first, then ratings from 5 down to 1; this order fixes the button order in the
        // header.
        return Arrays.asList(
            FilterType.ALL,
            FilterType.RATING_5,
            FilterType.RATING_4,
            FilterType.RATING_3,
            FilterType.RATING_2,
            FilterType.RATING_1);
    }


    @Override
    protected boolean shouldShowUpvote() {
        return false;
    }

    @Override
    public void handleActionClick(@Nullable String name) {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_RATINGS_VISIT_STORE);

        // name is the one captured from the state in setupHeader when the link was wired.
        Intent intent = MerchantProfileActivity.createIntent(getMerchantId(), name);
        startActivity(intent);
    }

    @NonNull
    @Override
    protected AbsRatingsViewModel initViewModel(@NonNull String productId, @NonNull String requestId) {
        // ViewModelProviders.of scopes the view model to the host activity, so an existing
        // instance is returned again rather than rebuilt. init is still called each time with the
        // current ids.
        MerchantRatingsViewModel viewModel = ViewModelProviders.of(getBaseActivity(),
                new RatingsViewModelFactory(WishCrashLogger.INSTANCE))
                .get(MerchantRatingsViewModel.class);
        viewModel.init(getMerchantId(), productId, requestId);
        return viewModel;
    }

    @NonNull
    private String getMerchantId() {
        // Read from the arguments on first use, then served from mMerchantId.
        if (mMerchantId == null) {
            mMerchantId = getArguments().getString("ArgMerchantId");
        }
        return mMerchantId;
    }

}
