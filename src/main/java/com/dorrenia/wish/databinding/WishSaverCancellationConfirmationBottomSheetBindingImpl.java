/*
 * Builds the cancellation confirmation sheet's binding from an inflated view tree. mapBindings
 * fills eighteen slots: the root CoordinatorLayout in slot 0 and seventeen id-mapped views in
 * slots 1 to 17. The private constructor passes them to the base class in its alphabetical
 * parameter order, so slot numbers and argument positions differ. Unlike bindings that keep the
 * root privately, this root is exposed as the coordinatorLayout field. No data is bound, so the
 * dirty flag only records rebind requests.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dorrenia.cute.R;

public class WishSaverCancellationConfirmationBottomSheetBindingImpl extends WishSaverCancellationConfirmationBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 17 in roughly top-to-bottom order of the sheet.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_wrapper, 1);
        sViewsWithIds.put(R.id.x_button, 2);
        // The start and end guideline ids come from another package's R class. Only their int
        // values are used as lookup keys.
        sViewsWithIds.put(com.talradex.R.id.start, 3);
        sViewsWithIds.put(com.talradex.R.id.end, 4);
        // The title id is likewise taken from an R class outside this app package.
        sViewsWithIds.put(androidx.room.R.id.title, 5);
        sViewsWithIds.put(R.id.title_divider, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.cancellation_reasons, 9);
        sViewsWithIds.put(R.id.upcoming_container, 10);
        sViewsWithIds.put(R.id.upcoming_title, 11);
        sViewsWithIds.put(R.id.upcoming_delivery_date, 12);
        sViewsWithIds.put(R.id.upcoming_payment_date, 13);
        sViewsWithIds.put(R.id.top_button, 14);
        sViewsWithIds.put(R.id.bottom_button, 15);
        sViewsWithIds.put(R.id.bottom_padding, 16);
        sViewsWithIds.put(R.id.loading_page_view, 17);
    }

    public WishSaverCancellationConfirmationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WishSaverCancellationConfirmationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor exactly. For example, bottomButton comes
        // first but sits in slot 15, and xButton comes last from slot 2.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dorrenia.wish.ui.loading.LoadingPageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[14]
            , (android.view.View) bindings[10]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[12]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[13]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is already a public field, so its marker tag is cleared through that field
        // rather than a private copy.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit under the lock, then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The sheet has no variables. Any id is accepted and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observable is registered, so no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock. No view properties depend on bound data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
