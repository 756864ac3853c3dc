package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrenia.cute.R;

public class UgcFeedV3BindingImpl extends UgcFeedV3Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // bit 0: helpfulContainer changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"ugc_feed_helpful_block"},
        new int[] {1},
        new int[] {com.dorrenia.cute.R.layout.ugc_feed_helpful_block});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_photo, 2);
    sViewsWithIds.put(R.id.center_vertical, 3);
    sViewsWithIds.put(R.id.user_profile_picture, 4);
    sViewsWithIds.put(R.id.user_first_name, 5);
    sViewsWithIds.put(R.id.posted_date, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.star_ratings_view, 8);
    sViewsWithIds.put(R.id.user_review_text, 9);
  }

  public UgcFeedV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private UgcFeedV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.view.View) bindings[7]
        , (com.dorrenia.wish.databinding.UgcFeedHelpfulBlockBinding) bindings[1]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView) bindings[8]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
        , (com.dorrenia.wish.ui.view.ProfileImageView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
        );
    this.productTile.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    helpfulContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (helpfulContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    helpfulContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHelpfulContainer((com.dorrenia.wish.databinding.UgcFeedHelpfulBlockBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHelpfulContainer(com.dorrenia.wish.databinding.UgcFeedHelpfulBlockBinding HelpfulContainer, int fieldId) {
    // field id 0 means every field of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(helpfulContainer);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
