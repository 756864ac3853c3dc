/*
 * Concrete binding for the learn-more screen, rooted at a single ScrollView. mapBindings uses the
 * id table to place seven child views at indexes 1 to 7 and puts the root at 0. The constructor
 * casts the children into the inherited fields and keeps the root in a private field. One dirty
 * bit governs rebinds, which only clear it because the layout binds no variables or observables.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class KlarnaPayInFourLearnMoreBindingImpl extends KlarnaPayInFourLearnMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry fixes the array index for a view found by id. For example, R.id.close_button
        // maps to 3, and bindings[3] becomes closeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.learn_more_text, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.title_bar_divider, 4);
        sViewsWithIds.put(R.id.learn_more_header, 5);
        sViewsWithIds.put(R.id.klarna_conditions, 6);
        sViewsWithIds.put(R.id.body_info, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public KlarnaPayInFourLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KlarnaPayInFourLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the indexes read 7, 3, 6, 5, 2, 1, 4
        // rather than ascending.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.activity.cart.billing.PayInFourBodyInfo) bindings[7]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Slot 0 holds the root ScrollView, which the base class has no field for.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag. The children were located by id, so their tags are
        // untouched.
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root view through DataBindingUtil.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts as all ones and is narrowed here to bit 0. hasPendingBindings
                // reads any nonzero value as pending.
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
        // Keeps no value and answers true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind, since none are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind pass only zeroes the flag, holding the same lock as invalidateAll so the two
        // never interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
