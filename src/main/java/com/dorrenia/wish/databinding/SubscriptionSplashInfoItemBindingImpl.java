/*
 * Locates the info item's four views in an inflated root and passes them to
 * SubscriptionSplashInfoItemBinding. mapBindings fills a 5-slot array keyed by sViewsWithIds, and
 * the private constructor casts the slots into the parent's parameters. There is nothing to bind,
 * so executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class SubscriptionSplashInfoItemBindingImpl extends SubscriptionSplashInfoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 4, leaving slot 0 for the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_bg, 1);
    sViewsWithIds.put(com.talradex.R.id.image, 2);
    sViewsWithIds.put(androidx.room.R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SubscriptionSplashInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SubscriptionSplashInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // image is read from slot 2 and imageBg from slot 1 because the parent takes its parameters in
    // alphabetical order, not slot order.
    super(bindingComponent, root, 0
      , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[2]
      , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 1 and schedules the first pass, so
    // hasPendingBindings is true right after construction.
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
    // With no observable fields, nothing here ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the whole pass; hasPendingBindings returns false until invalidateAll runs
      // again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
