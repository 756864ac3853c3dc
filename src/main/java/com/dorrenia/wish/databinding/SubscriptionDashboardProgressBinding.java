package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SubscriptionDashboardProgressBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView days;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final ThemedTextView title;

  protected SubscriptionDashboardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView days, RoundCornerProgressBar progressBar, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static SubscriptionDashboardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionDashboardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDashboardProgressBinding>inflateInternal(inflater, R.layout.subscription_dashboard_progress, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionDashboardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionDashboardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDashboardProgressBinding>inflateInternal(inflater, R.layout.subscription_dashboard_progress, null, false, component);
  }
}
