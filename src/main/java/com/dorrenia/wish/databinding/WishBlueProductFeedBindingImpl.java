/*
 * Wires the product feed binding to an inflated view tree. mapBindings fills a five-slot array
 * from sViewsWithIds, with the root wrapper in slot 0, and the private constructor passes the
 * casts to the parent in its parameter order. With no variables or observed fields, the dirty flag
 * goes from pending after invalidateAll to clear after executeBindings, with no view updates.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.grid.StaggeredGridView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.view.RequestPostalCodeView;

public class WishBlueProductFeedBindingImpl extends WishBlueProductFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_group, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.request_postal_code_view, 3);
        sViewsWithIds.put(R.id.product_feed_gridview, 4);
    }

    public WishBlueProductFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishBlueProductFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the wrapper field, so this class needs no separate root field.
        super(bindingComponent, root, 0
            , (AutoReleasableImageView) bindings[2]
            , (StaggeredGridView) bindings[4]
            , (RequestPostalCodeView) bindings[3]
            , (ScrollView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's tag through the wrapper field; setRootTag then stores this binding on
        // the root view.
        this.wrapper.setTag(null);
        setRootTag(root);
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
        // Any id is accepted and the value dropped, because there is nothing to store.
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
            // Only clears the flag; with nothing bound, no other work runs, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
