package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SubscriptionActionSuccessViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView actionButton;

  @NonNull
  public final ThemedTextView contentBody;

  @NonNull
  public final ThemedTextView contentTitle;

  @NonNull
  public final ThemedTextView title;

  protected SubscriptionActionSuccessViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView actionButton, ThemedTextView contentBody, ThemedTextView contentTitle, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentBody = contentBody;
    this.contentTitle = contentTitle;
    this.title = title;
  }

  @NonNull
  public static SubscriptionActionSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionActionSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionActionSuccessViewBinding>inflateInternal(inflater, R.layout.subscription_action_success_view, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionActionSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionActionSuccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionActionSuccessViewBinding>inflateInternal(inflater, R.layout.subscription_action_success_view, null, false, component);
  }
}
