/*
 * Builds the header binding over a single root view. Only the root wrapper carries a layout tag.
 * The other four views are found through sViewsWithIds, which maps each view id to a slot in the
 * 5-entry array that mapBindings returns. The constructor casts the slots into the base-class
 * fields, clears the wrapper's tag, registers itself on the root and requests a first rebind, and
 * that rebind only clears the dirty flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.room.R;

public class PickupReminderHeaderViewBindingImpl extends PickupReminderHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are handed out here. Slot 0 is kept for the tagged root wrapper.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.dorrenia.cute.R.id.pager, 2);
        sViewsWithIds.put(com.dorrenia.cute.R.id.pager_indicator, 3);
        sViewsWithIds.put(com.dorrenia.cute.R.id.divider, 4);
    }

    public PickupReminderHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PickupReminderHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.dorrenia.wish.ui.viewpager.SafeWrappingViewPager) bindings[2]
            , (com.dorrenia.wish.ui.viewpager.ViewPagerIndicator) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only wrapper is cleared here; the views found by id have setTag called on none of them.
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a rebind as pending until executeBindings resets it
                // to 0.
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
