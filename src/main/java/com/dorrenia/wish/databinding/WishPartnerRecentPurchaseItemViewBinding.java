/*
 * Holds references to the three views of a recent-purchase item layout and inflates that layout.
 * Unlike the other bindings here, inflate takes no parent. It passes a null root and false to
 * inflateInternal, so the item is created detached, without parent layout parameters, and the
 * caller must attach it.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishPartnerRecentPurchaseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView decorator;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final ThemedButton shareButton;

  /**
   * Subclasses pass decorator, productImage and shareButton in that order, matching the field
   * declarations.
   */
  protected WishPartnerRecentPurchaseItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView decorator, NetworkImageView productImage,
      ThemedButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decorator = decorator;
    this.productImage = productImage;
    this.shareButton = shareButton;
  }

  @NonNull
  public static WishPartnerRecentPurchaseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishPartnerRecentPurchaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, any layout parameters the item's top view declares are not resolved
    // against a parent at inflation time.
    return ViewDataBinding.<WishPartnerRecentPurchaseItemViewBinding>inflateInternal(inflater, R.layout.wish_partner_recent_purchase_item_view, null, false, component);
  }
}
