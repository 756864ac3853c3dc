/*
 * Concrete binding for the feed layout, built from one root view. The container is the tagged
 * root, and the recycler is located by resource id through sViewsWithIds. With no layout
 * variables, the only state is the dirty flag: construction sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;

public class ProductFeed2BindingImpl extends ProductFeed2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only under the lock on this; nonzero means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The recycler goes to slot 1 by id, and slot 0 is left for the tagged root container.
        sparseIntArray.put(R.id.recycler, 1);
    }

    public ProductFeed2BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 2 covers the container and the recycler, one more than the largest id-mapped
        // slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so this just resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so hasPendingBindings returns true until the scheduled
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ProductFeed2BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 0 is the root itself, so container and the view passed in refer to the same
        // FrameLayout.
        super(dataBindingComponent, view, 0, (FrameLayout) boundViews[0], (RecyclerView) boundViews[1]);
        this.mDirtyFlags = -1L;
        // Only the container had a binding tag; the recycler was found by id and keeps its own
        // tag.
        this.container.setTag(null);
        setRootTag(view);
        // Overwrites the -1 with 1 and requests the first rebind.
        invalidateAll();
    }
}
