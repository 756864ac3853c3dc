/*
 * Shows the loading or error state for a product page that has preloaded data. setupPreload()
 * first hides the spinner, the retry button and the error message. It then shows the spinner while
 * the fragment is loading, or the error message and retry button if it has an error. Retry asks
 * the fragment to reload.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.api.model.InitialWishProduct;
import com.dorrenia.wish.databinding.ProductDetailsLoadingViewBinding;

public class LoadingViewOverview extends LinearLayout {
    ProductDetailsLoadingViewBinding mBinding;

    public LoadingViewOverview(@NonNull Context context) {
        this(context, null);
    }

    public LoadingViewOverview(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingViewOverview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates and attaches the layout in the constructor, so mBinding is ready before any
        // call to setupPreload().
        mBinding = ProductDetailsLoadingViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setupPreload(@NonNull final ProductDetailsFragment fragment, @Nullable final InitialWishProduct preloadProduct) {
        // Resetting all three views first lets repeated calls start from a blank state, and
        // nothing stays visible when the preload product is null or the fragment is neither
        // loading nor in error.
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.tryAgainButton.setVisibility(View.GONE);
        mBinding.errorMessage.setVisibility(View.GONE);

        if (preloadProduct != null) {
            // Loading is checked first, so if both flags are true only the spinner appears.
            if (fragment.isLoading()) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            } else if (fragment.hasError()) {
                mBinding.tryAgainButton.setVisibility(View.VISIBLE);
                mBinding.errorMessage.setVisibility(View.VISIBLE);

                mBinding.tryAgainButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(@NonNull View v) {
                        // The listener calls back into the fragment that was passed in, so
                        // retrying goes through handleReload() and not through this view.
                        fragment.handleReload();
                    }
                });
            }
        }
    }
}
