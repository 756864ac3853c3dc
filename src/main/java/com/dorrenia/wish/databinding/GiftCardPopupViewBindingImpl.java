/*
 * Implements the gift card popup binding for a layout with a single root LinearLayout. The public
 * constructor collects six slots from the root. Slot 0 is the root, and the five child views are
 * matched by id: sender email 1, recipient email 2, forward text 3, continue-shopping 4, order
 * details 5. The private constructor reorders these for the superclass, clears the root's tag and
 * marks the binding dirty. After that, only the dirty flag changes, under the instance lock.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class GiftCardPopupViewBindingImpl extends GiftCardPopupViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child is found by id rather than by binding tag, so the id map lists all five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_card_popup_view_sender_email, 1);
        sViewsWithIds.put(R.id.gift_card_popup_view_recipient_email, 2);
        sViewsWithIds.put(R.id.gift_card_popup_view_forward_text_box, 3);
        sViewsWithIds.put(R.id.gift_card_popup_view_continue_shopping_button, 4);
        sViewsWithIds.put(R.id.gift_card_popup_view_order_details_button, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Initialised to all ones so a first pass counts as pending immediately.
     */
    private long mDirtyFlags = -1L;

    public GiftCardPopupViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GiftCardPopupViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants continue-shopping, forward text, order details, recipient email,
        // sender email, which are slots 4, 3, 5, 2, 1.
        super(bindingComponent, root, 0
            , (ThemedButton) bindings[4]
            , (ThemedTextView) bindings[3]
            , (ThemedButton) bindings[5]
            , (ThemedTextView) bindings[2]
            , (ThemedTextView) bindings[1]
            );
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only tag reset.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the pass that clears it.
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
                // True until executeBindings zeroes the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
