package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.InstallmentsBannerView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;

public abstract class BrazilInstallmentsBannerCloseableBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView closeButton;

  @NonNull
  public final InstallmentsBannerView fullCartInstallmentsBanner;

  protected BrazilInstallmentsBannerCloseableBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoReleasableImageView closeButton, InstallmentsBannerView fullCartInstallmentsBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.fullCartInstallmentsBanner = fullCartInstallmentsBanner;
  }

  @NonNull
  public static BrazilInstallmentsBannerCloseableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrazilInstallmentsBannerCloseableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrazilInstallmentsBannerCloseableBinding>inflateInternal(inflater, R.layout.brazil_installments_banner_closeable, root, attachToRoot, component);
  }

  @NonNull
  public static BrazilInstallmentsBannerCloseableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrazilInstallmentsBannerCloseableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrazilInstallmentsBannerCloseableBinding>inflateInternal(inflater, R.layout.brazil_installments_banner_closeable, null, false, component);
  }
}
