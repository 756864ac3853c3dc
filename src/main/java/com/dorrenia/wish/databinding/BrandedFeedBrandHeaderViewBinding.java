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

public abstract class BrandedFeedBrandHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ThemedTextView imageText;

  @NonNull
  public final ThemedTextView title;

  protected BrandedFeedBrandHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView description, NetworkImageView image, ThemedTextView imageText, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.imageText = imageText;
    this.title = title;
  }

  @NonNull
  public static BrandedFeedBrandHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandedFeedBrandHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandedFeedBrandHeaderViewBinding>inflateInternal(inflater, R.layout.branded_feed_brand_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static BrandedFeedBrandHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandedFeedBrandHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrandedFeedBrandHeaderViewBinding>inflateInternal(inflater, R.layout.branded_feed_brand_header_view, null, false, component);
  }
}
