package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SubscriptionManageOptionsSheetBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ThemedTextView title;

  protected SubscriptionManageOptionsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, LinearLayout contentContainer, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.title = title;
  }

  @NonNull
  public static SubscriptionManageOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionManageOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionManageOptionsSheetBinding>inflateInternal(inflater, R.layout.subscription_manage_options_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionManageOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionManageOptionsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionManageOptionsSheetBinding>inflateInternal(inflater, R.layout.subscription_manage_options_sheet, null, false, component);
  }
}
