/*
 * Binds the delivery-frequency bottom sheet, which has a single root view. A static table maps
 * four view ids to array slots 1 to 4, and mapBindings fills a five-slot array with the tagged
 * root in slot 0. The constructor passes these slots to the parent in its parameter order, then
 * runs invalidateAll. executeBindings only clears the dirty flag because the layout binds no
 * expressions.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.room.R;

public class WishSaverDeliveryFrequencyBottomSheetBindingImpl extends WishSaverDeliveryFrequencyBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id, not by tag; each value is the slot the view lands in and
        // must match a cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.dorrenia.cute.R.id.subtitle, 2);
        sViewsWithIds.put(com.dorrenia.cute.R.id.x_button, 3);
        sViewsWithIds.put(com.dorrenia.cute.R.id.recycler_view, 4);
    }

    private long mDirtyFlags = -1L;

    public WishSaverDeliveryFrequencyBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root plus the four id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishSaverDeliveryFrequencyBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so slot 4, the list, comes second and
        // slot 1, the title, comes fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the root carried a binding tag; the id-mapped children have none to clear.
        this.header.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind so the first pass runs, even though it has nothing to
        // apply.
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
        // No observable fields are registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
