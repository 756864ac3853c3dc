package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public abstract class AddEditPaymentsAddressHeaderCellBinding extends ViewDataBinding {
  protected AddEditPaymentsAddressHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddEditPaymentsAddressHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddEditPaymentsAddressHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddEditPaymentsAddressHeaderCellBinding>inflateInternal(inflater, R.layout.add_edit_payments_address_header_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AddEditPaymentsAddressHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddEditPaymentsAddressHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddEditPaymentsAddressHeaderCellBinding>inflateInternal(inflater, R.layout.add_edit_payments_address_header_cell, null, false, component);
  }
}
