package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.text.ThemedTextView;
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView;

public abstract class KlarnaPayInFourFormActivityBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView payInFourCheckoutButton;

  @NonNull
  public final KlarnaPaymentView payInFourForm;

  @NonNull
  public final ProgressBar progressSpinner;

  protected KlarnaPayInFourFormActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView payInFourCheckoutButton,
      KlarnaPaymentView payInFourForm, ProgressBar progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payInFourCheckoutButton = payInFourCheckoutButton;
    this.payInFourForm = payInFourForm;
    this.progressSpinner = progressSpinner;
  }
}
