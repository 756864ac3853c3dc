/*
 * Implements the product tile binding over an array of root views, with four slots. The root
 * FrameLayout takes slot 0 and the claim button, found by binding tag, takes slot 1. The image and
 * list price are found by id in slots 2 and 3. After handing the three child views to the
 * superclass, the constructor clears the tags on the claim button and the root, stores the root
 * privately and schedules a first pass. The dirty flag, locked on the instance, is the only state
 * changed afterwards.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talradex.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class FreeGiftStoreUaProductTileBindingImpl extends FreeGiftStoreUaProductTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Image maps to slot 2 and list price to slot 3; the claim button is absent because its
        // binding tag already places it in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(com.dorrenia.cute.R.id.list_price, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FreeGiftStoreUaProductTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: the root, the tagged claim button and the two id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private FreeGiftStoreUaProductTileBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root while slot 0 supplies the FrameLayout stored below.
        super(bindingComponent, roots[0] /* root */, 0
            , (ThemedTextView) bindings[1]
            , (NetworkImageView) bindings[2]
            , (ThemedTextView) bindings[3]
            );
        // initialize components
        this.claimButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since a pass only needs to know that it is due.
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
        // Returns false, because no observable fields were registered with the superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value discarded.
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
