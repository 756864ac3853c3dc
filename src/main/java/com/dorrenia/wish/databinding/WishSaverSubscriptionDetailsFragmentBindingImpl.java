/*
 * Builds the concrete binding for the subscription details layout. The public constructor asks
 * ViewDataBinding.mapBindings to walk the inflated view tree into a 44-slot array, and the private
 * constructor casts chosen slots into the parent's fields. Slots 3 to 43 are filled by view id
 * through sViewsWithIds. Slots 0 to 2 have no entry there and come from the layout's binding tags,
 * which is why exactly those three views have their tags cleared. State is a single dirty bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings consumes it to tint the two
 * chevrons.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.dorrenia.cute.R;

public class WishSaverSubscriptionDetailsFragmentBindingImpl extends WishSaverSubscriptionDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array; for example R.id.top_divider
        // goes to slot 3, which the private constructor passes on as topDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 3);
        sViewsWithIds.put(R.id.scrollable_content, 4);
        // start and end are read from com.talradex.R rather than com.dorrenia.cute.R; only the
        // slot they map to matters to the casts below.
        sViewsWithIds.put(com.talradex.R.id.start, 5);
        sViewsWithIds.put(com.talradex.R.id.end, 6);
        sViewsWithIds.put(R.id.header_background, 7);
        sViewsWithIds.put(R.id.product_image, 8);
        sViewsWithIds.put(R.id.product_name, 9);
        sViewsWithIds.put(R.id.variation_name, 10);
        sViewsWithIds.put(R.id.price_text, 11);
        sViewsWithIds.put(R.id.header_bottom, 12);
        sViewsWithIds.put(R.id.header_padding, 13);
        sViewsWithIds.put(R.id.next_title, 14);
        sViewsWithIds.put(R.id.next_interval, 15);
        sViewsWithIds.put(R.id.next_estimated_delivery, 16);
        sViewsWithIds.put(R.id.next_payment_date, 17);
        sViewsWithIds.put(R.id.next_group, 18);
        sViewsWithIds.put(R.id.previous_divider, 19);
        sViewsWithIds.put(R.id.previous_title, 20);
        sViewsWithIds.put(R.id.previous_link, 21);
        sViewsWithIds.put(R.id.previous_delivery, 22);
        sViewsWithIds.put(R.id.previous_payment_date, 23);
        sViewsWithIds.put(R.id.previous_group, 24);
        sViewsWithIds.put(R.id.shipping_billing_divider, 25);
        sViewsWithIds.put(R.id.shipping_billing_title, 26);
        sViewsWithIds.put(R.id.shipping_container, 27);
        sViewsWithIds.put(R.id.shipping_icon, 28);
        sViewsWithIds.put(R.id.shipping_text, 29);
        sViewsWithIds.put(R.id.shipping_group, 30);
        sViewsWithIds.put(R.id.billing_container, 31);
        sViewsWithIds.put(R.id.billing_icon, 32);
        sViewsWithIds.put(R.id.billing_text, 33);
        sViewsWithIds.put(R.id.billing_group, 34);
        sViewsWithIds.put(R.id.order_summary_divider, 35);
        sViewsWithIds.put(R.id.order_summary_title, 36);
        sViewsWithIds.put(R.id.order_summary_items, 37);
        sViewsWithIds.put(R.id.summary_group, 38);
        sViewsWithIds.put(R.id.cancel_divider, 39);
        sViewsWithIds.put(R.id.cancel_subscription, 40);
        sViewsWithIds.put(R.id.sticky_divider, 41);
        sViewsWithIds.put(R.id.sticky_button, 42);
        sViewsWithIds.put(R.id.sticky_group, 43);
    }

    public WishSaverSubscriptionDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one more than the highest slot used, 43 for the sticky group, so every mapped
        // index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private WishSaverSubscriptionDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange
        // returning false. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[33]
            , (android.view.View) bindings[39]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[13]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[15]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[17]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[14]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[36]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[22]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[21]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[23]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[20]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[8]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[25]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[42]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.view.View) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
            );
        // These three views were located by binding tag, so their tags are set back to null; the
        // views found by id had no binding tag to clear.
        this.billingChevron.setTag(null);
        this.contentWrapper.setTag(null);
        this.shippingChevron.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look the binding up from
        // that view later.
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running the
        // bindings inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so an invalidateAll arriving during
            // the work below sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag used. When it is set, both chevrons get gray1 as a tint, wrapped in
        // a ColorStateList because setImageTintList takes one.
        if ((dirtyFlags & 0x1L) != 0) {

                // setImageTintList needs API 21
                if (getBuildSdkInt() >= 21) {
                    this.billingChevron.setImageTintList(Converters.convertColorToColorStateList(getColorFromResource(this.billingChevron, R.color.gray1)));
                    this.shippingChevron.setImageTintList(Converters.convertColorToColorStateList(getColorFromResource(this.shippingChevron, R.color.gray1)));
                }
        }
    }

    // all bits set so the first executeBindings runs the initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
