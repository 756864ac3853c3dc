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

public abstract class OrderConfirmedWishPartnerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView decorator;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final ThemedTextView shareButton;

  protected OrderConfirmedWishPartnerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView decorator, NetworkImageView productImage, ThemedTextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decorator = decorator;
    this.productImage = productImage;
    this.shareButton = shareButton;
  }

  @NonNull
  public static OrderConfirmedWishPartnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedWishPartnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedWishPartnerListItemBinding>inflateInternal(inflater, R.layout.order_confirmed_wish_partner_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmedWishPartnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedWishPartnerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedWishPartnerListItemBinding>inflateInternal(inflater, R.layout.order_confirmed_wish_partner_list_item, null, false, component);
  }
}
