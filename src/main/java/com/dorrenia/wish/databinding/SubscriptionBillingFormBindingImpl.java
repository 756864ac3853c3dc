package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class SubscriptionBillingFormBindingImpl extends SubscriptionBillingFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.cost, 4);
    sViewsWithIds.put(R.id.payment_form, 5);
    sViewsWithIds.put(R.id.billing_exists_layout, 6);
    sViewsWithIds.put(R.id.credit_card_icon, 7);
    sViewsWithIds.put(R.id.credit_card_number, 8);
    sViewsWithIds.put(R.id.change_credit_card_button, 9);
    sViewsWithIds.put(R.id.action_button, 10);
    sViewsWithIds.put(R.id.terms_text, 11);
  }

  public SubscriptionBillingFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SubscriptionBillingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
        , (com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView) bindings[5]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
