package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SubscriptionBillingFormBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView actionButton;

  @NonNull
  public final LinearLayout billingExistsLayout;

  @NonNull
  public final ThemedTextView changeCreditCardButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ThemedTextView cost;

  @NonNull
  public final ImageView creditCardIcon;

  @NonNull
  public final ThemedTextView creditCardNumber;

  @NonNull
  public final PaymentFormView paymentForm;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView termsText;

  @NonNull
  public final ThemedTextView title;

  protected SubscriptionBillingFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView actionButton, LinearLayout billingExistsLayout, ThemedTextView changeCreditCardButton, ImageView closeButton, ThemedTextView cost, ImageView creditCardIcon, ThemedTextView creditCardNumber, PaymentFormView paymentForm, ThemedTextView subtitle, ThemedTextView termsText, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.billingExistsLayout = billingExistsLayout;
    this.changeCreditCardButton = changeCreditCardButton;
    this.closeButton = closeButton;
    this.cost = cost;
    this.creditCardIcon = creditCardIcon;
    this.creditCardNumber = creditCardNumber;
    this.paymentForm = paymentForm;
    this.subtitle = subtitle;
    this.termsText = termsText;
    this.title = title;
  }

  @NonNull
  public static SubscriptionBillingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionBillingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBillingFormBinding>inflateInternal(inflater, R.layout.subscription_billing_form, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionBillingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionBillingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBillingFormBinding>inflateInternal(inflater, R.layout.subscription_billing_form, null, false, component);
  }
}
