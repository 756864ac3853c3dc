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

public abstract class OrderConfirmedGiftCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView giftCardBannerBackground;

  @NonNull
  public final ThemedTextView giftCardBannerDescription;

  @NonNull
  public final ThemedTextView giftCardBannerLink;

  @NonNull
  public final ThemedTextView giftCardBannerTitle;

  protected OrderConfirmedGiftCardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView giftCardBannerBackground, ThemedTextView giftCardBannerDescription, ThemedTextView giftCardBannerLink, ThemedTextView giftCardBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCardBannerBackground = giftCardBannerBackground;
    this.giftCardBannerDescription = giftCardBannerDescription;
    this.giftCardBannerLink = giftCardBannerLink;
    this.giftCardBannerTitle = giftCardBannerTitle;
  }

  @NonNull
  public static OrderConfirmedGiftCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedGiftCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedGiftCardBannerBinding>inflateInternal(inflater, R.layout.order_confirmed_gift_card_banner, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmedGiftCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedGiftCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedGiftCardBannerBinding>inflateInternal(inflater, R.layout.order_confirmed_gift_card_banner, null, false, component);
  }
}
