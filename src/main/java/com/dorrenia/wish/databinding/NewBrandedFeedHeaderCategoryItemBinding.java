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

public abstract class NewBrandedFeedHeaderCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ThemedTextView text;

  protected NewBrandedFeedHeaderCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView image, ThemedTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static NewBrandedFeedHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBrandedFeedHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBrandedFeedHeaderCategoryItemBinding>inflateInternal(inflater, R.layout.new_branded_feed_header_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBrandedFeedHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBrandedFeedHeaderCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewBrandedFeedHeaderCategoryItemBinding>inflateInternal(inflater, R.layout.new_branded_feed_header_category_item, null, false, component);
  }
}
