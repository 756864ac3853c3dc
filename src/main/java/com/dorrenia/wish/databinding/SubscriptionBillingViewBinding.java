package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.widget.LinearLayout;

public abstract class SubscriptionBillingViewBinding extends ViewDataBinding {
  @NonNull
  public final SubscriptionBillingFormBinding billingView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final SubscriptionActionSuccessViewBinding successView;

  protected SubscriptionBillingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SubscriptionBillingFormBinding billingView, LinearLayout bottomSheet, SubscriptionActionSuccessViewBinding successView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingView = billingView;
    this.bottomSheet = bottomSheet;
    this.successView = successView;
  }

  @NonNull
  public static SubscriptionBillingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionBillingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBillingViewBinding>inflateInternal(inflater, R.layout.subscription_billing_view, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionBillingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionBillingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBillingViewBinding>inflateInternal(inflater, R.layout.subscription_billing_view, null, false, component);
  }
}
