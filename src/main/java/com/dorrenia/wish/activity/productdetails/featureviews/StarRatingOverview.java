/*
 * Shows a small star rating with a bracketed count, preferring the product's own ratings and
 * falling back to the store's ratings. Tapping the row asks the fragment to show whichever ratings
 * it displays. When neither kind of rating exists, the view is hidden. For non-commerce products,
 * setup returns before any of this and does not change the view's visibility.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.ProductDetailsOverviewStarRatingBinding;
import com.dorrenia.wish.ui.starrating.StarRatingView;

import java.text.NumberFormat;

public class StarRatingOverview extends LinearLayout {
    private ProductDetailsOverviewStarRatingBinding mBinding;

    public static @NonNull View createView(
            @NonNull Context context,
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product) {
        StarRatingOverview starRatingOverview = new StarRatingOverview(context);
        starRatingOverview.setDefaultAttributes(context);
        starRatingOverview.setup(fragment, product);

        return starRatingOverview;
    }

    public StarRatingOverview(@NonNull Context context) {
        this(context, null);
    }

    public StarRatingOverview(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingOverview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated in the constructor, so the stars and text views exist before setup runs.
        this.mBinding = ProductDetailsOverviewStarRatingBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true);
    }

    private void setDefaultAttributes(@NonNull Context context) {
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        setOrientation(HORIZONTAL);
        // Horizontal, with start and bottom gravity, so the stars and the count text share a
        // bottom edge.
        setGravity(Gravity.START|Gravity.BOTTOM);
        setLayoutParams(layoutParams);
    }

    public void setup(@NonNull final ProductDetailsFragment fragment, @NonNull final WishProduct product) {
        if (!product.isCommerceProduct()) {
            return;
        }

        // Merchant ratings are used only when the product has no ratings of its own. They also
        // need both a non-empty top-ratings list and a positive count.
        boolean hasProductRating = product.getProductRatingCount() > 0;
        boolean hasMerchantRatings = product.getTopMerchantRatings().size() > 0 && product.getMerchantRatingCount() > 0;
        boolean shouldShowMerchantRatings = hasMerchantRatings && !hasProductRating;

        StarRatingView.Size starRatingSize = StarRatingView.Size.SMALL;
        if (hasProductRating) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    fragment.showProductRatings();
                }
            });

            double ratingValue = product.getProductRating();
            // The count is formatted with the default locale's grouping. For example, 1234 becomes
            // "(1,234)" in an English locale.
            mBinding.ratingText.setText(String.format(
                    "(%1$s)",
                    NumberFormat.getInstance().format(product.getProductRatingCount())));

            mBinding.starsRatingView.setup(ratingValue, starRatingSize, null);
            mBinding.starsRatingView.setVisibility(VISIBLE);
            mBinding.ratingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        } else if (shouldShowMerchantRatings) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    fragment.showStoreRatings();
                }
            });

            double ratingValue = product.getMerchantRating();
            mBinding.starsRatingView.setup(ratingValue, starRatingSize, null);
            // The count both picks the plural form and fills its placeholder, so 1 and 5 can get
            // different wording.
            mBinding.ratingText.setText(fragment.getResources().getQuantityString(
                    R.plurals.store_ratings_with_bracket,
                    product.getMerchantRatingCount(),
                    product.getMerchantRatingCount()));
            mBinding.ratingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        } else {
            // With neither rating available, the whole row is removed from the layout.
            setVisibility(GONE);
        }
    }
}
