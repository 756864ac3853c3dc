/*
 * Holds references to the chevron image, offer image and message text of the cart cross-sell offer
 * layout, and offers static inflate methods that build the binding from that layout. The short
 * inflate uses the default binding component and defers to the deprecated long form. That form
 * calls ViewDataBinding.inflateInternal with the layout resource and casts the result to this
 * type.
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
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentEpcCrossSellBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView epcOfferChevron;

  @NonNull
  public final AutoReleasableImageView epcOfferImage;

  @NonNull
  public final ThemedTextView epcOfferMessage;

  /**
   * The three views are stored in final fields right after the superclass constructor records the
   * component, root and field count.
   */
  protected CartFragmentEpcCrossSellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoReleasableImageView epcOfferChevron,
      AutoReleasableImageView epcOfferImage, ThemedTextView epcOfferMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epcOfferChevron = epcOfferChevron;
    this.epcOfferImage = epcOfferImage;
    this.epcOfferMessage = epcOfferMessage;
  }

  @NonNull
  public static CartFragmentEpcCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentEpcCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartFragmentEpcCrossSellBinding>inflateInternal(inflater, R.layout.cart_fragment_epc_cross_sell, root, attachToRoot, component);
  }
}
