/*
 * Binds the ratings header layout's views to the typed fields of RatingsHeaderBinding. The public
 * constructor walks the inflated tree once with mapBindings, which fills a 15-slot array using the
 * id table below. The private constructor then casts each slot into the superclass fields. No
 * variables or observable fields are bound, so a rebind pass only clears the dirty flag.
 * invalidateAll runs at the end of construction, after every field is set, because it schedules
 * that pass.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class RatingsHeaderBindingImpl extends RatingsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_spacer, 1);
        sViewsWithIds.put(R.id.rating_section_outer_layout, 2);
        sViewsWithIds.put(R.id.overall_title, 3);
        sViewsWithIds.put(R.id.store_info_container, 4);
        sViewsWithIds.put(R.id.overall_rating, 5);
        sViewsWithIds.put(R.id.star_ratings_view, 6);
        sViewsWithIds.put(R.id.ratings_count, 7);
        // This id comes from the androidx.room R class, not the app's. Whatever view carries it
        // lands in slot 8, which is the first view argument after the field count.
        sViewsWithIds.put(androidx.room.R.id.action_text, 8);
        sViewsWithIds.put(R.id.histogram_section, 9);
        sViewsWithIds.put(R.id.ratings_spacer, 10);
        sViewsWithIds.put(R.id.filter_group, 11);
        sViewsWithIds.put(R.id.review_locale_toggle_section, 12);
        sViewsWithIds.put(R.id.toggle_locale_switch, 13);
        sViewsWithIds.put(R.id.sort_toggle_spacer, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RatingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RatingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example,
        // overall_title is put at 3, so bindings[3] becomes the sixth view argument. The 0 is the
        // count of observable local fields.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.dorrenia.wish.activity.ratings.RatingsHeaderHistogramSection) bindings[9]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping pass matched on, so the root holds no leftover binding
        // marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending, and 1 is the only bit used.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
