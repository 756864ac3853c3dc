/*
 * Concrete binding for a layout with more than one root view. The constructor maps two tagged
 * image views across all roots, clears their tags, tags the roots and marks the binding dirty. No
 * variables or observed fields exist, so executeBindings only resets the dirty flag that
 * invalidateAll set.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.image.AutoReleasableImageView;

public class BlitzBuyFeedSpinnerBindingImpl extends BlitzBuyFeedSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sIncludes = null;
        // With no id table, mapBindings finds both views through their binding tags alone.
        sViewsWithIds = null;
    }

    public BlitzBuyFeedSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 2 sizes the array for exactly the spinner in slot 0 and the pin in slot 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private BlitzBuyFeedSpinnerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the superclass root, while setRootTag below tags every root.
        super(bindingComponent, roots[0], 0, (AutoReleasableImageView) bindings[1], (AutoReleasableImageView) bindings[0]);
        this.mDirtyFlags = -1;
        this.pin.setTag(null);
        this.spinner.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
