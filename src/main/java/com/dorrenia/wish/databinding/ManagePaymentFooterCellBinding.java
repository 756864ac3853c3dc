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

public abstract class ManagePaymentFooterCellBinding extends ViewDataBinding {
  @NonNull
  public final View paymentAddNewSpacing;

  @NonNull
  public final ThemedTextView paymentAddNewText;

  protected ManagePaymentFooterCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View paymentAddNewSpacing, ThemedTextView paymentAddNewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentAddNewSpacing = paymentAddNewSpacing;
    this.paymentAddNewText = paymentAddNewText;
  }

  @NonNull
  public static ManagePaymentFooterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagePaymentFooterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagePaymentFooterCellBinding>inflateInternal(inflater, R.layout.manage_payment_footer_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ManagePaymentFooterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagePaymentFooterCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManagePaymentFooterCellBinding>inflateInternal(inflater, R.layout.manage_payment_footer_cell, null, false, component);
  }
}
