package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorrenia.wish.api.model.WishProduct;

public class WishlistCheckmarkOverview extends AppCompatImageView {
    public WishlistCheckmarkOverview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void refreshWishStates(@Nullable WishProduct product, boolean animate) {
        setVisibility(GONE);
    }
}
