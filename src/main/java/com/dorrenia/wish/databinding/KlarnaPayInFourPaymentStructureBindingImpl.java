package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class KlarnaPayInFourPaymentStructureBindingImpl extends KlarnaPayInFourPaymentStructureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cart_pay_in_four_radio_button, 1);
    sViewsWithIds.put(R.id.cart_pay_in_four_option_text, 2);
    sViewsWithIds.put(R.id.cart_pay_in_four_option_subtext, 3);
    sViewsWithIds.put(R.id.cart_pay_in_four_learn_more_link, 4);
    sViewsWithIds.put(R.id.pay_in_four_dates, 5);
  }

  public KlarnaPayInFourPaymentStructureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private KlarnaPayInFourPaymentStructureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        , (com.dorrenia.wish.activity.cart.billing.KlarnaPayInFourPaymentScheduleView) bindings[5]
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
