/*
 * Concrete binding for the flat-rate shipping progress layout. It collects the root
 * ConstraintLayout, three text views and the progress bar from the inflated tree. A single dirty
 * flag records whether a rebind is pending. The layout binds no variables, so executing bindings
 * only clears that flag. The public constructor maps the views into an array, and the private
 * constructor unpacks it into the parent's fields and schedules the first rebind.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class CartItemsFlatRateShippingProgressBindingImpl extends CartItemsFlatRateShippingProgressBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Slots 1 to 4 hold the main text, the add-more text, the description text and the
        // progress bar. Together with the root in slot 0, mapBindings therefore needs 5 slots.
        sViewsWithIds.put(R.id.main_text, 1);
        sViewsWithIds.put(R.id.add_more_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public CartItemsFlatRateShippingProgressBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private CartItemsFlatRateShippingProgressBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // The array is read out of slot order to match the parent's parameters: addMoreText comes
        // from os[2], descriptionText from os[3], mainText from os[1] and progressBar from os[4].
        // Changing the id map without updating these indexes would cast the wrong view.
        super(component, view, 0, (ThemedTextView) os[2], (ThemedTextView) os[3], (ThemedTextView) os[1], (RoundCornerProgressBar) os[4]);
        // Starts with every bit set; invalidateAll then narrows the flag to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) os[0];
        // Clears the root's tag before setRootTag records this binding on the inflated view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings returning true until executeBindings
            // resets the flag.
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
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        // Accepts any id and value without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind only marks the binding as up to date.
            this.mDirtyFlags = 0;
        }
    }
}
