package com.dorrenia.wish.ui.starrating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.util.StarResourceProvider;

import java.text.DecimalFormat;

public class RedesignedPrimaryStarRatingView extends StarRatingView {
    private final StarResourceProvider mStarProvider = new PrimaryStarResourceProvider();

    public RedesignedPrimaryStarRatingView(@NonNull Context context) {
        super(context);
    }

    public RedesignedPrimaryStarRatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RedesignedPrimaryStarRatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(final double rating, @NonNull Size size, @Nullable final Callback callback) {
        long fullStars = Math.round(rating);
        int[] stars = new int[5];
        for (int i = 0; i < stars.length; i++) {
            stars[i] = i < fullStars ? mStarProvider.getFullStar() : mStarProvider.getEmptyStar();
        }
        setupStarImages(stars, size);
        if (rating > 0) {
            DecimalFormat singleDecimalFormat = new DecimalFormat();
            singleDecimalFormat.setMaximumFractionDigits(1);
            setContentDescription(getContext().getString(R.string.overview_rating, singleDecimalFormat.format(rating)));
        } else {
            setContentDescription(getContext().getString(R.string.overview_no_rating));
        }
        if (callback != null) {
            setOnClickListener(v -> callback.onRatingClick(rating));
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }
}
