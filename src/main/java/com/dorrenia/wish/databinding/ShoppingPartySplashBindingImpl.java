package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class ShoppingPartySplashBindingImpl extends ShoppingPartySplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.body, 3);
    sViewsWithIds.put(R.id.date_text, 4);
    sViewsWithIds.put(R.id.upper_date_time_text, 5);
    sViewsWithIds.put(R.id.time_text_upper, 6);
    sViewsWithIds.put(R.id.timer_upper, 7);
    sViewsWithIds.put(R.id.lower_date_time_text, 8);
    sViewsWithIds.put(R.id.time_text_lower, 9);
    sViewsWithIds.put(R.id.timer_lower, 10);
    sViewsWithIds.put(R.id.accept_button, 11);
    sViewsWithIds.put(R.id.no_thanks, 12);
    sViewsWithIds.put(R.id.info_button, 13);
  }

  public ShoppingPartySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ShoppingPartySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[11]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[12]
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[1]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        , (com.dorrenia.wish.ui.timer.TimerTextView) bindings[10]
        , (com.dorrenia.wish.ui.timer.TimerTextView) bindings[7]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
