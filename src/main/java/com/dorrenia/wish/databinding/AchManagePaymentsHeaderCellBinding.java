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

public abstract class AchManagePaymentsHeaderCellBinding extends ViewDataBinding {
  @NonNull
  public final View managePaymentEdit;

  @NonNull
  public final ThemedTextView managePaymentHeaderText;

  protected AchManagePaymentsHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View managePaymentEdit, ThemedTextView managePaymentHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managePaymentEdit = managePaymentEdit;
    this.managePaymentHeaderText = managePaymentHeaderText;
  }

  @NonNull
  public static AchManagePaymentsHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchManagePaymentsHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchManagePaymentsHeaderCellBinding>inflateInternal(inflater, R.layout.ach_manage_payments_header_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AchManagePaymentsHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchManagePaymentsHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchManagePaymentsHeaderCellBinding>inflateInternal(inflater, R.layout.ach_manage_payments_header_cell, null, false, component);
  }
}
