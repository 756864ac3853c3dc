/*
 * Connects the inflated promotion sweepstakes bottom sheet to typed view references. A static
 * table gives ten view ids slots 1 to 10, and mapBindings fills an 11-slot array from the view
 * tree with the root at slot 0. The private constructor then casts those slots for the superclass
 * and keeps the root ConstraintLayout for itself. The class holds no variables or observed fields,
 * so the binding cycle only moves one dirty flag: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.room.R;

public class PromotionSweepstakesBottomSheetBindingImpl extends PromotionSweepstakesBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings[] index read in the private constructor;
        // for example footer_text is put at 9 and read back as bindings[9], so renumbering only
        // one side would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.dorrenia.cute.R.id.subtitle, 2);
        sViewsWithIds.put(com.dorrenia.cute.R.id.reward_bg, 3);
        sViewsWithIds.put(com.dorrenia.cute.R.id.reward_amount, 4);
        sViewsWithIds.put(com.dorrenia.cute.R.id.reward_type, 5);
        sViewsWithIds.put(com.dorrenia.cute.R.id.promo_text, 6);
        sViewsWithIds.put(com.dorrenia.cute.R.id.promo_timer, 7);
        sViewsWithIds.put(com.dorrenia.cute.R.id.main_button, 8);
        sViewsWithIds.put(com.dorrenia.cute.R.id.footer_text, 9);
        sViewsWithIds.put(com.dorrenia.cute.R.id.optional_rules, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PromotionSweepstakesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids registered above; the array must be at least one
        // larger than the highest slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PromotionSweepstakesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which parameter: footer_text from slot 9 goes first and
        // title from slot 1 goes last, so the order follows the superclass signature, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[8]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (com.dorrenia.wish.ui.timer.TimerTextView) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
            );
        // Slot 0 always holds the layout root, which is why it is kept here as its own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag now that the slots are filled, before setRootTag links
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the all-ones initial value; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writing, so
            // callers on other threads see a consistent flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class keeps no variable fields, so the id and value are ignored and every call
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing the bindings only clears the flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
