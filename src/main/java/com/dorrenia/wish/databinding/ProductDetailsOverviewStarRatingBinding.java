/*
 * Holds typed references to the three views of the product_details_overview_star_rating layout and
 * offers static factories that inflate that layout into an instance of this type. The
 * three-argument inflate supplies DataBindingUtil's default component and delegates to the
 * four-argument one. That method hands the layout resource to ViewDataBinding.inflateInternal and
 * casts the result. The concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ProductDetailsOverviewStarRatingBinding extends ViewDataBinding {
    @NonNull
    public final ThemedTextView numberBought;
    @NonNull
    public final ThemedTextView ratingText;
    @NonNull
    public final RedesignedPrimaryStarRatingView starsRatingView;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    protected ProductDetailsOverviewStarRatingBinding(Object bindingComponent, View view, int localFieldCount, ThemedTextView numberBought, ThemedTextView ratingText, RedesignedPrimaryStarRatingView starsRatingView) {
        super(bindingComponent, view, localFieldCount);
        this.numberBought = numberBought;
        this.ratingText = ratingText;
        this.starsRatingView = starsRatingView;
    }

    @Deprecated
    @NonNull
    public static ProductDetailsOverviewStarRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if inflateInternal returns a binding of this type for this layout
        // resource; otherwise it fails here with ClassCastException.
        return (ProductDetailsOverviewStarRatingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_details_overview_star_rating, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ProductDetailsOverviewStarRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
