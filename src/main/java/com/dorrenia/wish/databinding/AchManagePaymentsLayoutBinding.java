package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer.AchPaymentFormView;

public abstract class AchManagePaymentsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AchPaymentFormView managePaymentsView;

  protected AchManagePaymentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AchPaymentFormView managePaymentsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managePaymentsView = managePaymentsView;
  }

  @NonNull
  public static AchManagePaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchManagePaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchManagePaymentsLayoutBinding>inflateInternal(inflater, R.layout.ach_manage_payments_layout, root, attachToRoot, component);
  }
}
