/*
 * Concrete binding for the sweepstakes banner layout, built from an array of root views whose
 * seven views are all located by binding tag, so no ID table is needed. The private constructor
 * casts each of the seven slots to its field type, clears every tag, stores the binding on the
 * roots with setRootTag and marks one rebind pending. The dirty-flag word, read and written under
 * the instance lock, is the only state. With no variables or observed fields, executeBindings just
 * clears it.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

public class CartFragmentCartItemsSweepstakesBannerViewBindingImpl extends CartFragmentCartItemsSweepstakesBannerViewBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  public CartFragmentCartItemsSweepstakesBannerViewBindingImpl(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private CartFragmentCartItemsSweepstakesBannerViewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot order follows the tags, not the parameters: background image 0, title 1, subtitle 2,
    // barrier 3, box image 4, amount 5, prize type 6.
    super(bindingComponent, roots[0], 0,
        (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5],
        (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[4],
        (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[0],
        (androidx.constraintlayout.widget.Barrier) bindings[3],
        (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2],
        (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1],
        (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        );
    this.amount.setTag(null);
    this.amountBlueBox.setTag(null);
    this.backgroundImage.setTag(null);
    this.barrier.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.wishCashBlueBoxPrizeType.setTag(null);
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
