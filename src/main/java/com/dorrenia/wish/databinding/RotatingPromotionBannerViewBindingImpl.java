/*
 * Binds a layout whose top level arrives as an array of root views. The pager sits at binding slot
 * 0 and the indicator at slot 1. With no variables or observed fields, rebinding only sets and
 * clears a dirty flag.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RotatingPromotionBannerViewBindingImpl extends RotatingPromotionBannerViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through their binding tags rather than by id, so no id map is
        // needed.
        sViewsWithIds = null;
    }

    public RotatingPromotionBannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 2-slot array from all the roots. roots[0] becomes the single root
        // handed to the parent class.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private RotatingPromotionBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dorrenia.wish.ui.viewpager.SafeWrappingViewPager) bindings[0]
            , (com.dorrenia.wish.ui.viewpager.ViewPagerIndicator) bindings[1]
            );
        // Clears the tags that mapBindings read. setRootTag then records this binding on every
        // root view.
        this.pager.setTag(null);
        this.pagerIndicator.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind. executeBindings below has nothing to bind and only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
