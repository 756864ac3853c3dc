package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import com.dorrenia.wish.ui.button.SliderButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class OneClickBuyReviewOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout arrivalDate;

  @NonNull
  public final AutoReleasableImageView arrivalDateValueChevron;

  @NonNull
  public final ThemedTextView arrivalDateValueText;

  @NonNull
  public final ThemedTextView arrivalDateValueTitle;

  @NonNull
  public final LinearLayout cartItemsFooterSummaryContainer;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final View googlePayButton;

  @NonNull
  public final RelativeLayout paymentType;

  @NonNull
  public final ThemedTextView paymentTypeValueText;

  @NonNull
  public final ThemedTextView paymentTypeValueTitle;

  @NonNull
  public final LinearLayout quantity;

  @NonNull
  public final ThemedTextView quantityValueText;

  @NonNull
  public final RelativeLayout shippingAddress;

  @NonNull
  public final ThemedTextView shippingAddressValueText;

  @NonNull
  public final ThemedTextView shippingAddressValueTitle;

  @NonNull
  public final SliderButton sliderButton;

  @NonNull
  public final FrameLayout termsReaffirmationContainer;

  protected OneClickBuyReviewOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout arrivalDate, AutoReleasableImageView arrivalDateValueChevron, ThemedTextView arrivalDateValueText, ThemedTextView arrivalDateValueTitle, LinearLayout cartItemsFooterSummaryContainer, ScrollView container, View googlePayButton, RelativeLayout paymentType, ThemedTextView paymentTypeValueText, ThemedTextView paymentTypeValueTitle, LinearLayout quantity, ThemedTextView quantityValueText, RelativeLayout shippingAddress, ThemedTextView shippingAddressValueText, ThemedTextView shippingAddressValueTitle, SliderButton sliderButton, FrameLayout termsReaffirmationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalDate = arrivalDate;
    this.arrivalDateValueChevron = arrivalDateValueChevron;
    this.arrivalDateValueText = arrivalDateValueText;
    this.arrivalDateValueTitle = arrivalDateValueTitle;
    this.cartItemsFooterSummaryContainer = cartItemsFooterSummaryContainer;
    this.container = container;
    this.googlePayButton = googlePayButton;
    this.paymentType = paymentType;
    this.paymentTypeValueText = paymentTypeValueText;
    this.paymentTypeValueTitle = paymentTypeValueTitle;
    this.quantity = quantity;
    this.quantityValueText = quantityValueText;
    this.shippingAddress = shippingAddress;
    this.shippingAddressValueText = shippingAddressValueText;
    this.shippingAddressValueTitle = shippingAddressValueTitle;
    this.sliderButton = sliderButton;
    this.termsReaffirmationContainer = termsReaffirmationContainer;
  }

  @NonNull
  public static OneClickBuyReviewOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneClickBuyReviewOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneClickBuyReviewOrderViewBinding>inflateInternal(inflater, R.layout.one_click_buy_review_order_view, root, attachToRoot, component);
  }
}
