/*
 * Gives typed access to the views of the partner share splash layout. The public constructor has
 * mapBindings walk the inflated tree once and fill a thirteen-slot array, placing each view listed
 * in sViewsWithIds in its slot. The private constructor then hands slots 1 to 12 to the superclass
 * fields and keeps slot 0, the root ConstraintLayout, for itself. No variables or observable
 * fields are bound. The dirty flag therefore only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class WishPartnerShareSplashBindingImpl extends WishPartnerShareSplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent because the root fills
     * it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.dismiss_x, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.decorator, 4);
        sViewsWithIds.put(R.id.tag, 5);
        // The title id is read from another package's R class. Only its int value serves as the
        // lookup key, so it must equal the id the layout gives the title view.
        sViewsWithIds.put(androidx.room.R.id.title, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.coupon_code_text_container, 9);
        sViewsWithIds.put(R.id.coupon_code_text, 10);
        sViewsWithIds.put(R.id.coupon_copy_text, 11);
        sViewsWithIds.put(R.id.share_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WishPartnerShareSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the slot count: slot 0 for the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WishPartnerShareSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[3]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[12]
            , (android.widget.Space) bindings[8]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag mapBindings read from the root, before setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the pending state. The field initializer's all-ones value is
        // replaced here by the single bit 0x1.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit this binding uses, under the same lock as the other flag accesses,
     * then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock. It returns true from invalidateAll until executeBindings
     * resets the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is not stored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to push into views. Clearing the flag under the lock ends the
     * pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
