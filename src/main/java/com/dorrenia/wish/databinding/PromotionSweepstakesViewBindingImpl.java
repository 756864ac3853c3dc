/*
 * Concrete binding for the promotion sweepstakes view. The static table assigns thirteen view ids
 * to slots 1 to 13, and mapBindings collects those views with the ScrollView root in slot 0. The
 * private constructor passes all fourteen slots to PromotionSweepstakesViewBinding in that class's
 * alphabetical parameter order. With no variables or observed fields, the dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class PromotionSweepstakesViewBindingImpl extends PromotionSweepstakesViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] indices used in the private constructor, e.g.
        // optional_rules at 13 is read as bindings[13].
        sViewsWithIds.put(R.id.x_button, 1);
        sViewsWithIds.put(androidx.room.R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.reward_bg, 4);
        sViewsWithIds.put(R.id.reward_amount, 5);
        sViewsWithIds.put(R.id.reward_type, 6);
        sViewsWithIds.put(R.id.promo_text, 7);
        sViewsWithIds.put(R.id.promo_timer, 8);
        sViewsWithIds.put(R.id.main_button, 9);
        sViewsWithIds.put(com.talradex.R.id.spacer, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
        sViewsWithIds.put(R.id.optional_form, 12);
        sViewsWithIds.put(R.id.optional_rules, 13);
    }

    public PromotionSweepstakesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the thirteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PromotionSweepstakesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass order: footerText, slot 11, comes first, and
        // the root ScrollView, slot 0, fills the tenth parameter, scrollview.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[9]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[12]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[13]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (com.dorrenia.wish.ui.timer.TimerTextView) bindings[8]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[10]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
            );
        // scrollview is the root view itself, so this clears the root's tag before setRootTag
        // links the binding to it.
        this.scrollview.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so the first binding pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 0x1 replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the object lock with the writers of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
