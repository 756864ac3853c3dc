/*
 * Implements the free-gift store binding for a layout with a single root view. The public
 * constructor walks the tree from the root into a four-slot array. The root ConstraintLayout sits
 * in slot 0, and the title, close button and grid are found by view id in slots 1 to 3. The
 * private constructor hands the three child views to the superclass, keeps the root privately,
 * clears the root's tag and marks the binding dirty. The dirty flag is then shared, under the
 * instance lock, by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.room.R;

import com.dorrenia.wish.ui.grid.StaggeredGridView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class FreeGiftStoreUaBindingImpl extends FreeGiftStoreUaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot: title to 1, close button to 2, grid to 3; mapBindings
        // uses these ids because the child views carry no binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.dorrenia.cute.R.id.close_button, 2);
        sViewsWithIds.put(com.dorrenia.cute.R.id.grid, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FreeGiftStoreUaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FreeGiftStoreUaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is close button, grid, title, so the casts read slots 2, 3 and 1 in
        // that order.
        super(bindingComponent, root, 0
            , (AutoReleasableImageView) bindings[2]
            , (StaggeredGridView) bindings[3]
            , (ThemedTextView) bindings[1]
            );
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root held a binding tag; the id-mapped children have none to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit and calling requestRebind schedules a pass rather than
            // running one immediately.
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
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, keeping nothing.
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
