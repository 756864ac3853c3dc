/*
 * Concrete binding for the promo-code layout, mapped from an array of root views into six slots.
 * The spinner at slot 5 is found by its ID through the static table, while the other five views
 * carry binding tags and fill slots 0 to 4. The private constructor casts each slot, clears the
 * tags of the tag-found views, registers the binding on the roots and marks one rebind pending.
 * The dirty-flag word under the instance lock is the only state, and executeBindings only clears
 * it.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import com.dorrenia.cute.R;

public class CartFragmentCartItemsPromoCodeBindingImpl extends CartFragmentCartItemsPromoCodeBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The spinner is the only view found by ID, so it carries no binding tag and the constructor
    // clears none for it.
    sViewsWithIds.put(R.id.loading_spinner, 5);
  }

  public CartFragmentCartItemsPromoCodeBindingImpl(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private CartFragmentCartItemsPromoCodeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0,
        (com.dorrenia.wish.ui.loading.PrimaryProgressBar) bindings[5],
        (android.widget.RelativeLayout) bindings[4],
        (com.dorrenia.wish.ui.button.ThemedButton) bindings[1],
        (com.dorrenia.wish.activity.login.LoginFormEditText) bindings[0],
        (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3],
        (androidx.constraintlayout.widget.Barrier) bindings[2]
        );
    // Slots are input 0, apply button 1, barrier 2, message 3, container 4; only these tag-found
    // views have their tags cleared.
    this.loadingSpinnerContainer.setTag(null);
    this.promoCodeApplyButton.setTag(null);
    this.promoCodeInput.setTag(null);
    this.promoCodeMessage.setTag(null);
    this.promoInputBarrier.setTag(null);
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
