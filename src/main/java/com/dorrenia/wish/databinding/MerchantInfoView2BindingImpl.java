package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class MerchantInfoView2BindingImpl extends MerchantInfoView2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 0);
    sViewsWithIds.put(R.id.store_name, 1);
    sViewsWithIds.put(R.id.star_rating_view, 2);
    sViewsWithIds.put(R.id.average_rating_text, 3);
    sViewsWithIds.put(R.id.rating_count_text, 4);
    sViewsWithIds.put(R.id.authorized_brand_badge, 5);
    sViewsWithIds.put(R.id.action_text, 6);
    sViewsWithIds.put(R.id.badge_group, 7);
    sViewsWithIds.put(R.id.badge_background, 8);
    sViewsWithIds.put(R.id.badge_image, 9);
    sViewsWithIds.put(R.id.badge_title_text, 10);
    sViewsWithIds.put(R.id.badge_description_text, 11);
    sViewsWithIds.put(R.id.shipping_info_group, 12);
    sViewsWithIds.put(R.id.shipping_info_image, 13);
    sViewsWithIds.put(R.id.shipping_info_text, 14);
  }

  public MerchantInfoView2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
  }

  private MerchantInfoView2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        , (android.view.View) bindings[5]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        , (android.view.View) bindings[8]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[9]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[0]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[13]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[14]
        , (com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView) bindings[2]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
        );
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
}
