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

public abstract class AchManagePaymentsCellBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView bankName;

  @NonNull
  public final View botDivider;

  @NonNull
  public final ThemedTextView lastFourDigits;

  @NonNull
  public final View managePaymentDelete;

  @NonNull
  public final View selectedCheck;

  protected AchManagePaymentsCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView bankName, View botDivider, ThemedTextView lastFourDigits, View managePaymentDelete, View selectedCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = bankName;
    this.botDivider = botDivider;
    this.lastFourDigits = lastFourDigits;
    this.managePaymentDelete = managePaymentDelete;
    this.selectedCheck = selectedCheck;
  }

  @NonNull
  public static AchManagePaymentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchManagePaymentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchManagePaymentsCellBinding>inflateInternal(inflater, R.layout.ach_manage_payments_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AchManagePaymentsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchManagePaymentsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchManagePaymentsCellBinding>inflateInternal(inflater, R.layout.ach_manage_payments_cell, null, false, component);
  }
}
