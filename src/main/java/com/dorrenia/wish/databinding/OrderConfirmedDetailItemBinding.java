/*
 * Exposes the views of an order confirmation detail item as public final fields: offer views,
 * payment, shipping and email sections, a sweepstake banner, and several buttons. A subclass maps
 * the view tree and passes every view to the single constructor, which assigns them one to one in
 * declaration order. Nothing here reads or changes the views; callers use the fields directly once
 * the binding is built.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.activity.cart.items.CartEpcCrossSellOfferView;
import com.dorrenia.wish.activity.cart.items.CartStoreUpsellOfferView;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class OrderConfirmedDetailItemBinding extends ViewDataBinding {
  /**
   * The two offer views are custom cart types; callers reach their own API through these fields.
   */
  @NonNull
  public final CartEpcCrossSellOfferView cartEpcOfferView;

  @NonNull
  public final CartStoreUpsellOfferView cartStoreUpsellView;

  /**
   * The boleto container and text form a pair, as do the extra message, loan, loan repayment and
   * shipping containers with their texts; each container is a LinearLayout and each text a
   * ThemedTextView.
   */
  @NonNull
  public final LinearLayout orderConfirmedBoletoContainer;

  @NonNull
  public final ThemedTextView orderConfirmedBoletoText;

  /**
   * The email title and text have no container field of their own.
   */
  @NonNull
  public final ThemedTextView orderConfirmedEmailText;

  @NonNull
  public final ThemedTextView orderConfirmedEmailTitle;

  @NonNull
  public final LinearLayout orderConfirmedExtraMessageContainer;

  @NonNull
  public final ThemedTextView orderConfirmedExtraMessageText;

  @NonNull
  public final LinearLayout orderConfirmedLoanContainer;

  @NonNull
  public final LinearLayout orderConfirmedLoanRepaymentContainer;

  @NonNull
  public final ThemedTextView orderConfirmedLoanRepaymentText;

  @NonNull
  public final ThemedTextView orderConfirmedLoanText;

  @NonNull
  public final LinearLayout orderConfirmedShippingContainer;

  @NonNull
  public final ThemedTextView orderConfirmedShippingText;

  /**
   * The sweepstake banner groups a FrameLayout container with an image, a title and a subtitle,
   * each exposed separately.
   */
  @NonNull
  public final FrameLayout orderConfirmedSweepstakeBannerContainer;

  @NonNull
  public final AutoReleasableImageView orderConfirmedSweepstakeBannerImage;

  @NonNull
  public final ThemedTextView orderConfirmedSweepstakeBannerSubtitle;

  @NonNull
  public final ThemedTextView orderConfirmedSweepstakeBannerTitle;

  @NonNull
  public final ThemedTextView orderConfirmedTextBox;

  @NonNull
  public final ThemedTextView orderConfirmedTitleText;

  /**
   * The invoice section has a container, a divider, two texts and a button, all held as separate
   * fields.
   */
  @NonNull
  public final LinearLayout orderConfirmedXenditInvoiceContainer;

  /**
   * Declared as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View orderConfirmedXenditInvoiceDivider;

  @NonNull
  public final ThemedTextView orderConfirmedXenditInvoicePayBeforeDueDateText;

  @NonNull
  public final ThemedTextView orderConfirmedXenditInvoiceText;

  @NonNull
  public final ThemedButton orderConfirmedXenditInvoiceViewInvoiceButton;

  @NonNull
  public final LinearLayout productSummaryContainer;

  /**
   * The receipt and voucher buttons are ThemedButton, while viewDetailButton below is a
   * ThemedTextView and offers only that type's API.
   */
  @NonNull
  public final ThemedButton viewBoletoReceiptButton;

  @NonNull
  public final ThemedTextView viewDetailButton;

  @NonNull
  public final ThemedButton viewOxxoVoucherButton;

  /**
   * The saver info section pairs a LinearLayout with a title and a text.
   */
  @NonNull
  public final LinearLayout wishSaverInfoContainer;

  @NonNull
  public final ThemedTextView wishSaverText;

  @NonNull
  public final ThemedTextView wishSaverTitle;

  protected OrderConfirmedDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CartEpcCrossSellOfferView cartEpcOfferView,
      CartStoreUpsellOfferView cartStoreUpsellView, LinearLayout orderConfirmedBoletoContainer,
      ThemedTextView orderConfirmedBoletoText, ThemedTextView orderConfirmedEmailText,
      ThemedTextView orderConfirmedEmailTitle,
      LinearLayout orderConfirmedExtraMessageContainer,
      ThemedTextView orderConfirmedExtraMessageText, LinearLayout orderConfirmedLoanContainer,
      LinearLayout orderConfirmedLoanRepaymentContainer,
      ThemedTextView orderConfirmedLoanRepaymentText, ThemedTextView orderConfirmedLoanText,
      LinearLayout orderConfirmedShippingContainer, ThemedTextView orderConfirmedShippingText,
      FrameLayout orderConfirmedSweepstakeBannerContainer,
      AutoReleasableImageView orderConfirmedSweepstakeBannerImage,
      ThemedTextView orderConfirmedSweepstakeBannerSubtitle,
      ThemedTextView orderConfirmedSweepstakeBannerTitle, ThemedTextView orderConfirmedTextBox,
      ThemedTextView orderConfirmedTitleText, LinearLayout orderConfirmedXenditInvoiceContainer,
      View orderConfirmedXenditInvoiceDivider,
      ThemedTextView orderConfirmedXenditInvoicePayBeforeDueDateText,
      ThemedTextView orderConfirmedXenditInvoiceText,
      ThemedButton orderConfirmedXenditInvoiceViewInvoiceButton,
      LinearLayout productSummaryContainer, ThemedButton viewBoletoReceiptButton,
      ThemedTextView viewDetailButton, ThemedButton viewOxxoVoucherButton,
      LinearLayout wishSaverInfoContainer, ThemedTextView wishSaverText,
      ThemedTextView wishSaverTitle) {
    // The binding component, root and local field count go to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartEpcOfferView = cartEpcOfferView;
    this.cartStoreUpsellView = cartStoreUpsellView;
    this.orderConfirmedBoletoContainer = orderConfirmedBoletoContainer;
    this.orderConfirmedBoletoText = orderConfirmedBoletoText;
    this.orderConfirmedEmailText = orderConfirmedEmailText;
    this.orderConfirmedEmailTitle = orderConfirmedEmailTitle;
    this.orderConfirmedExtraMessageContainer = orderConfirmedExtraMessageContainer;
    this.orderConfirmedExtraMessageText = orderConfirmedExtraMessageText;
    this.orderConfirmedLoanContainer = orderConfirmedLoanContainer;
    this.orderConfirmedLoanRepaymentContainer = orderConfirmedLoanRepaymentContainer;
    this.orderConfirmedLoanRepaymentText = orderConfirmedLoanRepaymentText;
    this.orderConfirmedLoanText = orderConfirmedLoanText;
    this.orderConfirmedShippingContainer = orderConfirmedShippingContainer;
    this.orderConfirmedShippingText = orderConfirmedShippingText;
    this.orderConfirmedSweepstakeBannerContainer = orderConfirmedSweepstakeBannerContainer;
    this.orderConfirmedSweepstakeBannerImage = orderConfirmedSweepstakeBannerImage;
    this.orderConfirmedSweepstakeBannerSubtitle = orderConfirmedSweepstakeBannerSubtitle;
    this.orderConfirmedSweepstakeBannerTitle = orderConfirmedSweepstakeBannerTitle;
    this.orderConfirmedTextBox = orderConfirmedTextBox;
    this.orderConfirmedTitleText = orderConfirmedTitleText;
    this.orderConfirmedXenditInvoiceContainer = orderConfirmedXenditInvoiceContainer;
    this.orderConfirmedXenditInvoiceDivider = orderConfirmedXenditInvoiceDivider;
    this.orderConfirmedXenditInvoicePayBeforeDueDateText = orderConfirmedXenditInvoicePayBeforeDueDateText;
    this.orderConfirmedXenditInvoiceText = orderConfirmedXenditInvoiceText;
    this.orderConfirmedXenditInvoiceViewInvoiceButton = orderConfirmedXenditInvoiceViewInvoiceButton;
    this.productSummaryContainer = productSummaryContainer;
    this.viewBoletoReceiptButton = viewBoletoReceiptButton;
    this.viewDetailButton = viewDetailButton;
    this.viewOxxoVoucherButton = viewOxxoVoucherButton;
    this.wishSaverInfoContainer = wishSaverInfoContainer;
    this.wishSaverText = wishSaverText;
    this.wishSaverTitle = wishSaverTitle;
  }
}
