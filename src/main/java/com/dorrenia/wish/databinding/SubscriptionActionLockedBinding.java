package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SubscriptionActionLockedBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton actionButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  protected SubscriptionActionLockedBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedButton actionButton, View closeButton, ThemedTextView subtitle, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SubscriptionActionLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionActionLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionActionLockedBinding>inflateInternal(inflater, R.layout.subscription_action_locked, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionActionLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionActionLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionActionLockedBinding>inflateInternal(inflater, R.layout.subscription_action_locked, null, false, component);
  }
}
