/*
 * Concrete binding for the flat discount view. It is created from an array of root views whose
 * first entry becomes the root. mapBindings fills six slots from view tags alone, and the private
 * constructor casts them into the inherited fields. No variables are bound and no fields are
 * observed, so a rebind only resets mDirtyFlags. That flag shows whether invalidateAll has
 * scheduled a pass that has not yet run.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CartFragmentCartItemsFlatDiscountViewBindingImpl extends CartFragmentCartItemsFlatDiscountViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CartFragmentCartItemsFlatDiscountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CartFragmentCartItemsFlatDiscountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the background, 1 the wrapper, 2 the image, 3 the title, 4 the description and
        // 5 the claim button. The parameter order differs from this, so each index must match its
        // cast.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the mapping tag on each of the six views once they are captured.
        this.background.setTag(null);
        this.description.setTag(null);
        this.flatDiscountClaimButton.setTag(null);
        this.imageView.setTag(null);
        this.title.setTag(null);
        this.wrapper.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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

    /**
     * With no observed fields, every change report returns false.
     */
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
