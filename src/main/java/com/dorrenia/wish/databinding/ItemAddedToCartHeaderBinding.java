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

public abstract class ItemAddedToCartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView line1;

  @NonNull
  public final ThemedTextView line2;

  @NonNull
  public final View line2Button;

  @NonNull
  public final NetworkImageView productImage;

  protected ItemAddedToCartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView line1, ThemedTextView line2, View line2Button, NetworkImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line2Button = line2Button;
    this.productImage = productImage;
  }

  @NonNull
  public static ItemAddedToCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddedToCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.item_added_to_cart_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddedToCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddedToCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.item_added_to_cart_header, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static ItemAddedToCartHeaderBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new ItemAddedToCartHeaderBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
