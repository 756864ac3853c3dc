/*
 * Exposes the pay-in-four form screen's views: a checkout text view, the payment view from the
 * imported SDK and a progress spinner. The single inflate method always builds
 * R.layout.klarna_pay_in_four_form_activity with no parent and the default component. This fits a
 * screen whose root is set as the content view rather than added to a container.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

import com.dorrenia.wish.ui.text.ThemedTextView;
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView;

public abstract class KlarnaPayInFourFormActivityBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView payInFourCheckoutButton;

  @NonNull
  public final KlarnaPaymentView payInFourForm;

  @NonNull
  public final ProgressBar progressSpinner;

  /**
   * The base constructor records the root first, then the three final fields are set once.
   */
  protected KlarnaPayInFourFormActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView payInFourCheckoutButton,
      KlarnaPaymentView payInFourForm, ProgressBar progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payInFourCheckoutButton = payInFourCheckoutButton;
    this.payInFourForm = payInFourForm;
    this.progressSpinner = progressSpinner;
  }

  @NonNull
  public static KlarnaPayInFourFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false for attaching means the root gets no parent layout params, and the
    // caller decides where it goes.
    return ViewDataBinding.<KlarnaPayInFourFormActivityBinding>inflateInternal(inflater,
        R.layout.klarna_pay_in_four_form_activity, null, false, DataBindingUtil.getDefaultComponent());
  }
}
