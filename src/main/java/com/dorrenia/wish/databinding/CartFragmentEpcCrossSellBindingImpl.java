/*
 * Concrete binding for the cross-sell offer layout, mapped from an array of roots into four slots.
 * The LinearLayout at slot 0 and the chevron at slot 1 are found by tag, while the offer image and
 * message at slots 2 and 3 are found by ID through the static table. The private constructor casts
 * the slots, keeps the LinearLayout in a private field, clears the two tags, registers the binding
 * on the roots and marks it dirty. executeBindings only clears the flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import com.dorrenia.cute.R;

public class CartFragmentEpcCrossSellBindingImpl extends CartFragmentEpcCrossSellBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.epc_offer_image, 2);
    sViewsWithIds.put(R.id.epc_offer_message, 3);
  }

  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout mboundView0;

  public CartFragmentEpcCrossSellBindingImpl(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private CartFragmentEpcCrossSellBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0,
        (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1],
        (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[2],
        (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        );
    // Only the two tag-found views, this chevron and the LinearLayout below, have their tags
    // cleared; the ID-found image and message carry none.
    this.epcOfferChevron.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
