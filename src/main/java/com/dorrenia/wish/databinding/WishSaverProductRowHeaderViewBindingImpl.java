/*
 * Binds the product-row header, whose layout yields an array of top-level roots. mapBindings
 * searches all roots for tagged views and fills two slots, with slot 0 holding the title and slot
 * 1 the link. The constructor passes the views to the parent, clears their tags and schedules a
 * first pass. That pass, like every later one, only resets the dirty flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WishSaverProductRowHeaderViewBindingImpl extends WishSaverProductRowHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-mapped views; both views are found by binding tag.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public WishSaverProductRowHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 2 matches tags 0 and 1, which become wishSaverTitle and viewAllLink.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private WishSaverProductRowHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the parent's root view; the link arrives first because the parent
        // lists it first.
        super(bindingComponent, roots[0]
            , 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[0]
            );
        // The tags were needed only to locate the views; clearing them leaves the tags free for
        // other code.
        this.viewAllLink.setTag(null);
        this.wishSaverTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id without storing it, as no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
