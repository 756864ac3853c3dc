/*
 * Concrete binding for the buyer guarantee header layout, created from an array of root views
 * whose first entry becomes the root. mapBindings collects three tagged views into slots, and the
 * private constructor casts them into the inherited fields. Nothing is bound or observed, so a
 * rebind only resets mDirtyFlags. The flag records whether invalidateAll has scheduled a pass that
 * has not yet run.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BuyerGuaranteeHeaderBindingImpl extends BuyerGuaranteeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BuyerGuaranteeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private BuyerGuaranteeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the header image, slot 1 the title and slot 2 the subtitle. Note that the
        // title and subtitle arrive in the opposite order to the parameter list.
        super(bindingComponent, roots[0], 0
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            );
        // Removes the mapping tags from each view once they are captured.
        this.buyerGuaranteeHeaderImage.setTag(null);
        this.buyerGuaranteeSubtitleText.setTag(null);
        this.buyerGuaranteeTitleText.setTag(null);
        setRootTag(roots);
        // Overwrites the initial all-ones flag value with 0x1 and requests the first rebind.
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
     * With zero observed fields, no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Resets the flags to zero, which is all a rebind does here.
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
