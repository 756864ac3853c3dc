package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.installments.InstallmentsScheduleBox;
import com.dorrenia.wish.ui.button.WishRadioButton;

public abstract class CartFragmentInstallmentsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final WishRadioButton optionInstallments;

  @NonNull
  public final WishRadioButton optionPayTotal;

  @NonNull
  public final InstallmentsScheduleBox schedules;

  protected CartFragmentInstallmentsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, WishRadioButton optionInstallments, WishRadioButton optionPayTotal, InstallmentsScheduleBox schedules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionInstallments = optionInstallments;
    this.optionPayTotal = optionPayTotal;
    this.schedules = schedules;
  }

  @NonNull
  public static CartFragmentInstallmentsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentInstallmentsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.cart_fragment_installments_selection, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentInstallmentsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentInstallmentsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.cart_fragment_installments_selection, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static CartFragmentInstallmentsSelectionBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new CartFragmentInstallmentsSelectionBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
