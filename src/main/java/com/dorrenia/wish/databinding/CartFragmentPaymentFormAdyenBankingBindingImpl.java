/*
 * Implements the Adyen banking form binding by finding its five views with ids and passing them to
 * the parent class. mapBindings walks the root view and puts each view whose id is in the static
 * table into that slot of a six-element array, with the root layout at slot 0. There are no
 * variables or observable fields, so the dirty flags only mark that a first, empty binding pass is
 * still pending.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class CartFragmentPaymentFormAdyenBankingBindingImpl extends CartFragmentPaymentFormAdyenBankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_fragment_payment_form_adyen_banking_title, 1);
        sViewsWithIds.put(R.id.cart_fragment_payment_form_adyen_banking_select_text, 2);
        sViewsWithIds.put(R.id.cart_fragment_payment_form_molpay_spinner_view, 3);
        sViewsWithIds.put(R.id.cart_fragment_payment_form_dotpay_spinner_view, 4);
        sViewsWithIds.put(R.id.cart_fragment_payment_form_adyen_banking_continue_button, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartFragmentPaymentFormAdyenBankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartFragmentPaymentFormAdyenBankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the title id maps to slot 1,
        // so bindings[1] is passed as the third view.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            , (com.adyen.checkout.dotpay.DotpaySpinnerView) bindings[4]
            , (com.adyen.checkout.molpay.MolpaySpinnerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping so that setRootTag can store this binding there,
        // which is how the binding for a view is looked up later.
        this.rootLayout.setTag(null);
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
}
