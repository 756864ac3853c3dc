/*
 * Declares the view fields for the shipping-address request layout, which holds a form inside a
 * ScrollView and a separate set of success views inside a ConstraintLayout. A subclass constructor
 * supplies all twelve views once. This class itself declares no inflate methods.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.activity.cart.shipping.ShippingAddressFormViewRedesign;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class RequestShippingAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView doneButton;

  @NonNull
  public final ShippingAddressFormViewRedesign form;

  /**
   * The ScrollView around the form; it is a different view from the FrameLayout that serves as the
   * layout's root.
   */
  @NonNull
  public final ScrollView formWrapper;

  @NonNull
  public final AutoReleasableImageView headerImage;

  @NonNull
  public final ThemedTextView later;

  @NonNull
  public final AutoReleasableImageView successCheckmark;

  @NonNull
  public final ThemedTextView successMessage;

  @NonNull
  public final ThemedTextView successTitle;

  /**
   * Holds the success views; successXButton is a separate image from xButton.
   */
  @NonNull
  public final ConstraintLayout successWrapper;

  @NonNull
  public final AutoReleasableImageView successXButton;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Parameters are in alphabetical order of field names; each one is stored once, and the fields
   * are final, so they are never reassigned.
   */
  protected RequestShippingAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView doneButton, ShippingAddressFormViewRedesign form,
      ScrollView formWrapper, AutoReleasableImageView headerImage, ThemedTextView later,
      AutoReleasableImageView successCheckmark, ThemedTextView successMessage,
      ThemedTextView successTitle, ConstraintLayout successWrapper,
      AutoReleasableImageView successXButton, ThemedTextView title,
      AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.form = form;
    this.formWrapper = formWrapper;
    this.headerImage = headerImage;
    this.later = later;
    this.successCheckmark = successCheckmark;
    this.successMessage = successMessage;
    this.successTitle = successTitle;
    this.successWrapper = successWrapper;
    this.successXButton = successXButton;
    this.title = title;
    this.xButton = xButton;
  }
}
