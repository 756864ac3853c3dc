/*
 * Builds the concrete binding for a layout with more than one top-level view. mapBindings walks
 * every root into a twelve-slot array, and the private constructor passes the slots to the
 * superclass in its parameter order. This layout has no binding expressions, so executeBindings
 * only clears the dirty flag. invalidateAll, including the call made during construction,
 * therefore changes nothing on screen and only affects hasPendingBindings.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class WishPartnerDetailViewRedesignedBindingImpl extends WishPartnerDetailViewRedesignedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 through 11 are found by id; slots 0, 1 and 2 are not listed, and those three
        // views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.wish_partner_detail_title, 3);
        sViewsWithIds.put(R.id.wish_partner_learn_more_text, 4);
        sViewsWithIds.put(R.id.wish_partner_detail_body, 5);
        sViewsWithIds.put(R.id.wish_partner_coupon_code_text_container, 6);
        sViewsWithIds.put(R.id.wish_partner_details_coupon_loading_view, 7);
        sViewsWithIds.put(R.id.wish_partner_details_coupon_code_text, 8);
        sViewsWithIds.put(R.id.wish_partner_details_coupon_copy_text, 9);
        sViewsWithIds.put(R.id.wish_partner_details_coupon_share_text, 10);
        sViewsWithIds.put(R.id.wish_partner_detail_legal_text, 11);
    }

    public WishPartnerDetailViewRedesignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 12 is the slot count, 0 through 11, shared across all the roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private WishPartnerDetailViewRedesignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view; the remaining roots are reached only through
        // the bindings array.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
            , (com.dorrenia.wish.ui.loading.PrimaryProgressBar) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
            , (com.dorrenia.wish.ui.loading.PrimaryProgressBar) bindings[0]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.wishPartnerBodyContainer.setTag(null);
        this.wishPartnerDetailsLoadingView.setTag(null);
        this.wishPartnerTitleContainer.setTag(null);
        // Tags each of the root views, not just the first, so the binding can be looked up from
        // whichever root a caller holds.
        setRootTag(roots);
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

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Accepts any variable id without storing it, since no variables exist to bind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flags, so they are simply reset to mark the pending rebind as
            // done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
