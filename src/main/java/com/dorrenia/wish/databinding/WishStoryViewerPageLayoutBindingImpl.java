/*
 * Concrete binding for a story viewer page: it maps the eleven page views from the inflated roots,
 * clears the tag on each, registers itself on the roots and marks itself dirty. The dirty flag is
 * shared under a lock by invalidateAll, hasPendingBindings and executeBindings. Because
 * executeBindings updates no view, a binding pass only clears the pending state. Variable and
 * field-change callbacks store nothing.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WishStoryViewerPageLayoutBindingImpl extends WishStoryViewerPageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;
  public WishStoryViewerPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings fills 11 slots, which the private constructor reads out of field order:
    // mediaContainer comes from slot 0, the two spaces from slots 1 and 2, and
    // templateOverlayContainer from slot 10.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }
  private WishStoryViewerPageLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Only roots[0] becomes the binding root, though setRootTag later receives every root.
    super(bindingComponent, roots[0], 0
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[3]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[9]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[0]
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
        , (com.dorrenia.wish.activity.feed.stories.storyviewer.StoryViewerProgressView) bindings[6]
        , (androidx.legacy.widget.Space) bindings[1]
        , (androidx.legacy.widget.Space) bindings[2]
        , (android.widget.FrameLayout) bindings[10]
        );
    // Clears the tags mapBindings used to find each view, so none keeps a binding tag.
    this.animatedImage.setTag(null);
    this.closeButton.setTag(null);
    this.gradient.setTag(null);
    this.mediaContainer.setTag(null);
    this.nonAnimatedImage.setTag(null);
    this.posterCategory.setTag(null);
    this.posterName.setTag(null);
    this.progressBar.setTag(null);
    this.spaceLeft.setTag(null);
    this.spaceRight.setTag(null);
    this.templateOverlayContainer.setTag(null);
    setRootTag(roots);
    // Replaces the initial -1 with 1 and schedules a rebind, so the new binding reports pending
    // work until its first pass.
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
    // Accepts any id and value, stores nothing, and returns true.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings()  {
    // Clears the flag under the same lock invalidateAll uses. No view is touched, so
    // hasPendingBindings returns false afterward.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
