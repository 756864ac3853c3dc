/*
 * Concrete binding for the rate-app bottom sheet. Nine view ids are registered at slots 1 to 9,
 * and mapBindings fills a ten-slot array with the root LinearLayout at slot 0. The private
 * constructor casts the slots into RateAppBottomSheetBinding's parameter order and keeps the root
 * as its own field. With no variables or observed fields, binding work reduces to setting and
 * clearing one dirty flag under the object's lock.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talradex.R;

public class RateAppBottomSheetBindingImpl extends RateAppBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the bindings[] index cast in the constructor; image at 1
        // becomes the image parameter and later_button at 9 becomes laterButton.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.dorrenia.cute.R.id.x_button, 2);
        sViewsWithIds.put(com.dorrenia.cute.R.id.content_container, 3);
        sViewsWithIds.put(androidx.room.R.id.title, 4);
        sViewsWithIds.put(com.dorrenia.cute.R.id.body, 5);
        sViewsWithIds.put(com.dorrenia.cute.R.id.recycler_view, 6);
        sViewsWithIds.put(com.dorrenia.cute.R.id.rate_button, 7);
        sViewsWithIds.put(com.dorrenia.cute.R.id.rate_button_text, 8);
        sViewsWithIds.put(com.dorrenia.cute.R.id.later_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RateAppBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root slot plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RateAppBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is rearranged to match the alphabetical superclass order: body, slot 5,
        // goes first and xButton, slot 2, goes last.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[2]
            );
        // Slot 0 is always the layout root; it is kept privately because the superclass has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single set bit; any nonzero value
                // means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used for every write of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the call stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass has no expressions to apply and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
