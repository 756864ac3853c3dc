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

public abstract class AppliedCommerceCashCodePopupViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView appliedCommerceCashCodePopupMessage;

  @NonNull
  public final View appliedCommerceCashCodePopupShopNowButton;

  @NonNull
  public final ThemedTextView appliedCommerceCashCodePopupSubtitle;

  @NonNull
  public final View appliedCommerceCashCodePopupViewBalanceButton;

  protected AppliedCommerceCashCodePopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView appliedCommerceCashCodePopupMessage, View appliedCommerceCashCodePopupShopNowButton, ThemedTextView appliedCommerceCashCodePopupSubtitle, View appliedCommerceCashCodePopupViewBalanceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedCommerceCashCodePopupMessage = appliedCommerceCashCodePopupMessage;
    this.appliedCommerceCashCodePopupShopNowButton = appliedCommerceCashCodePopupShopNowButton;
    this.appliedCommerceCashCodePopupSubtitle = appliedCommerceCashCodePopupSubtitle;
    this.appliedCommerceCashCodePopupViewBalanceButton = appliedCommerceCashCodePopupViewBalanceButton;
  }

  @NonNull
  public static AppliedCommerceCashCodePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppliedCommerceCashCodePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppliedCommerceCashCodePopupViewBinding>inflateInternal(inflater, R.layout.applied_commerce_cash_code_popup_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppliedCommerceCashCodePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppliedCommerceCashCodePopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppliedCommerceCashCodePopupViewBinding>inflateInternal(inflater, R.layout.applied_commerce_cash_code_popup_view, null, false, component);
  }
}
