/*
 * Holds typed references to the five views of the pickup header layout and offers static factories
 * that inflate that layout into a binding. The three-argument inflate passes the default binding
 * component to the four-argument form, which inflates the layout resource through
 * ViewDataBinding.inflateInternal and returns the result typed as this class. Subclasses supply
 * the views through the protected constructor, which stores each one in a final field after the
 * superclass is set up.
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

public abstract class CartFragmentCartItemsPickupV3HeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final AutoReleasableImageView imageView;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final View wrapper;

  /**
   * Callers must pass non-null views, since each field is marked NonNull and assigned exactly as
   * given.
   */
  protected CartFragmentCartItemsPickupV3HeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ThemedTextView description,
      AutoReleasableImageView imageView, ThemedTextView title, View wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
    this.wrapper = wrapper;
  }

  @NonNull
  public static CartFragmentCartItemsPickupV3HeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentCartItemsPickupV3HeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CartFragmentCartItemsPickupV3HeaderViewBinding>inflateInternal(inflater, R.layout.cart_fragment_cart_items_pickup_v3_header_view, root, attachToRoot, component);
  }
}
