/*
 * Binds the promo code fragment layout to typed view fields, with no data variables. The
 * constructor runs mapBindings over the root to fill a seven-slot view array. It passes those
 * views to the superclass in its parameter order and then marks the binding dirty. executeBindings
 * only clears that mark, so a rebind never changes any view.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.survey.MultiChoiceRadioButtonSurvey;
import com.dorrenia.wish.ui.text.ThemedEditText;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class ApplyPromoCodeFragmentBindingImpl extends ApplyPromoCodeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root ScrollView, which
     * has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.promo_code_title, 1);
        sViewsWithIds.put(R.id.promo_code_input_label, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.apply_button, 4);
        // Unlike the other ids, this one is read from com.talradex.R. Its slot number 5 must still
        // match bindings[5] in the constructor below.
        sViewsWithIds.put(com.talradex.R.id.message, 5);
        sViewsWithIds.put(R.id.code_source_survey, 6);
    }

    public ApplyPromoCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array: the root plus the six ids registered above. A new
        // id needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ApplyPromoCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 4 is
        // passed first and the root in slot 0 is passed last, as scrollview.
        super(bindingComponent, root, 0, (ThemedTextView) bindings[4], (MultiChoiceRadioButtonSurvey) bindings[6], (ThemedEditText) bindings[3], (ThemedTextView) bindings[5], (ThemedTextView) bindings[2], (ThemedTextView) bindings[1], (ScrollView) bindings[0]);
        // -1 sets every dirty bit until invalidateAll narrows the mask to 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1;
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is what makes hasPendingBindings report false after a rebind.
            this.mDirtyFlags = 0;
        }
    }
}
