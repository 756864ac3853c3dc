/*
 * Fills RecentReviewsOverviewBinding's fields from a layout that inflates to several top-level
 * views, so construction takes a View array. mapBindings places the two tagged containers in slots
 * 0 and 1 and the two id-matched text views in slots 2 and 3. The private constructor hands them
 * to the superclass. No data is bound, so rebinding just clears the dirty flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class RecentReviewsOverviewBindingImpl extends RecentReviewsOverviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Ids start at 2 because slots 0 and 1 are taken by views found through their binding tags.
    sViewsWithIds.put(R.id.header_text, 2);
    sViewsWithIds.put(R.id.view_more_text, 3);
  }

  public RecentReviewsOverviewBindingImpl(@Nullable
  androidx.databinding.DataBindingComponent bindingComponent, @NonNull
  View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private RecentReviewsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] serves as the binding's root view, so the array must hold at least one view.
    super(bindingComponent, roots[0], 0, (android.widget.LinearLayout) bindings[0], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2], (android.widget.LinearLayout) bindings[1], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]);
    // Only the tag-matched containers get their tags cleared; the id-matched text views are left
    // untouched.
    this.headerContainer.setTag(null);
    this.recentReviewsContainer.setTag(null);
    // Registers this binding on each of the root views, not just the first.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
