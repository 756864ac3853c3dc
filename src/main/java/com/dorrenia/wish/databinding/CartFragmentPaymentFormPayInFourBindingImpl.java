package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class CartFragmentPaymentFormPayInFourBindingImpl extends CartFragmentPaymentFormPayInFourBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.body_info, 1);
    sViewsWithIds.put(R.id.current_cart_total_text, 2);
    sViewsWithIds.put(R.id.current_cart_total_value, 3);
    sViewsWithIds.put(R.id.klarna_conditions, 4);
    sViewsWithIds.put(R.id.klarna_icon, 5);
    sViewsWithIds.put(R.id.klarna_title_text, 6);
    sViewsWithIds.put(R.id.payment_schedule, 7);
    sViewsWithIds.put(R.id.sub_text_container, 8);
    sViewsWithIds.put(R.id.use_this_payment_button, 9);
  }

  public CartFragmentPaymentFormPayInFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CartFragmentPaymentFormPayInFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.activity.cart.billing.PayInFourBodyInfo) bindings[1]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        , (com.dorrenia.wish.activity.cart.billing.KlarnaPayInFourPaymentScheduleView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[9]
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
