/*
 * Holds direct references to the views of a review-order layout, resolved once from one or more
 * root views, plus a dirty-flag word that marks whether a rebind is pending. The static table maps
 * view ids to slots in the array that mapBindings fills, and the private constructor casts those
 * slots and hands them to the superclass. The layout declares no variables or observable fields,
 * so binding work only clears the dirty flag. Construction ends with invalidateAll, which marks
 * the binding dirty and asks for a rebind.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.SliderButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class OneClickBuyReviewOrderViewBindingImpl extends OneClickBuyReviewOrderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here,
        // and the constructor reads them as the root ScrollView and an inner LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.google_pay_button, 2);
        sViewsWithIds.put(R.id.quantity, 3);
        sViewsWithIds.put(R.id.quantity_value_text, 4);
        sViewsWithIds.put(R.id.shipping_address, 5);
        sViewsWithIds.put(R.id.shipping_address_value_title, 6);
        sViewsWithIds.put(R.id.shipping_address_value_text, 7);
        sViewsWithIds.put(R.id.payment_type, 8);
        sViewsWithIds.put(R.id.payment_type_value_title, 9);
        sViewsWithIds.put(R.id.payment_type_value_text, 10);
        sViewsWithIds.put(R.id.arrival_date, 11);
        sViewsWithIds.put(R.id.arrival_date_value_title, 12);
        sViewsWithIds.put(R.id.arrival_date_value_text, 13);
        sViewsWithIds.put(R.id.arrival_date_value_chevron, 14);
        sViewsWithIds.put(R.id.cart_items_footer_summary_container, 15);
        sViewsWithIds.put(R.id.terms_reaffirmation_container, 16);
        sViewsWithIds.put(R.id.slider_button, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public OneClickBuyReviewOrderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 18 is the highest slot used, 17 for the slider button, plus one; a table
        // entry above 17 would need this raised.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private OneClickBuyReviewOrderViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 11 comes first and
        // slot 0 sixth. A wrong slot either fails its cast or binds the wrong view of the same
        // type.
        super(bindingComponent, roots[0], 0
            , (RelativeLayout) bindings[11]
            , (AutoReleasableImageView) bindings[14]
            , (ThemedTextView) bindings[13]
            , (ThemedTextView) bindings[12]
            , (LinearLayout) bindings[15]
            , (ScrollView) bindings[0]
            , (View) bindings[2]
            , (RelativeLayout) bindings[8]
            , (ThemedTextView) bindings[10]
            , (ThemedTextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (ThemedTextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ThemedTextView) bindings[7]
            , (ThemedTextView) bindings[6]
            , (SliderButton) bindings[17]
            , (FrameLayout) bindings[16]
            );
        this.container.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the tag of every root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; the field starts as all ones, and
                // this sets the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since both the initial all-ones
            // value and 0x1 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, the id and value are ignored and true is returned for every
        // id.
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
            // No view depends on data, so a rebind only clears the flag; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
