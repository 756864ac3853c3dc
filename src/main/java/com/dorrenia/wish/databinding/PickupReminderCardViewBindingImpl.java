/*
 * Builds the card binding from the inflated root views. mapBindings fills an 11-slot array by view
 * tag, and the constructor casts each slot into its base-class field, clears the tags and
 * registers itself on the roots. Slot order follows the layout tags, not the field order: for
 * example, qrCode comes from slot 1 and storeName from slot 2. The only binding state is one dirty
 * flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PickupReminderCardViewBindingImpl extends PickupReminderCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PickupReminderCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 11 must be one more than the highest slot read below, which is slot 10 for
        // productCount. A smaller count would make those casts index past the end of the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private PickupReminderCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dorrenia.wish.ui.view.WishCardView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[6]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[7]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[8]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[9]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each of these views.
        this.cardBackground.setTag(null);
        this.imagesTopBarrier.setTag(null);
        this.pickupDate.setTag(null);
        this.productCount.setTag(null);
        this.productImage1.setTag(null);
        this.productImage2.setTag(null);
        this.productImage3.setTag(null);
        this.productImage4.setTag(null);
        this.qrCode.setTag(null);
        this.storeDetailsLink.setTag(null);
        this.storeName.setTag(null);
        // Ties this binding to each root so that it can later be recovered from those views.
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
