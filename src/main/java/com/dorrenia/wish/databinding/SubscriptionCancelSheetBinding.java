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

public abstract class SubscriptionCancelSheetBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final ThemedTextView confirmButton;

  @NonNull
  public final ThemedTextView pickerText;

  @NonNull
  public final ThemedTextView pickerTitle;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  protected SubscriptionCancelSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, ThemedTextView confirmButton, ThemedTextView pickerText, ThemedTextView pickerTitle, ThemedTextView subtitle, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.pickerText = pickerText;
    this.pickerTitle = pickerTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SubscriptionCancelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionCancelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionCancelSheetBinding>inflateInternal(inflater, R.layout.subscription_cancel_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionCancelSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionCancelSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionCancelSheetBinding>inflateInternal(inflater, R.layout.subscription_cancel_sheet, null, false, component);
  }
}
