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

public abstract class SimpleProductTileViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView priceMainText;

  @NonNull
  public final ThemedTextView priceSubText;

  @NonNull
  public final NetworkImageView productImage;

  protected SimpleProductTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView priceMainText, ThemedTextView priceSubText, NetworkImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceMainText = priceMainText;
    this.priceSubText = priceSubText;
    this.productImage = productImage;
  }

  @NonNull
  public static SimpleProductTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleProductTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleProductTileViewBinding>inflateInternal(inflater, R.layout.simple_product_tile_view, root, attachToRoot, component);
  }
}
