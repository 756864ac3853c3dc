/*
 * Binds a section layout whose three views are all top-level roots, so every view is located by
 * tag rather than by id. The constructor maps the roots into three slots and clears each view's
 * tag. It then marks the binding dirty, but executeBindings has nothing to apply and only resets
 * the flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WishPartnerRecentPurchaseViewBindingImpl extends WishPartnerRecentPurchaseViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means mapBindings resolves all three slots from tags, and each of those
        // tags is cleared in the constructor.
        sViewsWithIds = null;
    }

    public WishPartnerRecentPurchaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 3 covers slots 0 to 2, one slot for each root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private WishPartnerRecentPurchaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: the loading view is slot 2, the title slot 0
        // and the list slot 1.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.loadingView.setTag(null);
        this.title.setTag(null);
        this.wishPartnerRecentItems.setTag(null);
        // Tags every root with this binding so that lookup works from any of the three views.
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

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
