/*
 * Binds the partner toast content card, whose inflation yields more than one top-level view, so
 * the constructors take a View array rather than a single root. mapBindings fills eight slots.
 * Slots 2 to 7 come from the ids in sViewsWithIds, while slots 0 and 1, the background image and a
 * ConstraintLayout, are not in that table. Only roots[0] goes to the superclass, but setRootTag
 * registers the binding on every root. Nothing is bound, so the dirty flag only tracks requested
 * rebinds.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class WishPartnerToastViewContentCardBindingImpl extends WishPartnerToastViewContentCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 7. Slots 0 and 1 are left out of this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toast_exit_button, 2);
        sViewsWithIds.put(R.id.image_container, 3);
        sViewsWithIds.put(R.id.toast_main_image, 4);
        sViewsWithIds.put(R.id.toast_secondary_image, 5);
        sViewsWithIds.put(R.id.toast_title, 6);
        sViewsWithIds.put(R.id.toast_subtitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public WishPartnerToastViewContentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots: the two unmapped views in slots 0 and 1 plus six mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private WishPartnerToastViewContentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[0]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[2]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[4]
            , (com.dorrenia.wish.ui.view.ProfileImageView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            );
        // Slot 1 is kept only here, since the base class has no field for this ConstraintLayout.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the marker tags on both views held in unmapped slots, the ConstraintLayout above
        // and the background image here.
        this.toastBackground.setTag(null);
        // Registers this binding on each root in the array, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and requests a rebind. This replaces the all-ones
     * initial value during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings sets the flag back to zero.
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
     * No variables exist for this layout. The value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because no view properties depend on bound data.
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
