/*
 * Binds a collection feed tile from an array of root views. With no id map given, mapBindings
 * fills all six slots from binding tags, and the constructor hands them to the parent in parameter
 * order before clearing each view's tag. The rest of the class keeps only a dirty flag, set by
 * invalidateAll and cleared by executeBindings without any view update.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollectionFeedTileViewBindingImpl extends CollectionFeedTileViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public CollectionFeedTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CollectionFeedTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: border comes from slot 5, image from 0,
        // imageGradient from 1, tileBottomSpace from 4, tileSubtitle from 3 and tileTitle from 2.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            );
        this.border.setTag(null);
        this.image.setTag(null);
        this.imageGradient.setTag(null);
        this.tileBottomSpace.setTag(null);
        this.tileSubtitle.setTag(null);
        this.tileTitle.setTag(null);
        // Sets this binding as the root tag on every root, so it can be reached from any of them.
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
        // Always false, because no observable field is registered, so outside changes never mark
        // this binding dirty.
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
