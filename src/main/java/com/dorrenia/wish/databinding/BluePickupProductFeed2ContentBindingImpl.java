/*
 * Concrete binding for a layout with several root views. The constructor collects six views across
 * all roots, clears the binding tags on the two scroll groups, tags the roots and marks itself
 * dirty. No variables are bound, so executeBindings only clears the dirty flag that invalidateAll
 * sets and hasPendingBindings reads.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.feed.blue.BluePickupZipcodeHeaderView;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.view.RequestPostalCodeView;

public class BluePickupProductFeed2ContentBindingImpl extends BluePickupProductFeed2ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
        // Slots start at 2 because slots 0 and 1 go to the two ScrollViews, which mapBindings
        // finds by their binding tags instead of by id.
        sparseIntArray.put(R.id.wrapper, 2);
        sViewsWithIds.put(R.id.zipcode_header, 3);
        sViewsWithIds.put(R.id.empty_button, 4);
        sViewsWithIds.put(R.id.request_postal_code_view, 5);
    }

    public BluePickupProductFeed2ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 is the two tagged groups plus the four ids listed above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private BluePickupProductFeed2ContentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is handed to the superclass as its root. setRootTag below tags the full
        // array.
        super(bindingComponent, roots[0], 0, (ThemedButton) bindings[4], (ScrollView) bindings[0], (RequestPostalCodeView) bindings[5], (ScrollView) bindings[1], (LinearLayout) bindings[2], (BluePickupZipcodeHeaderView) bindings[3]);
        this.mDirtyFlags = -1;
        // Both groups were found by tag, so each tag is cleared once mapping is done.
        this.emptyGroup.setTag(null);
        this.splashGroup.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it here.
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
            this.mDirtyFlags = 0;
        }
    }
}
