package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.subscription.SubscriptionInfoItemsView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SubscriptionDashboardBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final SubscriptionInfoItemsView infoItemsView;

  @NonNull
  public final ThemedTextView title;

  protected SubscriptionDashboardBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount, SubscriptionInfoItemsView infoItemsView, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoItemsView = infoItemsView;
    this.title = title;
  }

  @NonNull
  public static SubscriptionDashboardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionDashboardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDashboardBenefitsBinding>inflateInternal(inflater, R.layout.subscription_dashboard_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionDashboardBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionDashboardBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDashboardBenefitsBinding>inflateInternal(inflater, R.layout.subscription_dashboard_benefits, null, false, component);
  }
}
