/*
 * Concrete binding for the empty-state layout. mapBindings walks the view tree into an 11-slot
 * array: slots 2 to 10 are located by id, and slots 0 and 1 by binding tag. The root
 * NestedScrollView at slot 0 is kept in the private mboundView0, since the parent declares no
 * field for it. The button at slot 1 is the only view given a bound value. One dirty bit drives
 * it: invalidateAll sets the bit and requests a rebind, and executeBindings clears it and tints
 * the button's compound drawables.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class WishSaverSubscriptionEmptyStateBindingImpl extends WishSaverSubscriptionEmptyStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_wrapper, 2);
        // These ids come from com.talradex.R and androidx.room.R instead of com.dorrenia.cute.R;
        // only the slot each maps to matters to the casts below.
        sViewsWithIds.put(com.talradex.R.id.end, 3);
        sViewsWithIds.put(com.talradex.R.id.start, 4);
        sViewsWithIds.put(R.id.icon_background, 5);
        sViewsWithIds.put(androidx.room.R.id.icon, 6);
        sViewsWithIds.put(androidx.room.R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.row_divider, 9);
        sViewsWithIds.put(R.id.product_row, 10);
    }
    /**
     * The root view, taken from slot 0; it is held here because the public parent has no field for
     * it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WishSaverSubscriptionEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10 for productRow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WishSaverSubscriptionEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverRowView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            );
        // The button and the root were found by binding tag, so both have their tags cleared.
        this.button.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so the first executeBindings applies the tint.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a concurrent invalidateAll sets the bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When bit 0x1 is set, the wish_saver_green colour is resolved through the button's
        // context. The package's BindingAdapters.tintCompoundDrawables then applies it to the
        // button.
        if ((dirtyFlags & 0x1L) != 0) {

                com.dorrenia.wish.databinding.BindingAdapters.tintCompoundDrawables(this.button, getColorFromResource(this.button, R.color.wish_saver_green));
        }
    }

    // all bits set so the first executeBindings runs the initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
