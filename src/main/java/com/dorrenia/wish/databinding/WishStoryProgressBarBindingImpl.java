/*
 * Completes the progress bar binding for a layout inflated as an array of top-level views. With
 * sViewsWithIds null, mapBindings finds all three views through their binding tags alone, placing
 * them in slots 0 to 2, and roots[0] serves as the binding's root. The binding cycle writes
 * nothing, and the dirty flag is the only state.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WishStoryProgressBarBindingImpl extends WishStoryProgressBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id map is needed because each of the three views is located by its binding tag.
    sViewsWithIds = null;
  }

  public WishStoryProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private WishStoryProgressBarBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (android.view.View) bindings[0]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[2]
      );
    // The three views were found by their tags, so each tag is cleared once its slot is filled;
    // setRootTag then marks every view in roots.
    this.backProgress.setTag(null);
    this.frontProgress.setTag(null);
    this.maxProgress.setTag(null);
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
