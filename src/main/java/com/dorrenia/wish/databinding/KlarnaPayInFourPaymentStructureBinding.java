package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import androidx.appcompat.widget.AppCompatRadioButton;
import com.dorrenia.wish.activity.cart.billing.KlarnaPayInFourPaymentScheduleView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class KlarnaPayInFourPaymentStructureBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView cartPayInFourLearnMoreLink;

  @NonNull
  public final ThemedTextView cartPayInFourOptionSubtext;

  @NonNull
  public final ThemedTextView cartPayInFourOptionText;

  @NonNull
  public final AppCompatRadioButton cartPayInFourRadioButton;

  @NonNull
  public final KlarnaPayInFourPaymentScheduleView payInFourDates;

  protected KlarnaPayInFourPaymentStructureBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView cartPayInFourLearnMoreLink, ThemedTextView cartPayInFourOptionSubtext, ThemedTextView cartPayInFourOptionText, AppCompatRadioButton cartPayInFourRadioButton, KlarnaPayInFourPaymentScheduleView payInFourDates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartPayInFourLearnMoreLink = cartPayInFourLearnMoreLink;
    this.cartPayInFourOptionSubtext = cartPayInFourOptionSubtext;
    this.cartPayInFourOptionText = cartPayInFourOptionText;
    this.cartPayInFourRadioButton = cartPayInFourRadioButton;
    this.payInFourDates = payInFourDates;
  }

  @NonNull
  public static KlarnaPayInFourPaymentStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KlarnaPayInFourPaymentStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KlarnaPayInFourPaymentStructureBinding>inflateInternal(inflater, R.layout.klarna_pay_in_four_payment_structure, root, attachToRoot, component);
  }

  @NonNull
  public static KlarnaPayInFourPaymentStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KlarnaPayInFourPaymentStructureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KlarnaPayInFourPaymentStructureBinding>inflateInternal(inflater, R.layout.klarna_pay_in_four_payment_structure, null, false, component);
  }
}
