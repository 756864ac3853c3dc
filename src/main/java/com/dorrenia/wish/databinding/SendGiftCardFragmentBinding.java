/*
 * Declares the typed handle for the send_gift_card_fragment layout and exposes fifteen of its
 * views as public final fields that a subclass sets once in the constructor. Callers get an
 * instance through the static inflate methods, which inflate the layout via
 * ViewDataBinding.inflateInternal and cast the result to this type. After that the fields are read
 * directly instead of through view lookups. The fields cover a header, amount selection, two radio
 * buttons, email and message text views, and an add-to-cart button.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedEditText;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SendGiftCardFragmentBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of their names, which is also the constructor's parameter
   * order, so a subclass must pass its views in this order rather than in layout order.
   */
  @NonNull
  public final ThemedButton sendGiftCardFragmentAddToCartButton;

  @NonNull
  public final AppCompatRadioButton sendGiftCardFragmentAmountGiftForMyselfButton;

  @NonNull
  public final AppCompatRadioButton sendGiftCardFragmentAmountGiftForSomeoneElseButton;

  @NonNull
  public final TableLayout sendGiftCardFragmentAmountGrid;

  @NonNull
  public final ThemedTextView sendGiftCardFragmentAmountTitle;

  @NonNull
  public final ThemedTextView sendGiftCardFragmentEmail;

  @NonNull
  public final ThemedTextView sendGiftCardFragmentEmailLabel;

  /**
   * The forward-message box is typed as ThemedTextView, not as an edit field.
   */
  @NonNull
  public final ThemedTextView sendGiftCardFragmentForwardMessageTextBox;

  @NonNull
  public final ThemedTextView sendGiftCardFragmentGiftForLabel;

  @NonNull
  public final NetworkImageView sendGiftCardFragmentHeaderBackground;

  @NonNull
  public final NetworkImageView sendGiftCardFragmentHeaderGraphic;

  @NonNull
  public final Space sendGiftCardFragmentHeaderSpacer;

  /**
   * The message input is the only editable text field here; the email field is a ThemedTextView.
   */
  @NonNull
  public final ThemedEditText sendGiftCardFragmentMessageInput;

  @NonNull
  public final ThemedTextView sendGiftCardFragmentMessageLabel;

  @NonNull
  public final ThemedTextView sendGiftCardFragmentTitle;

  /**
   * All fifteen views are stored without null checks, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected SendGiftCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton sendGiftCardFragmentAddToCartButton,
      AppCompatRadioButton sendGiftCardFragmentAmountGiftForMyselfButton,
      AppCompatRadioButton sendGiftCardFragmentAmountGiftForSomeoneElseButton,
      TableLayout sendGiftCardFragmentAmountGrid, ThemedTextView sendGiftCardFragmentAmountTitle,
      ThemedTextView sendGiftCardFragmentEmail, ThemedTextView sendGiftCardFragmentEmailLabel,
      ThemedTextView sendGiftCardFragmentForwardMessageTextBox,
      ThemedTextView sendGiftCardFragmentGiftForLabel,
      NetworkImageView sendGiftCardFragmentHeaderBackground,
      NetworkImageView sendGiftCardFragmentHeaderGraphic, Space sendGiftCardFragmentHeaderSpacer,
      ThemedEditText sendGiftCardFragmentMessageInput,
      ThemedTextView sendGiftCardFragmentMessageLabel, ThemedTextView sendGiftCardFragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendGiftCardFragmentAddToCartButton = sendGiftCardFragmentAddToCartButton;
    this.sendGiftCardFragmentAmountGiftForMyselfButton = sendGiftCardFragmentAmountGiftForMyselfButton;
    this.sendGiftCardFragmentAmountGiftForSomeoneElseButton = sendGiftCardFragmentAmountGiftForSomeoneElseButton;
    this.sendGiftCardFragmentAmountGrid = sendGiftCardFragmentAmountGrid;
    this.sendGiftCardFragmentAmountTitle = sendGiftCardFragmentAmountTitle;
    this.sendGiftCardFragmentEmail = sendGiftCardFragmentEmail;
    this.sendGiftCardFragmentEmailLabel = sendGiftCardFragmentEmailLabel;
    this.sendGiftCardFragmentForwardMessageTextBox = sendGiftCardFragmentForwardMessageTextBox;
    this.sendGiftCardFragmentGiftForLabel = sendGiftCardFragmentGiftForLabel;
    this.sendGiftCardFragmentHeaderBackground = sendGiftCardFragmentHeaderBackground;
    this.sendGiftCardFragmentHeaderGraphic = sendGiftCardFragmentHeaderGraphic;
    this.sendGiftCardFragmentHeaderSpacer = sendGiftCardFragmentHeaderSpacer;
    this.sendGiftCardFragmentMessageInput = sendGiftCardFragmentMessageInput;
    this.sendGiftCardFragmentMessageLabel = sendGiftCardFragmentMessageLabel;
    this.sendGiftCardFragmentTitle = sendGiftCardFragmentTitle;
  }

  @NonNull
  public static SendGiftCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which is null when none has
    // been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendGiftCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (SendGiftCardFragmentBinding)ViewDataBinding.<SendGiftCardFragmentBinding>inflateInternal(inflater, R.layout.send_gift_card_fragment, root, attachToRoot, component);
  }
}
