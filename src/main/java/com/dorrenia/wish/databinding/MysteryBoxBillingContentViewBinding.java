package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.paymentform.CreditCardPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.PayPalPaymentFormView;
import com.dorrenia.wish.activity.signup.freegift.SignupFreeGiftBillingOptionSelectorView;

public abstract class MysteryBoxBillingContentViewBinding extends ViewDataBinding {
  @NonNull
  public final SignupFreeGiftBillingOptionSelectorView billingHeader;

  @NonNull
  public final CreditCardPaymentFormView creditCardForm;

  @NonNull
  public final PayPalPaymentFormView payPalForm;

  protected MysteryBoxBillingContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SignupFreeGiftBillingOptionSelectorView billingHeader, CreditCardPaymentFormView creditCardForm, PayPalPaymentFormView payPalForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingHeader = billingHeader;
    this.creditCardForm = creditCardForm;
    this.payPalForm = payPalForm;
  }

  @NonNull
  public static MysteryBoxBillingContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysteryBoxBillingContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MysteryBoxBillingContentViewBinding>inflateInternal(inflater, R.layout.mystery_box_billing_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static MysteryBoxBillingContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysteryBoxBillingContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MysteryBoxBillingContentViewBinding>inflateInternal(inflater, R.layout.mystery_box_billing_content_view, null, false, component);
  }
}
