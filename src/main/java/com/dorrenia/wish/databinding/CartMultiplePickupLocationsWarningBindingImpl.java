/*
 * Binds the pickup warning layout, which it handles as an array of root views. mapBindings scans
 * the roots and places the four views in bindings slots 0 to 3, and the constructor passes them to
 * the parent in field order. No ids are mapped and no variables are kept, so mDirtyFlags is the
 * only state: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CartMultiplePickupLocationsWarningBindingImpl extends CartMultiplePickupLocationsWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is given, so each view's slot comes from its binding tag in the layout.
        sViewsWithIds = null;
    }

    public CartMultiplePickupLocationsWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CartMultiplePickupLocationsWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[3]
            );
        // Clears the tags that mapBindings read, leaving these views with a null tag for other
        // code.
        this.divider.setTag(null);
        this.pin.setTag(null);
        this.text.setTag(null);
        this.x.setTag(null);
        // Sets this binding as the root tag on every view in roots.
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
