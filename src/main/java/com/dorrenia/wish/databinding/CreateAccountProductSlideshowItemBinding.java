/*
 * Declares the binding for one product slideshow item, holding a single NetworkImageView, with
 * static inflate methods over R.layout.create_account_product_slideshow_item.
 */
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

public abstract class CreateAccountProductSlideshowItemBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView image;

  /**
   * The image view is supplied by a subclass after it maps the layout; _localFieldCount is
   * forwarded unchanged.
   */
  protected CreateAccountProductSlideshowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static CreateAccountProductSlideshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAccountProductSlideshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true and a root is given, the inflated item is added
    // to it, as LayoutInflater does.
    return ViewDataBinding.<CreateAccountProductSlideshowItemBinding>inflateInternal(inflater, R.layout.create_account_product_slideshow_item, root, attachToRoot, component);
  }
}
