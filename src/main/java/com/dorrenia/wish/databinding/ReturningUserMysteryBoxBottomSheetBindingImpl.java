/*
 * Binds the mystery-box bottom sheet. A static table gives nine view ids the slots 1 to 9, and
 * mapBindings fills a ten-slot array from the inflated tree, with the root ConstraintLayout at
 * slot 0. The private constructor passes slots 1 to 9 to the superclass in its parameter order and
 * keeps the root. The layout has no variables, so mDirtyFlags alone tracks pending work:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings checks it under the binding's lock.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorrenia.cute.R;

public class ReturningUserMysteryBoxBottomSheetBindingImpl extends ReturningUserMysteryBoxBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the Guidelines; the ten slots passed to mapBindings cover these nine
        // ids plus the root at slot 0.
        sViewsWithIds.put(R.id.start_padding, 1);
        sViewsWithIds.put(R.id.end_padding, 2);
        sViewsWithIds.put(R.id.x_button, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.ignore_button, 8);
        sViewsWithIds.put(R.id.claim_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ReturningUserMysteryBoxBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReturningUserMysteryBoxBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 7 (R.id.body) is first and becomes body, slot 9 (R.id.claim_button) is
        // second and becomes claimButton, and so on down to slot 3 (R.id.x_button), passed last as
        // xButton.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[8]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[3]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping leaves the tag free for other use.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before a rebind is requested.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With a local field count of 0, no observable fields are tracked, so a change never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
