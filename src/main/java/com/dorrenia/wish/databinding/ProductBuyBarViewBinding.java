/*
 * Declares typed view handles for the product buy bar layout and the static entry points that
 * inflate it. Each public final field holds one view from that layout and is set once by the
 * constructor, which a concrete subclass calls with the views it has collected. Callers use
 * inflate, which hands the layout resource to the data binding library and narrows the returned
 * binding to this type.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;

public abstract class ProductBuyBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView addToCartButton;

  @NonNull
  public final View addToCartButtonBorderTop;

  @NonNull
  public final ConstraintLayout addToCartButtonContainer;

  @NonNull
  public final LinearLayout addToCartOffer;

  @NonNull
  public final AutoReleasableImageView addToCartOfferArrow;

  @NonNull
  public final ThemedTextView addToCartOfferText;

  @NonNull
  public final TimerTextView addToCartOfferTimer;

  @NonNull
  public final ThemedTextView addToCartOfferWatchVideoButton;

  @NonNull
  public final ThemedTextView listPrice;

  @NonNull
  public final Barrier pricesBottomBarrier;

  @NonNull
  public final ThemedButton soldOutButton;

  @NonNull
  public final ThemedTextView taxText;

  @NonNull
  public final ThemedTextView yourPrice;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass in
   * this package passes 0. Views are stored in argument order. Several parameters share the type
   * ThemedTextView, so swapping two of them still compiles but points the fields at the wrong
   * views.
   */
  protected ProductBuyBarViewBinding(Object _bindingComponent,
       View _root, int _localFieldCount,
       ThemedTextView addToCartButton, View addToCartButtonBorderTop,
       ConstraintLayout addToCartButtonContainer, LinearLayout addToCartOffer,
       AutoReleasableImageView addToCartOfferArrow, ThemedTextView addToCartOfferText,
       TimerTextView addToCartOfferTimer, ThemedTextView addToCartOfferWatchVideoButton,
       ThemedTextView listPrice, Barrier pricesBottomBarrier, ThemedButton soldOutButton,
       ThemedTextView taxText, ThemedTextView yourPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = addToCartButton;
    this.addToCartButtonBorderTop = addToCartButtonBorderTop;
    this.addToCartButtonContainer = addToCartButtonContainer;
    this.addToCartOffer = addToCartOffer;
    this.addToCartOfferArrow = addToCartOfferArrow;
    this.addToCartOfferText = addToCartOfferText;
    this.addToCartOfferTimer = addToCartOfferTimer;
    this.addToCartOfferWatchVideoButton = addToCartOfferWatchVideoButton;
    this.listPrice = listPrice;
    this.pricesBottomBarrier = pricesBottomBarrier;
    this.soldOutButton = soldOutButton;
    this.taxText = taxText;
    this.yourPrice = yourPrice;
  }

  @NonNull
  public static ProductBuyBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set. With attachToRoot false, root only supplies layout parameters, and the returned
    // binding's root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductBuyBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates product_buy_bar_view and returns the binding object created for
    // that layout. The cast holds because this class is the binding type declared for it.
    return (ProductBuyBarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_buy_bar_view, root, attachToRoot, component);
  }
}
