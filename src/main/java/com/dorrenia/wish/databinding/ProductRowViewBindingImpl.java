/*
 * Builds the product row binding from the layout's top-level views. mapBindings collects four
 * tagged views, the private constructor casts them into the superclass fields, clears their tags
 * and requests a first bind. The layout has no variables or observed fields. The dirty flag,
 * shared under the instance lock by invalidateAll, hasPendingBindings and executeBindings, is the
 * only state.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductRowViewBindingImpl extends ProductRowViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ProductRowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The four slots are topDivider at 0, productList at 1, actionButton at 2 and
        // bottomDivider at 3. All are found by binding tag, because sViewsWithIds is null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ProductRowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments follow the superclass order (actionButton, bottomDivider, productList,
        // topDivider), so the slot indices read 2, 3, 1, 0.
        super(bindingComponent, roots[0], 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.dorrenia.wish.ui.listview.HorizontalListView) bindings[1]
            , (android.view.View) bindings[0]
            );
        // Every view was located by a tag, so every tag is cleared once mapBindings has finished
        // with it.
        this.actionButton.setTag(null);
        this.bottomDivider.setTag(null);
        this.productList.setTag(null);
        this.topDivider.setTag(null);
        // Associates each root view with this binding, so a lookup from any of them finds this
        // instance.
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
                // The lock makes this read agree with the latest write from invalidateAll or
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    // this layout declares no variables, so every variable counts as set
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observables, a change callback never arrives that would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A bind pass only clears the flag, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
