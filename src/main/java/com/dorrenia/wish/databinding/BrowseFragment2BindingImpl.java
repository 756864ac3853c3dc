/*
 * Binds a layout whose root CoordinatorLayout holds an app bar, a tab strip, a pager, a loading
 * spinner and one included error layout. The public constructor has mapBindings walk the view tree
 * into a six-slot array, and the private constructor casts each slot into the parent's fields. No
 * variables are bound here. The work is keeping the included errorView binding in step:
 * invalidation, lifecycle owner, pending checks and rebinds are all passed on to it. mDirtyFlags,
 * always touched under the instance lock, records whether a rebind is still pending.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BrowseFragment2BindingImpl extends BrowseFragment2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included error view, and 2 to 5 the views with ids
        // below. Slot 0 includes loading_page_error_view and stores that binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_page_error_view"},
            new int[] {1},
            new int[] {com.dorrenia.cute.R.layout.loading_page_error_view});
        // Maps each view id to its slot in the bindings array. For example, the pager lands at
        // index 4 and is cast to SafeViewPager in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrenia.cute.R.id.app_bar, 2);
        sViewsWithIds.put(com.dorrenia.cute.R.id.tab_strip, 3);
        sViewsWithIds.put(com.dorrenia.cute.R.id.pager, 4);
        sViewsWithIds.put(com.dorrenia.cute.R.id.loading_spinner, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public BrowseFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowseFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes errorView the single observed field, with local field id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.dorrenia.wish.databinding.LoadingPageErrorViewBinding) bindings[1]
            , (com.dorrenia.wish.ui.loading.PrimaryProgressBar) bindings[5]
            , (com.dorrenia.wish.ui.viewpager.SafeViewPager) bindings[4]
            , (com.dorrenia.wish.ui.viewpager.PagerSlidingTabStrip) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 before the first rebind.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and also invalidates the included error view, so both layers rebind on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or if the included errorView
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the included binding so it observes lifecycle-aware data under the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the errorView binding, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.dorrenia.wish.databinding.LoadingPageErrorViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 on the included binding sets bit 0x1 and returns true, so a rebind
     * follows. Other field ids are ignored.
     */
    private boolean onChangeErrorView(com.dorrenia.wish.databinding.LoadingPageErrorViewBinding ErrorView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared before binding, so a change signalled during the pass leaves a fresh
     * dirty bit. The included error view is then rebound in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
