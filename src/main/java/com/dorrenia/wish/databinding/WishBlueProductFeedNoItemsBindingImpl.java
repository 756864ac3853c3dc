/*
 * Connects the empty-feed binding to an inflated view tree through a seven-slot array built by
 * mapBindings. The RelativeLayout root is in slot 0 and the wrapper ConstraintLayout is in slot 1.
 * The private constructor passes the casts to the parent in its parameter order, then clears the
 * root's tag and records this binding on the root. With no variables or observed fields,
 * invalidateAll only marks the binding pending and executeBindings only clears that mark.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.feed.blue.BluePickupZipcodeHeaderView;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class WishBlueProductFeedNoItemsBindingImpl extends WishBlueProductFeedNoItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here the wrapper is a mapped child in slot 1, unlike the product feed layout, where it
        // sits in the root slot.
        sViewsWithIds.put(R.id.wrapper, 1);
        sViewsWithIds.put(R.id.zipcode_header, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.continue_shopping_button, 6);
    }

    public WishBlueProductFeedNoItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WishBlueProductFeedNoItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order: for example, bindings[6] goes first as
        // continueShoppingButton and bindings[0] goes third as the root field.
        super(bindingComponent, root, 0
            , (ThemedButton) bindings[6]
            , (AutoReleasableImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ThemedTextView) bindings[5]
            , (ThemedTextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (BluePickupZipcodeHeaderView) bindings[2]
            );
        // this.root is the RelativeLayout field, while the bare root is the View parameter that
        // shadows it. So the tag is cleared on the field's view, and setRootTag stores the binding
        // on the parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit in use, overwriting the all-ones starting value, before
                // requestRebind schedules executeBindings.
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
        // Returning false means no field change can trigger a rebind.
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
