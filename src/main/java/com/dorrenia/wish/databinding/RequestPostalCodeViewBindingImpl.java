/*
 * Binds a layout that can have several top-level views, so it maps from an array of roots rather
 * than a single root. There is no id table, so mapBindings finds the ten views by the binding tags
 * set in the layout and places them in a ten-slot array. The constructor passes eight slots to the
 * superclass, keeps slots 4 and 6 as private plain views, and clears every tag. Dirty-flag
 * handling matches the other bindings: invalidateAll sets the flag and executeBindings clears it.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RequestPostalCodeViewBindingImpl extends RequestPostalCodeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null table no view is looked up by id alone, so every slot index comes from the
        // tag the layout gives its view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View view4;
    @NonNull
    private final android.view.View view6;

    public RequestPostalCodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private RequestPostalCodeViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 7 is the first
        // argument (field) and slot 0 is the last (title).
        super(bindingComponent, roots[0], 0
            , (com.dorrenia.wish.ui.text.ErrorableThemedEditText) bindings[7]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[9]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[0]
            );
        // Each view's binding tag is cleared once mapBindings has read it, so the tag is free for
        // ordinary use.
        this.field.setTag(null);
        this.locationButtonContainer.setTag(null);
        this.locationButtonError.setTag(null);
        this.locationButtonText.setTag(null);
        // Slots 4 and 6 are plain Views with no public field; in this class they are used only to
        // clear their tags.
        this.view4 = (android.view.View) bindings[4];
        this.view4.setTag(null);
        this.view6 = (android.view.View) bindings[6];
        this.view6.setTag(null);
        this.or.setTag(null);
        this.postalCodeError.setTag(null);
        this.submitButton.setTag(null);
        this.title.setTag(null);
        // The array form tags each top-level view, because there is no single root to tag.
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
        // No variables are declared, so nothing is stored and the result is true for any id.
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
