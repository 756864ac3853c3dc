/*
 * Binds the cart promo-code footer layout, whose single root is a ConstraintLayout, by finding its
 * six child views through their resource IDs and passing them to the superclass constructor. The
 * public constructor maps the inflated tree into a seven-slot array and hands it to the private
 * constructor, which casts each slot and marks the binding dirty. The only state is the dirty-flag
 * word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock. No variables or observable fields are bound, so a rebind only resets
 * the flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import com.dorrenia.cute.R;

public class CartFragmentCartItemsFooterPromoCodeBindingImpl extends CartFragmentCartItemsFooterPromoCodeBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, which
        // is found by its tag rather than by ID.
        sViewsWithIds.put(R.id.promo_code_input, 1);
        sViewsWithIds.put(R.id.promo_code_apply_button, 2);
        sViewsWithIds.put(R.id.promo_input_barrier, 3);
        sViewsWithIds.put(R.id.promo_code_message, 4);
        sViewsWithIds.put(R.id.code_source_survey, 5);
        sViewsWithIds.put(R.id.loading_spinner_container, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public CartFragmentCartItemsFooterPromoCodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots hold indices 0 to 6: the root at 0 and the six ID-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartFragmentCartItemsFooterPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.survey.MultiChoiceRadioButtonSurvey) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[2]
            , (com.dorrenia.wish.activity.login.LoginFormEditText) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            );
        // The six children were found by ID and carry no binding tag, so the root is the only view
        // whose tag is cleared after mapping.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, so hasPendingBindings stays true until executeBindings
        // runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
