/*
 * Abstract binding for the buyer guarantee header layout, holding its network image view and its
 * title and subtitle text views. Callers inflate through the static methods, which pass
 * R.layout.buyer_guarantee_header to ViewDataBinding.inflateInternal. The returned instance is the
 * concrete subclass, with its views set through the protected constructor.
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
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class BuyerGuaranteeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView buyerGuaranteeHeaderImage;

  @NonNull
  public final ThemedTextView buyerGuaranteeSubtitleText;

  @NonNull
  public final ThemedTextView buyerGuaranteeTitleText;

  /**
   * Stores each view as passed. The local field count goes straight to ViewDataBinding.
   */
  protected BuyerGuaranteeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkImageView buyerGuaranteeHeaderImage, ThemedTextView buyerGuaranteeSubtitleText,
      ThemedTextView buyerGuaranteeTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerGuaranteeHeaderImage = buyerGuaranteeHeaderImage;
    this.buyerGuaranteeSubtitleText = buyerGuaranteeSubtitleText;
    this.buyerGuaranteeTitleText = buyerGuaranteeTitleText;
  }

  /**
   * Shortcut that supplies the default binding component from DataBindingUtil.
   */
  @NonNull
  public static BuyerGuaranteeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. root may be null, in which case attachToRoot cannot attach
   * anything.
   */
  @Deprecated
  @NonNull
  public static BuyerGuaranteeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyerGuaranteeHeaderBinding>inflateInternal(inflater, R.layout.buyer_guarantee_header, root, attachToRoot, component);
  }
}
