/*
 * Implements the progress binding over a layout with several root views, mapping three views into
 * a three-slot array by their binding tags. Construction fills the superclass fields, clears those
 * tags, records the binding on the roots and schedules a first pass. Afterwards the dirty flag is
 * the only mutable state. invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it. All three use the instance lock.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class FlatRateShippingItemAddedProgressBindingImpl extends FlatRateShippingItemAddedProgressBinding  {

    /**
     * With no included layouts and no id map, each of the three views must carry a binding tag for
     * mapBindings to find it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Begins fully dirty so that hasPendingBindings reports true from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1L;

    public FlatRateShippingItemAddedProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 3 covers slots 0 to 2; a tagged view with a higher index would fall
        // outside it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private FlatRateShippingItemAddedProgressBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order is mainText 0, descriptionText 1, progressBar 2, but the superclass takes
        // descriptionText, mainText, progressBar; the casts reorder them to match.
        super(bindingComponent, roots[0] /* root */, 0
            , (ThemedTextView) bindings[1]
            , (ThemedTextView) bindings[0]
            , (RoundCornerProgressBar) bindings[2]
            );
        // initialize components
        this.descriptionText.setTag(null);
        this.mainText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and schedules a pass, which here only resets the flag.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
