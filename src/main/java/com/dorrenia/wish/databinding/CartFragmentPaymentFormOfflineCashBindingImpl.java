/*
 * Implements the offline cash form binding by finding its thirteen views with ids and giving them
 * to the parent class. The static table assigns each id a slot from 1 to 13, mapBindings fills a
 * fourteen-element array from the root view's tree with the root ConstraintLayout at slot 0, and
 * the constructor casts each slot to its view type. Nothing is bound to data, so the dirty flags
 * only track whether the first, empty binding pass has run.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class CartFragmentPaymentFormOfflineCashBindingImpl extends CartFragmentPaymentFormOfflineCashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_title, 1);
        sViewsWithIds.put(R.id.description_top_divider, 2);
        sViewsWithIds.put(R.id.description_body, 3);
        sViewsWithIds.put(R.id.description_bottom_divider, 4);
        sViewsWithIds.put(R.id.description_group, 5);
        sViewsWithIds.put(R.id.choose_title, 6);
        sViewsWithIds.put(R.id.choose_divider, 7);
        sViewsWithIds.put(R.id.choose_stores_near_you, 8);
        sViewsWithIds.put(R.id.choose_map_link, 9);
        sViewsWithIds.put(R.id.choose_body_barrier, 10);
        sViewsWithIds.put(R.id.map_divider, 11);
        sViewsWithIds.put(R.id.choose_body, 12);
        sViewsWithIds.put(R.id.choose_group, 13);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartFragmentPaymentFormOfflineCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 14 because the root takes slot 0 ahead of the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CartFragmentPaymentFormOfflineCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical field order: choose_body sits in slot 12, so
        // bindings[12] comes first, while description_title, slot 1, is the eleventh view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, freeing it for setRootTag to store this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so after this runs hasPendingBindings stays false
        // until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
