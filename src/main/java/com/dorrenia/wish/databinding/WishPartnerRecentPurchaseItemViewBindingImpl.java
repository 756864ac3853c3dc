/*
 * Wires the recent-purchase item layout: a ConstraintLayout root in slot 0 plus three views found
 * by id. The constructor clears the root's tag and schedules an initial rebind. The layout binds
 * no expressions, so executeBindings only resets the dirty flag. setVariable and onFieldChange
 * carry no state.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class WishPartnerRecentPurchaseItemViewBindingImpl extends WishPartnerRecentPurchaseItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from ids, and slot 0 is the root found by its tag, so the array needs
        // four entries.
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.decorator, 2);
        sViewsWithIds.put(R.id.share_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WishPartnerRecentPurchaseItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the highest slot number plus one, or mapBindings would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WishPartnerRecentPurchaseItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[1]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[3]
            );
        // The root is kept privately rather than exposed as a field, because callers reach it
        // through the binding's root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; since there are no expressions, its only effect is that
        // hasPendingBindings returns false afterwards.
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
            // The flag is cleared even though no view work follows, which keeps hasPendingBindings
            // accurate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
