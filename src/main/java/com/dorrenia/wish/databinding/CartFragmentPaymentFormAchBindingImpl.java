/*
 * Connects the ACH payment form layout's views to Java fields and runs their binding cycle. A
 * static table gives each view with an id a slot in an array, mapBindings fills that array by
 * walking the root's view tree, and the private constructor hands the slots to the parent class. A
 * long of dirty flags records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and then runs the bindings of whatever layout the view stub has
 * inflated.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class CartFragmentPaymentFormAchBindingImpl extends CartFragmentPaymentFormAchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root layout, so these ids take slots 1 to 4, and mapBindings below is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.no_banks_added_view_stub, 2);
        sViewsWithIds.put(R.id.cart_fragment_payment_form_ach_continue_button, 3);
        sViewsWithIds.put(R.id.disclaimer, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartFragmentPaymentFormAchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartFragmentPaymentFormAchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding with the stub proxy before the stub is inflated; executeBindings
        // later reads the inflated layout's binding back from the proxy.
        this.noBanksAddedViewStub.setContainingBinding(this);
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
        // getBinding stays null until the stub inflates, so nothing runs for that part before
        // then; once it exists, its pending bindings run right away along with this one's.
        if (noBanksAddedViewStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(noBanksAddedViewStub.getBinding());
        }
    }
}
