/*
 * Holds final references to the seven views of the sweepstakes banner layout: a background image,
 * a title and subtitle, an amount with its box image, a prize-type label and a barrier. The
 * three-argument inflate supplies the default binding component and forwards to the deprecated
 * four-argument one. That method inflates the layout resource through
 * ViewDataBinding.inflateInternal and returns it typed as this class. Subclasses provide each view
 * through the protected constructor, which runs the superclass setup first and then stores the
 * views in final fields.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentCartItemsSweepstakesBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView amount;

  @NonNull
  public final AutoReleasableImageView amountBlueBox;

  @NonNull
  public final AutoReleasableImageView backgroundImage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final ThemedTextView wishCashBlueBoxPrizeType;

  /**
   * All seven views are expected to be non-null, as the NonNull field annotations state; nothing
   * here checks them.
   */
  protected CartFragmentCartItemsSweepstakesBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView amount, AutoReleasableImageView amountBlueBox,
      AutoReleasableImageView backgroundImage, Barrier barrier, ThemedTextView subtitle,
      ThemedTextView title, ThemedTextView wishCashBlueBoxPrizeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountBlueBox = amountBlueBox;
    this.backgroundImage = backgroundImage;
    this.barrier = barrier;
    this.subtitle = subtitle;
    this.title = title;
    this.wishCashBlueBoxPrizeType = wishCashBlueBoxPrizeType;
  }

  @NonNull
  public static CartFragmentCartItemsSweepstakesBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentCartItemsSweepstakesBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CartFragmentCartItemsSweepstakesBannerViewBinding>inflateInternal(inflater, R.layout.cart_fragment_cart_items_sweepstakes_banner_view, root, attachToRoot, component);
  }
}
