package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorrenia.wish.api.model.WishProduct;

/** The check over the photo of a wished product; with no wishlist in the app here, no product is wished. */
public class WishlistCheckmarkOverview extends AppCompatImageView {
    public WishlistCheckmarkOverview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void refreshWishStates(@Nullable WishProduct product, boolean animate) {
        setVisibility(GONE);
    }
}
