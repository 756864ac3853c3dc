/*
 * Concrete star-rating binding, built from an array of root views rather than a single view. The
 * public constructor lets ViewDataBinding.mapBindings collect three tagged views into an array.
 * The private constructor then passes them to the superclass fields in a fixed order. The layout
 * declares no variables, so the dirty flag is the only state: construction marks it dirty and
 * schedules a rebind, and executeBindings just clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class ProductDetailsOverviewStarRatingBindingImpl extends ProductDetailsOverviewStarRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Nonzero means a rebind is pending; each read and write happens under the lock on this.
     */
    private long mDirtyFlags;

    public ProductDetailsOverviewStarRatingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // The count 3 sizes the array that mapBindings fills, one slot per tagged view.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 whatever the prior value; requestRebind then schedules executeBindings,
            // which clears it back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ProductDetailsOverviewStarRatingBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] boundViews) {
        // Slot 0 is the star view, slot 1 ratingText and slot 2 numberBought; changing the tag
        // order in the layout must be mirrored here.
        super(dataBindingComponent, views[0], 0, (ThemedTextView) boundViews[2], (ThemedTextView) boundViews[1], (RedesignedPrimaryStarRatingView) boundViews[0]);
        this.mDirtyFlags = -1L;
        // The tags held the binding markers mapBindings matched, so they are cleared once the
        // views are resolved.
        this.numberBought.setTag(null);
        this.ratingText.setTag(null);
        this.starsRatingView.setTag(null);
        // Links the root views to this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(views);
        // Overwrites the all-bits -1 with 1 and requests the first rebind.
        invalidateAll();
    }
}
