/*
 * Builds the action row binding from a layout with several top-level views. mapBindings fills
 * seven slots: the four FrameLayout containers through binding tags at slots 0 to 3, and the two
 * images and the progress bar through ids at slots 4 to 6. The layout binds no variables, so a
 * binding pass only clears the dirty flag.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class ProductDetailsOverviewButtonsBindingImpl extends ProductDetailsOverviewButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.wishlist_button_image lands in slot 5, which the private constructor
        // casts and passes as wishlistButtonImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_watch_button_image, 4);
        sViewsWithIds.put(R.id.wishlist_button_image, 5);
        sViewsWithIds.put(R.id.wishlist_button_progress_spinner, 6);
    }

    public ProductDetailsOverviewButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 equals the four tagged slots plus the three id slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ProductDetailsOverviewButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[5]
            , (com.dorrenia.wish.ui.loading.PrimaryProgressBar) bindings[6]
            );
        // Clears the tags of the four tag-mapped containers only.
        this.messengerShareButton.setTag(null);
        this.priceWatchButton.setTag(null);
        this.shareButton.setTag(null);
        this.wishlistButton.setTag(null);
        // Stores this binding on every top-level view, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with hasPendingBindings and
        // executeBindings, which read and clear it under the same lock.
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
