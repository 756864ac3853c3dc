/*
 * Gives typed access to the views of the overview screen through nineteen public final fields.
 * These include text views for prices, discounts and delivery details, two radio buttons, two
 * ConstraintLayouts and a header image. The static inflate methods create the binding from the
 * overview layout resource. The concrete subclass passes each view in through the protected
 * constructor. Callers read the fields directly, because the binding declares no variables.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishSaverOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView actionTextLink;

  @NonNull
  public final ThemedTextView deliveryFrequency;

  @NonNull
  public final ConstraintLayout deliveryFrequencyContainer;

  @NonNull
  public final ThemedTextView discountFirstDelivery;

  @NonNull
  public final ThemedTextView discountRecurringDeliveries;

  @NonNull
  public final ThemedTextView firstDeliveryPrice;

  @NonNull
  public final ThemedTextView firstDeliveryText;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ThemedTextView mainText;

  @NonNull
  public final ThemedTextView manageSubscriptionText;

  /**
   * One of two AppCompatRadioButton fields; the other is subscriptionButton.
   */
  @NonNull
  public final AppCompatRadioButton oneTimePurchaseButton;

  @NonNull
  public final ThemedTextView oneTimePurchasePrice;

  @NonNull
  public final ThemedTextView recurringDeliveries;

  @NonNull
  public final ThemedTextView recurringDeliveriesPrice;

  @NonNull
  public final ThemedTextView repeatPurchaseText;

  @NonNull
  public final AppCompatRadioButton subscriptionButton;

  @NonNull
  public final ThemedTextView titleText;

  @NonNull
  public final ThemedTextView wishSaverHeader;

  /**
   * Typed as a ConstraintLayout, so it is one of the two layout containers among the fields along
   * with deliveryFrequencyContainer.
   */
  @NonNull
  public final ConstraintLayout wishSaverRadio;

  /**
   * Parameters are positional, and most share the type ThemedTextView. A subclass that swaps two
   * of them still compiles and runs, but a field then refers to the wrong view. Keep this order in
   * step with the subclass's super call.
   */
  protected WishSaverOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView actionTextLink, ThemedTextView deliveryFrequency,
      ConstraintLayout deliveryFrequencyContainer, ThemedTextView discountFirstDelivery,
      ThemedTextView discountRecurringDeliveries, ThemedTextView firstDeliveryPrice,
      ThemedTextView firstDeliveryText, ImageView headerIcon, ThemedTextView mainText,
      ThemedTextView manageSubscriptionText, AppCompatRadioButton oneTimePurchaseButton,
      ThemedTextView oneTimePurchasePrice, ThemedTextView recurringDeliveries,
      ThemedTextView recurringDeliveriesPrice, ThemedTextView repeatPurchaseText,
      AppCompatRadioButton subscriptionButton, ThemedTextView titleText,
      ThemedTextView wishSaverHeader, ConstraintLayout wishSaverRadio) {
    // The count passed here sets how many observable fields the base class tracks; the shown
    // subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextLink = actionTextLink;
    this.deliveryFrequency = deliveryFrequency;
    this.deliveryFrequencyContainer = deliveryFrequencyContainer;
    this.discountFirstDelivery = discountFirstDelivery;
    this.discountRecurringDeliveries = discountRecurringDeliveries;
    this.firstDeliveryPrice = firstDeliveryPrice;
    this.firstDeliveryText = firstDeliveryText;
    this.headerIcon = headerIcon;
    this.mainText = mainText;
    this.manageSubscriptionText = manageSubscriptionText;
    this.oneTimePurchaseButton = oneTimePurchaseButton;
    this.oneTimePurchasePrice = oneTimePurchasePrice;
    this.recurringDeliveries = recurringDeliveries;
    this.recurringDeliveriesPrice = recurringDeliveriesPrice;
    this.repeatPurchaseText = repeatPurchaseText;
    this.subscriptionButton = subscriptionButton;
    this.titleText = titleText;
    this.wishSaverHeader = wishSaverHeader;
    this.wishSaverRadio = wishSaverRadio;
  }

  @NonNull
  public static WishSaverOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which can be null when
    // none is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object; prefer the three-argument overload, which is not deprecated.
   */
  @Deprecated
  @NonNull
  public static WishSaverOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to the new view; when
    // attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<WishSaverOverviewBinding>inflateInternal(inflater, R.layout.wish_saver_overview, root, attachToRoot, component);
  }
}
