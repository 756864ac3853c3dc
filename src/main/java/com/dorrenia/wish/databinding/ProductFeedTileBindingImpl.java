/*
 * Connects the product feed tile layout to the view fields of ProductFeedTileBinding. The public
 * constructor has mapBindings fill a 24-slot array. The private constructor casts each slot into
 * the superclass constructor, tags the root and requests a first bind. The layout declares no
 * variables and observes no fields, so a bind pass has nothing to write into the views.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag, which they always
 * touch inside synchronized(this).
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class ProductFeedTileBindingImpl extends ProductFeedTileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tile_product_view, 1);
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(com.talradex.R.id.image, 3);
        sViewsWithIds.put(R.id.price_layout, 4);
        sViewsWithIds.put(R.id.price_sub_text, 5);
        sViewsWithIds.put(R.id.price_main_text, 6);
        sViewsWithIds.put(R.id.badge_list, 7);
        sViewsWithIds.put(R.id.num_purchased_text, 8);
        sViewsWithIds.put(R.id.new_wishlist_item_badge, 9);
        sViewsWithIds.put(R.id.preorder_footer, 10);
        sViewsWithIds.put(R.id.preorder_footer_subtitle, 12);
        sViewsWithIds.put(R.id.preorder_footer_title, 11);
        sViewsWithIds.put(R.id.discount_banner_text, 13);
        sViewsWithIds.put(R.id.product_boost_banner, 14);
        sViewsWithIds.put(R.id.brand_logo_image, 15);
        sViewsWithIds.put(R.id.urgency_banner_text, 16);
        sViewsWithIds.put(R.id.tooltip_tip, 17);
        sViewsWithIds.put(R.id.tooltip_text, 18);
        sViewsWithIds.put(R.id.arrow_background, 19);
        sViewsWithIds.put(R.id.arrow, 20);
        sViewsWithIds.put(R.id.border, 21);
        sViewsWithIds.put(R.id.edit_overlay, 22);
        sViewsWithIds.put(R.id.edit_checkbox, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout tileFrame;

    public ProductFeedTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot used (23), so every index put into sViewsWithIds
        // fits in the returned array, together with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProductFeedTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not slot order. For
        // example, the first view passed is slot 20, the view with id arrow, so changing an index
        // in sViewsWithIds means changing the matching cast here. The 0 is the count of observed
        // local fields, which agrees with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[15]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[13]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[12]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[18]
            , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[17]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.tileFrame = (android.widget.FrameLayout) bindings[0];
        // The root frame was located by its binding tag, so that tag is cleared once the lookup is
        // done. Views found by id carry no such tag and need no clearing.
        this.tileFrame.setTag(null);
        // Ties the root view to this binding, so a later lookup from that view finds this instance
        // instead of binding the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a bind is pending, and bit 1 is the only one this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so it sees the latest value set
            // by invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout declares no variables, so every variable counts as set
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change that calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a bind pass only resets the flag to 0. After that,
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
