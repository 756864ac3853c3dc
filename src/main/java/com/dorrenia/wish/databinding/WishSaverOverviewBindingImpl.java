/*
 * Binds the overview screen, whose layout has one root ConstraintLayout. A static table maps
 * nineteen view ids to slots 1 to 19. mapBindings fills a twenty-slot array, putting the tagged
 * root in slot 0. The constructor casts each slot into the parent's parameter order and keeps the
 * root privately as boundView0. The dirty-flag methods run a bind pass that only clears the flag,
 * because nothing is bound to data.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class WishSaverOverviewBindingImpl extends WishSaverOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot for that id; changing one means changing the matching cast
        // index in the constructor, or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.action_text_link, 2);
        sViewsWithIds.put(R.id.header_icon, 3);
        sViewsWithIds.put(R.id.wish_saver_header, 4);
        sViewsWithIds.put(R.id.main_text, 5);
        sViewsWithIds.put(R.id.wish_saver_radio, 6);
        sViewsWithIds.put(R.id.one_time_purchase_button, 7);
        sViewsWithIds.put(R.id.one_time_purchase_price, 8);
        sViewsWithIds.put(R.id.subscription_button, 9);
        sViewsWithIds.put(R.id.repeat_purchase_text, 10);
        sViewsWithIds.put(R.id.delivery_frequency_container, 11);
        sViewsWithIds.put(R.id.first_delivery_text, 12);
        sViewsWithIds.put(R.id.discount_first_delivery, 13);
        sViewsWithIds.put(R.id.first_delivery_price, 14);
        sViewsWithIds.put(R.id.recurring_deliveries, 15);
        sViewsWithIds.put(R.id.discount_recurring_deliveries, 16);
        sViewsWithIds.put(R.id.recurring_deliveries_price, 17);
        sViewsWithIds.put(R.id.delivery_frequency, 18);
        sViewsWithIds.put(R.id.manage_subscription_text, 19);
    }
    /**
     * Slot 0, the root; the parent has no field for it, so it is kept here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * Starts with all bits set so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public WishSaverOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 for the root plus the nineteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WishSaverOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first,
        // actionTextLink, comes from slot 2, which the table assigns to R.id.action_text_link.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[13]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[16]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[14]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[15]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[17]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag; clearing it frees the view's tag for other use.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Flags a full rebind so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it to 1 marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and the value is dropped, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
