/*
 * Builds the preorder overview binding from several inflated root views. headerText in slot 0 and
 * the ConstraintLayout in slot 1 are found by their layout tags. The seven other views are looked
 * up by id through sViewsWithIds into slots 2 to 8 of a 9-slot array. The constructor casts the
 * slots into the base-class fields, keeps the ConstraintLayout in the private field mboundView1,
 * clears the two tags, registers on the roots and requests a rebind. The dirty flag is the only
 * state.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class PreorderOverviewBindingImpl extends PreorderOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not listed here because those views are found by tag. For example,
        // R.id.divider maps to slot 6, which the constructor casts to View.
        sViewsWithIds.put(R.id.preorder_list_price, 2);
        sViewsWithIds.put(R.id.preorder_discounted_price, 3);
        sViewsWithIds.put(R.id.preorder_discount_percentage, 4);
        sViewsWithIds.put(R.id.preorder_num_bought_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.preorder_description_text, 7);
        sViewsWithIds.put(R.id.preorder_refund_text, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PreorderOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 is one more than the highest slot, which is 8 for preorderRefundText.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private PreorderOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[6]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            );
        this.headerText.setTag(null);
        // mboundView1 is assigned after super returns, because this class's own fields cannot be
        // set before the superclass constructor runs.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
