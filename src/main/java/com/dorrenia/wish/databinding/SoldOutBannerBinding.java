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

public abstract class SoldOutBannerBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final View content;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ThemedTextView text;

  protected SoldOutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, View content, NetworkImageView image, ThemedTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static SoldOutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoldOutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.sold_out_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SoldOutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoldOutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.sold_out_banner, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static SoldOutBannerBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new SoldOutBannerBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
