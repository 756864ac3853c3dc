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

public abstract class OfflineCashOrderPlacedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView cashPaymentDialogBody;

  @NonNull
  public final ThemedTextView cashPaymentDialogButton;

  @NonNull
  public final View cashPaymentDialogCloseButton;

  @NonNull
  public final ThemedTextView cashPaymentDialogTitle;

  protected OfflineCashOrderPlacedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView cashPaymentDialogBody, ThemedTextView cashPaymentDialogButton, View cashPaymentDialogCloseButton, ThemedTextView cashPaymentDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPaymentDialogBody = cashPaymentDialogBody;
    this.cashPaymentDialogButton = cashPaymentDialogButton;
    this.cashPaymentDialogCloseButton = cashPaymentDialogCloseButton;
    this.cashPaymentDialogTitle = cashPaymentDialogTitle;
  }

  @NonNull
  public static OfflineCashOrderPlacedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineCashOrderPlacedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineCashOrderPlacedDialogBinding>inflateInternal(inflater, R.layout.offline_cash_order_placed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineCashOrderPlacedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineCashOrderPlacedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfflineCashOrderPlacedDialogBinding>inflateInternal(inflater, R.layout.offline_cash_order_placed_dialog, null, false, component);
  }
}
