/*
 * Concrete binding for the title translation toggle, built from an array of root views. The public
 * constructor has ViewDataBinding.mapBindings collect nine tagged views into an array. The private
 * constructor maps each slot to its named field. With no layout variables, the dirty flag is the
 * only state: construction sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.text.ThemedTextView;

public class ProductDetailsOverviewTitleToggleTranslationBindingImpl extends ProductDetailsOverviewTitleToggleTranslationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Guarded by the lock on this; 0 means clean and any other value means a rebind is pending.
     */
    private long mDirtyFlags;

    public ProductDetailsOverviewTitleToggleTranslationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // The count 9 must equal the number of tagged views in the layout; mapBindings indexes
        // them by tag number.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Nothing is bound from data here, so running the bindings only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings returns true
            // until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ProductDetailsOverviewTitleToggleTranslationBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] boundViews) {
        // Slot mapping: 0 Group, 1 rightAlignTranslation, 2 viewOriginal, 3 viewTranslation, 4
        // viewEnglish, 5 translationAvailable, 6 translationUnavailable, 7 giveFeedbackLeftBullet,
        // 8 giveFeedback. Every view from 1 to 8 is cast to ThemedTextView, so a tag change yields
        // a wrong field rather than a cast error.
        super(dataBindingComponent, views[0], 0, (ThemedTextView) boundViews[8], (ThemedTextView) boundViews[7], (ThemedTextView) boundViews[1], (Group) boundViews[0], (ThemedTextView) boundViews[5], (ThemedTextView) boundViews[6], (ThemedTextView) boundViews[4], (ThemedTextView) boundViews[2], (ThemedTextView) boundViews[3]);
        this.mDirtyFlags = -1L;
        // Each of the nine binding tags is cleared once its view is resolved.
        this.giveFeedback.setTag(null);
        this.giveFeedbackLeftBullet.setTag(null);
        this.rightAlignTranslation.setTag(null);
        this.translatedLayout.setTag(null);
        this.translationAvailable.setTag(null);
        this.translationUnavailable.setTag(null);
        this.viewEnglish.setTag(null);
        this.viewOriginal.setTag(null);
        this.viewTranslation.setTag(null);
        setRootTag(views);
        // The -1 set above is replaced by 1 here, and the first rebind is requested.
        invalidateAll();
    }
}
