/*
 * Builds the related items binding from a layout whose top-level views arrive as an array rather
 * than a single root. mapBindings fills five slots. The row header, horizontal list and multi-row
 * list are found through binding tags at slots 0 to 2, and the title and view-all control through
 * their ids at slots 3 and 4. With no variables, a binding pass just clears the dirty flag set at
 * construction.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class ProductDetailsFragmentRelatedItemsViewBindingImpl extends ProductDetailsFragmentRelatedItemsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_title, 3);
        sViewsWithIds.put(R.id.view_all_button, 4);
    }

    public ProductDetailsFragmentRelatedItemsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ProductDetailsFragmentRelatedItemsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first top-level view serves as the binding's root for the parent class.
        super(bindingComponent, roots[0], 0
            , (com.dorrenia.wish.ui.listview.HorizontalListView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.recyclerview.MultiRowView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            );
        // Clears the tags that mapBindings read on the three tag-mapped views. The id-mapped views
        // at slots 3 and 4 are located without a tag.
        this.relatedItemsList.setTag(null);
        this.rowHeader.setTag(null);
        this.twoRowRelatedItemsList.setTag(null);
        // Stores this binding on each top-level view, so any of them can lead back to it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
