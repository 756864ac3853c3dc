package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.widget.LinearLayout;
import com.dorrenia.wish.activity.cart.billing.InstallmentsBannerView;
import com.dorrenia.wish.activity.cart.emptycartfeed.EmptyCartMessageView;
import com.dorrenia.wish.activity.cart.emptycartfeed.PayInFourBannerView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class EmptyCartFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedTitleContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final InstallmentsBannerView installmentsBanner;

  @NonNull
  public final EmptyCartMessageView messageView;

  @NonNull
  public final PayInFourBannerView payInFourBanner;

  @NonNull
  public final ThemedTextView viewAll;

  protected EmptyCartFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout feedTitleContainer, LinearLayout headerContainer, InstallmentsBannerView installmentsBanner, EmptyCartMessageView messageView, PayInFourBannerView payInFourBanner, ThemedTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTitleContainer = feedTitleContainer;
    this.headerContainer = headerContainer;
    this.installmentsBanner = installmentsBanner;
    this.messageView = messageView;
    this.payInFourBanner = payInFourBanner;
    this.viewAll = viewAll;
  }

  @NonNull
  public static EmptyCartFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyCartFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyCartFeedHeaderBinding>inflateInternal(inflater, R.layout.empty_cart_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyCartFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyCartFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyCartFeedHeaderBinding>inflateInternal(inflater, R.layout.empty_cart_feed_header, null, false, component);
  }
}
