/*
 * Concrete binding for the flat-rate shipping summary banner, whose root view is the title text
 * view itself. The constructor maps that single view, stores it as title and schedules a first
 * rebind. A dirty flag then tracks whether a rebind is pending. The layout binds no variables, so
 * executing bindings only clears that flag.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.text.ThemedTextView;

public class CartItemsFlatRateShippingSummaryBannerBindingImpl extends CartItemsFlatRateShippingSummaryBannerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because the only view this binding keeps is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public CartItemsFlatRateShippingSummaryBannerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // With one slot and no id map, mapBindings returns just the root view, which is cast to
        // the title below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private CartItemsFlatRateShippingSummaryBannerBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Slot 0 is the root, so title and the root view are the same ThemedTextView.
        super(component, view, 0, (ThemedTextView) os[0]);
        this.mDirtyFlags = -1;
        // The title is the root, so its tag is cleared before setRootTag records this binding on
        // it.
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and it keeps hasPendingBindings returning true until
            // executeBindings resets it to 0.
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
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        // Accepts any id and value without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind only marks the binding as up to date.
            this.mDirtyFlags = 0;
        }
    }
}
