/*
 * Supplies the concrete binding for the product buy bar layout, filling its parent's view fields
 * from one pass over the inflated tree. The public constructor has mapBindings place each
 * id-listed view into a numbered slot and the root into slot 0. The private constructor then casts
 * the slots to the parent's fields in parameter order. The layout binds no variables, so the dirty
 * flag only records whether the rebind scheduled at construction has run.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class ProductBuyBarViewBindingImpl extends ProductBuyBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 are assigned by view id. For example, R.id.sold_out_button goes to slot
        // 12, which the private constructor casts to ThemedButton and passes as soldOutButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_to_cart_offer, 1);
        sViewsWithIds.put(R.id.add_to_cart_offer_timer, 2);
        sViewsWithIds.put(R.id.add_to_cart_offer_text, 3);
        sViewsWithIds.put(R.id.add_to_cart_offer_watch_video_button, 4);
        sViewsWithIds.put(R.id.add_to_cart_button_border_top, 5);
        sViewsWithIds.put(R.id.add_to_cart_button_container, 6);
        sViewsWithIds.put(R.id.list_price, 7);
        sViewsWithIds.put(R.id.your_price, 8);
        sViewsWithIds.put(R.id.prices_bottom_barrier, 9);
        sViewsWithIds.put(R.id.tax_text, 10);
        sViewsWithIds.put(R.id.add_to_cart_button, 11);
        sViewsWithIds.put(R.id.sold_out_button, 12);
        sViewsWithIds.put(R.id.add_to_cart_offer_arrow, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductBuyBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at slot 0 plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductBuyBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[13]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.timer.TimerTextView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[12]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flag to all ones, replacing it with the
        // single bit 0x1. It also schedules a rebind, which ends in executeBindings.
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
        // Leaves the views unchanged. Zeroing the flag is what makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
