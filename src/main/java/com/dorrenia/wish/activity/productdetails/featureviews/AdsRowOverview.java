/*
 * Builds a vertical container, padded at the top by the six_padding dimension, that holds one
 * AdRowView set up from the given row ad info and image prefetcher; both views are created with
 * the application instance as their context, not a caller-supplied one.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.RowAdInfo;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.ads.AdRowView;

public class AdsRowOverview {
    @Nullable
    public static View createView(
            @NonNull RowAdInfo rowAdInfo,
            @NonNull ImageHttpPrefetcher imageHttpPrefetcher
    ) {
        LinearLayout container = new LinearLayout(WishApplication.getInstance());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(0, WishApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.six_padding), 0, 0);

        AdRowView adRowView = new AdRowView(WishApplication.getInstance());
        // The row is set up before it is added, so it already holds its ad data when the container
        // is returned.
        adRowView.setup(rowAdInfo, imageHttpPrefetcher);
        container.addView(adRowView);

        return container;
    }
}
