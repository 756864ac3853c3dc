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

public abstract class UrgentInfoBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final View close;

  @NonNull
  public final View container;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  protected UrgentInfoBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, View container, NetworkImageView image, ThemedTextView subtitle, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static UrgentInfoBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrgentInfoBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrgentInfoBannerViewBinding>inflateInternal(inflater, R.layout.urgent_info_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static UrgentInfoBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrgentInfoBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UrgentInfoBannerViewBinding>inflateInternal(inflater, R.layout.urgent_info_banner_view, null, false, component);
  }
}
