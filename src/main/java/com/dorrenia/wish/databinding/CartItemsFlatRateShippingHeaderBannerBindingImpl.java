/*
 * Concrete binding for the flat-rate shipping header banner. It collects the root LinearLayout and
 * the title view from the inflated tree, then tracks whether a rebind is pending with a single
 * dirty flag. The layout binds no variables, so a rebind does no more than clear that flag. The
 * public constructor maps the views and hands the resulting array to the private constructor,
 * which unpacks it and schedules the first rebind.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.room.R;

import com.dorrenia.wish.ui.text.ThemedTextView;

public class CartItemsFlatRateShippingHeaderBannerBindingImpl extends CartItemsFlatRateShippingHeaderBannerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Puts the title at slot 1 of the array that mapBindings fills; slot 0 always holds the
        // root view.
        sViewsWithIds.put(R.id.title, 1);
    }

    public CartItemsFlatRateShippingHeaderBannerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Asks mapBindings for a 2-slot array: the root at index 0 and the title at index 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private CartItemsFlatRateShippingHeaderBannerBindingImpl(DataBindingComponent component, View view, Object[] os) {
        super(component, view, 0, (ThemedTextView) os[1]);
        // Starts with every bit set; invalidateAll then narrows the flag to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) os[0];
        // Clears the tag on the root layout before setRootTag records this binding on the inflated
        // view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here, and it keeps hasPendingBindings returning true
            // until executeBindings resets it to 0.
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
        // Accepts any id and value without storing anything, because the layout has no variables
        // to hold.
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
