/*
 * Concrete binding built from a single root view. Unlike the star-rating binding, its three named
 * views are found by resource id through sViewsWithIds. Only the root ConstraintLayout is found by
 * tag, and it is kept privately as mboundView0. With no layout variables, the dirty flag is the
 * only state: construction marks it dirty and schedules a rebind, and executeBindings clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class ProductDetailsPickupNowNoLocationBindingImpl extends ProductDetailsPickupNowNoLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.greentext, 1);
        sparseIntArray.put(R.id.subtitle, 2);
        sparseIntArray.put(R.id.chevron, 3);
    }

    public ProductDetailsPickupNowNoLocationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 4 covers the root plus the three id-mapped views; it must exceed the largest
        // slot in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // No expressions exist, so this only marks the binding clean.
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
            // Any pending state collapses to 1, and requestRebind schedules executeBindings.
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

    private ProductDetailsPickupNowNoLocationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots 3, 1 and 2 become chevron, greentext and subtitle, matching the static id map.
        super(dataBindingComponent, view, 0, (ImageView) boundViews[3], (ThemedTextView) boundViews[1], (ThemedTextView) boundViews[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        // Only the root carried a binding tag; the three children were found by id, so their tags
        // are left untouched.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 1 and schedules the first rebind.
        invalidateAll();
    }
}
