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

public abstract class NewBrandedFeedHeaderBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView image;

  protected NewBrandedFeedHeaderBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static NewBrandedFeedHeaderBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBrandedFeedHeaderBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBrandedFeedHeaderBrandItemBinding>inflateInternal(inflater, R.layout.new_branded_feed_header_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBrandedFeedHeaderBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBrandedFeedHeaderBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewBrandedFeedHeaderBrandItemBinding>inflateInternal(inflater, R.layout.new_branded_feed_header_brand_item, null, false, component);
  }
}
