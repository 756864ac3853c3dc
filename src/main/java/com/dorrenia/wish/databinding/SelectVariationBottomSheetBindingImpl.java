/*
 * Binds a layout whose root is a LinearLayout holding a SelectVariationView and a
 * SizingSuggestionsFooterView, and hands both to the parent binding's constructor so callers reach
 * them as fields. The layout declares no variables or observable fields. The rebind cycle
 * therefore only moves a dirty flag: the constructor calls invalidateAll, a rebind is requested,
 * and executeBindings clears the flag without touching any view.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class SelectVariationBottomSheetBindingImpl extends SelectVariationBottomSheetBinding {

    /**
     * A null value means there are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the array built by mapBindings; slot 0 is taken by the
        // root, so the two views found by id get 1 and 2, and the array size passed below is 3.
        sViewsWithIds.put(R.id.select_variation_view, 1);
        sViewsWithIds.put(R.id.sizing_suggestion_footer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SelectVariationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectVariationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.dialog.addtocart.SelectVariationView) bindings[1]
            , (com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsFooterView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping is done, before setRootTag stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 replaces the all-ones starting value; any nonzero value keeps
                // hasPendingBindings true until executeBindings sets it to 0.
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
        // No variables exist, yet every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected  void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
