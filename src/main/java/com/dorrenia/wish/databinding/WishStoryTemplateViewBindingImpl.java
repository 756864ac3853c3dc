/*
 * Concrete binding for the story template layout: it resolves the six views from the inflated
 * roots, clears their lookup tags, registers itself on the roots and marks itself dirty. Its
 * dirty-flag methods follow the data binding cycle: invalidateAll sets the flag and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. executeBindings writes
 * nothing to the views, so each pass only resets the flag.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WishStoryTemplateViewBindingImpl extends WishStoryTemplateViewBinding {

  /**
   * Null tables tell mapBindings there are no included layouts and no id-only views to record.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1, with all bits set, and the constructor's invalidateAll overwrites it with 1. Any
   * nonzero value means a binding pass is pending.
   */
  private long mDirtyFlags = -1;
  public WishStoryTemplateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings fills a 6-slot array, one slot per tagged view. The private constructor reads
    // the slots by index, so slot 0 becomes bottomOverlay and slot 5 becomes chevronUp: the layout
    // tags set the order, not the field order.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private WishStoryTemplateViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[0]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[5]
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        );
    // Clears the tags mapBindings used to find each view, so the views carry no binding tag once
    // bound.
    this.bottomOverlay.setTag(null);
    this.chevronUp.setTag(null);
    this.circlePosterImage.setTag(null);
    this.circlePosterImageContainer.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root views so it can later be looked up from them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
    // share.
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
    // Accepts any variable id and value, stores nothing, and returns true.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings()  {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
