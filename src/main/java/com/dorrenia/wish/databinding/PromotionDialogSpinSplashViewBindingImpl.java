/*
 * Builds the spin splash binding from the layout's top-level views. mapBindings fills seven slots:
 * two views found by their binding tags and five found through the id map below. The private
 * constructor casts the slots into the superclass fields, clears the two tags and requests a first
 * bind. With no variables or observed fields, the dirty flag is the only state, and a bind pass
 * just resets it under the instance lock.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.R;

public class PromotionDialogSpinSplashViewBindingImpl extends PromotionDialogSpinSplashViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.dorrenia.cute.R.id.subtitle, 3);
        sViewsWithIds.put(com.dorrenia.cute.R.id.description, 4);
        sViewsWithIds.put(com.dorrenia.cute.R.id.spinner, 5);
        sViewsWithIds.put(com.dorrenia.cute.R.id.bottom_text, 6);
    }

    public PromotionDialogSpinSplashViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 slots: background at 0, mainContainer at 1, and title, subtitle, description, spinner
        // and bottom text at 2 to 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private PromotionDialogSpinSplashViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass order is background, bottomText, description, mainContainer, spinner,
        // subtitle, title. That is why the indices read 0, 6, 4, 1, 5, 3, 2.
        super(bindingComponent, roots[0], 0
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorrenia.wish.dialog.promotion.SpinnerWheelView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            );
        // Only the two views found by tag get their tags cleared. The five views found by id carry
        // no binding tag to remove.
        this.background.setTag(null);
        this.mainContainer.setTag(null);
        // Associates every root view with this binding, so a lookup from any root finds this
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
            // The read shares the lock with invalidateAll and executeBindings, so it sees their
            // latest write.
            if (mDirtyFlags != 0) {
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
        // No observables are registered, so there is no change that could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
