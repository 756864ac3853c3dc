/*
 * Abstract binding for the cart's flat discount view layout. It exposes a background, a wrapper,
 * an image, title and description texts, and a claim button as final fields. The static inflate
 * methods forward R.layout.cart_fragment_cart_items_flat_discount_view to
 * ViewDataBinding.inflateInternal, and the concrete binding it returns sets these fields through
 * the protected constructor.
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
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentCartItemsFlatDiscountViewBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final ThemedTextView flatDiscountClaimButton;

  @NonNull
  public final AutoReleasableImageView imageView;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final View wrapper;

  /**
   * Stores all six views as given, in the order of the parameters.
   */
  protected CartFragmentCartItemsFlatDiscountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ThemedTextView description,
      ThemedTextView flatDiscountClaimButton, AutoReleasableImageView imageView,
      ThemedTextView title, View wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.flatDiscountClaimButton = flatDiscountClaimButton;
    this.imageView = imageView;
    this.title = title;
    this.wrapper = wrapper;
  }

  /**
   * Supplies the default component from DataBindingUtil.
   */
  @NonNull
  public static CartFragmentCartItemsFlatDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload. When attachToRoot is false, root can still supply layout
   * parameters for the inflated view.
   */
  @Deprecated
  @NonNull
  public static CartFragmentCartItemsFlatDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartFragmentCartItemsFlatDiscountViewBinding>inflateInternal(inflater, R.layout.cart_fragment_cart_items_flat_discount_view, root, attachToRoot, component);
  }
}
