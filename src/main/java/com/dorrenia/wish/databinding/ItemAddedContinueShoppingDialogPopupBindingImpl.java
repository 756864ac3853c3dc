/*
 * Concrete binding for the continue-shopping popup, built from an array of root views. mapBindings
 * collects four tagged views, the private constructor casts them into the inherited fields, and
 * one dirty bit drives the rebind cycle. No variables or observable fields are bound, so a rebind
 * pass only clears that bit.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddedContinueShoppingDialogPopupBindingImpl extends ItemAddedContinueShoppingDialogPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found by id
        // alone, so mapBindings can locate views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAddedContinueShoppingDialogPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array form is used when the layout yields several top-level roots. The result array
        // holds 4 slots, one per bound view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddedContinueShoppingDialogPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to fields as follows: bindings[0] is productImage, [1] is title, [2] is body
        // and [3] is continueShoppingButton. The argument order follows the base constructor, not
        // the slot order, and the 0 means no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[3]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            );
        // Clearing the tags that mapBindings read leaves each view's tag free for other code.
        this.body.setTag(null);
        this.continueShoppingButton.setTag(null);
        this.productImage.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the roots so DataBindingUtil can look it up later from a view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set, and this narrows it to the single bit
                // in use. hasPendingBindings then reports true until executeBindings zeroes it.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag, under the same lock
            // that invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
