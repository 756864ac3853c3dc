/*
 * Binds the shipping-address request layout. A static table gives twelve view ids the slots 1 to
 * 12, and mapBindings fills a thirteen-slot array from the inflated tree, with the root
 * FrameLayout at slot 0. The private constructor hands slots 1 to 12 to the superclass in its
 * parameter order and keeps the FrameLayout. No variables exist, so mDirtyFlags is the only
 * mutable state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorrenia.cute.R;

public class RequestShippingAddressFragmentBindingImpl extends RequestShippingAddressFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are array indices, so the count of 13 passed to mapBindings must be at
        // least one more than the largest, 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_wrapper, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.x_button, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.form, 5);
        sViewsWithIds.put(R.id.done_button, 6);
        sViewsWithIds.put(R.id.later, 7);
        sViewsWithIds.put(R.id.success_wrapper, 8);
        sViewsWithIds.put(R.id.success_x_button, 9);
        sViewsWithIds.put(R.id.success_checkmark, 10);
        sViewsWithIds.put(R.id.success_title, 11);
        sViewsWithIds.put(R.id.success_message, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public RequestShippingAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RequestShippingAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: R.id.done_button has slot 6, and slot 6 is the first argument,
        // so it becomes doneButton; R.id.x_button has slot 3 and is passed last as xButton.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (com.dorrenia.wish.activity.cart.shipping.ShippingAddressFormViewRedesign) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[10]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[12]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[9]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // The root is the only view with a binding tag to clear, because the other views are found
        // through the id table.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field initializer's all-ones value with 1, so
        // hasPendingBindings stays true until the first executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
