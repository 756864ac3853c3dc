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

public abstract class EmptyCartProductFeedViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView discountedPriceText;

  @NonNull
  public final ThemedTextView priceText;

  @NonNull
  public final NetworkImageView productImageView;

  protected EmptyCartProductFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView discountedPriceText, ThemedTextView priceText, NetworkImageView productImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountedPriceText = discountedPriceText;
    this.priceText = priceText;
    this.productImageView = productImageView;
  }

  @NonNull
  public static EmptyCartProductFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyCartProductFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyCartProductFeedViewBinding>inflateInternal(inflater, R.layout.empty_cart_product_feed_view, root, attachToRoot, component);
  }
}
