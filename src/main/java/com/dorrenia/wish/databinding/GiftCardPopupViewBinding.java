/*
 * Declares the view fields and inflate methods for the gift_card_popup_view layout:
 * continue-shopping and order-details ThemedButton instances, plus sender email, recipient email
 * and forward text ThemedTextView instances. A subclass locates the five views and passes them to
 * the protected constructor in alphabetical field order. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout's id.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class GiftCardPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton giftCardPopupViewContinueShoppingButton;

  @NonNull
  public final ThemedTextView giftCardPopupViewForwardTextBox;

  @NonNull
  public final ThemedButton giftCardPopupViewOrderDetailsButton;

  @NonNull
  public final ThemedTextView giftCardPopupViewRecipientEmail;

  @NonNull
  public final ThemedTextView giftCardPopupViewSenderEmail;

  /**
   * The parameter order matches the field order, not the order of the views in the layout; the
   * subclass must pass them accordingly.
   */
  protected GiftCardPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ThemedButton giftCardPopupViewContinueShoppingButton,
      ThemedTextView giftCardPopupViewForwardTextBox,
      ThemedButton giftCardPopupViewOrderDetailsButton,
      ThemedTextView giftCardPopupViewRecipientEmail,
      ThemedTextView giftCardPopupViewSenderEmail
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCardPopupViewContinueShoppingButton = giftCardPopupViewContinueShoppingButton;

    this.giftCardPopupViewForwardTextBox = giftCardPopupViewForwardTextBox;

    this.giftCardPopupViewOrderDetailsButton = giftCardPopupViewOrderDetailsButton;

    this.giftCardPopupViewRecipientEmail = giftCardPopupViewRecipientEmail;

    this.giftCardPopupViewSenderEmail = giftCardPopupViewSenderEmail;
  }

  @NonNull
  public static GiftCardPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftCardPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // The root argument gives layout parameters and, when attachToParent is true, becomes the
    // parent of the inflated view.
    return ViewDataBinding.<GiftCardPopupViewBinding>inflateInternal(inflater, R.layout.gift_card_popup_view, root, attachToParent, bindingComponent);
  }
}
