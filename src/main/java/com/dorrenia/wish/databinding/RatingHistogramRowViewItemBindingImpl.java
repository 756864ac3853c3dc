/*
 * Concrete binding for a histogram row whose layout yields an array of root views rather than a
 * single root. With no id table, mapBindings fills three slots from the views' own binding tags.
 * The constructor hands those slots to RatingHistogramRowViewItemBinding, using roots[0] as the
 * main root. It has no variables, so a single dirty flag tracks whether a rebind is pending.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RatingHistogramRowViewItemBindingImpl extends RatingHistogramRowViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because every collected view is located by its binding tag rather
        // than by id.
        sViewsWithIds = null;
    }

    public RatingHistogramRowViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, one for each tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private RatingHistogramRowViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the star bar, slot 1 the progress bar and slot 2 the count label; the casts
        // reorder them into the superclass's alphabetical order.
        super(bindingComponent, roots[0], 0
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[1]
            , (com.dorrenia.wish.ui.starrating.GenericRedesignedStarRatingView) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            );
        // The three views carried the tags that placed them in their slots; those tags are cleared
        // once mapping is done.
        this.genericHistogram.setTag(null);
        this.genericStarBar.setTag(null);
        this.genericStarCount.setTag(null);
        // The array form links the binding to every root, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks a pending rebind, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that every write uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass only clears the flag, since the row has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
