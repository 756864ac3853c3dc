/*
 * Declares the claim button, NetworkImageView and list price fields, with inflate methods, for the
 * free_gift_store_ua_product_tile layout. The subclass supplies the views, and inflation always
 * passes through ViewDataBinding.inflateInternal with that layout id.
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

public abstract class FreeGiftStoreUaProductTileBinding extends ViewDataBinding {
  /**
   * Public final references, assigned once; the tile's root view is kept by the superclass.
   */
  @NonNull
  public final ThemedTextView claimButton;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ThemedTextView listPrice;

  /**
   * The field count is forwarded for observable tracking; the three views are then stored in
   * declaration order.
   */
  protected FreeGiftStoreUaProductTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , ThemedTextView claimButton, NetworkImageView image, ThemedTextView listPrice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimButton = claimButton;

    this.image = image;

    this.listPrice = listPrice;
  }

  @NonNull
  public static FreeGiftStoreUaProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeGiftStoreUaProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // Returns the binding inflateInternal builds for this layout, typed as this class.
    return ViewDataBinding.<FreeGiftStoreUaProductTileBinding>inflateInternal(inflater, R.layout.free_gift_store_ua_product_tile, root, attachToParent, bindingComponent);
  }
}
