/*
 * Holds typed, final references to the twelve views of a subscription splash screen: the header
 * image and texts, a close image, a scrolling item list, a confirm button and the terms text.
 * Callers reach the views through these fields instead of looking them up by id. A subclass
 * supplies the views through the protected constructor, which first hands the shared state to
 * ViewDataBinding and then stores each view once. Nothing in this class reassigns the fields after
 * construction.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.activity.subscription.SubscriptionInfoItemsView;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SubscriptionSplashBinding extends ViewDataBinding {
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final AutoReleasableImageView closeButton;

  @NonNull
  public final ThemedButton confirmButton;

  @NonNull
  public final ThemedTextView defaultCardInfo;

  @NonNull
  public final AutoReleasableImageView headerBackground;

  @NonNull
  public final Space headerBottomSpace;

  @NonNull
  public final ThemedTextView headerCaption;

  @NonNull
  public final ThemedTextView headerSubtitle;

  @NonNull
  public final ThemedTextView headerTitle;

  @NonNull
  public final SubscriptionInfoItemsView itemsView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ThemedTextView termsAndConditions;

  /**
   * Arguments arrive in the same alphabetical order as the fields. Five of them are ThemedTextView
   * and two are AutoReleasableImageView, so a swapped argument still compiles but wires the wrong
   * view into a field.
   */
  protected SubscriptionSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonDivider, AutoReleasableImageView closeButton, ThemedButton confirmButton,
      ThemedTextView defaultCardInfo, AutoReleasableImageView headerBackground, Space headerBottomSpace,
      ThemedTextView headerCaption, ThemedTextView headerSubtitle, ThemedTextView headerTitle,
      SubscriptionInfoItemsView itemsView, NestedScrollView scrollView, ThemedTextView termsAndConditions) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // SubscriptionSplashBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDivider = buttonDivider;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.defaultCardInfo = defaultCardInfo;
    this.headerBackground = headerBackground;
    this.headerBottomSpace = headerBottomSpace;
    this.headerCaption = headerCaption;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.itemsView = itemsView;
    this.scrollView = scrollView;
    this.termsAndConditions = termsAndConditions;
  }
}
