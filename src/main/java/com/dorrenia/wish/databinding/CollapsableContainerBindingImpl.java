/*
 * Binds the collapsable container from an array of root views, finding the divider, header and
 * content by tag and the title, subtitle and image by id. mapBindings fills six slots, and the
 * constructor passes them to the parent in its parameter order. Only the three tag-located views
 * then have their tags cleared. No variables are stored, so mDirtyFlags alone records a pending
 * bind.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.room.R;

public class CollapsableContainerBindingImpl extends CollapsableContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 follow slots 0 to 2, which the tagged views take. For mapBindings to fill a
        // slot, each id here must match the id of the view in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.dorrenia.cute.R.id.subtitle, 4);
        sViewsWithIds.put(com.talradex.R.id.image, 5);
    }

    public CollapsableContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CollapsableContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, bindings[1] is the header RelativeLayout and bindings[5] is the image; each
        // is placed by its parameter position.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            );
        // Title, subtitle and image are skipped here because they were found by id, not by a
        // binding tag.
        this.content.setTag(null);
        this.divider.setTag(null);
        this.header.setTag(null);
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
