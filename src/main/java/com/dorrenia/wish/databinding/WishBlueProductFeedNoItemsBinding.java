/*
 * Exposes the empty product feed view's button, header image, root layout, title texts, wrapper
 * and zipcode header as typed fields. Two static inflate methods turn
 * wish_blue_product_feed_no_items into a binding. The three-argument form fills in the default
 * component and calls the deprecated four-argument form, which delegates to
 * ViewDataBinding.inflateInternal.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.feed.blue.BluePickupZipcodeHeaderView;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishBlueProductFeedNoItemsBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton continueShoppingButton;

  @NonNull
  public final AutoReleasableImageView header;

  /**
   * A RelativeLayout field named root; it is separate from the View passed to the constructor as
   * _root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  @NonNull
  public final BluePickupZipcodeHeaderView zipcodeHeader;

  /**
   * Arguments follow alphabetical field order. title and subtitle share a type, so swapping them
   * compiles but binds the wrong view.
   */
  protected WishBlueProductFeedNoItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedButton continueShoppingButton, AutoReleasableImageView header,
      RelativeLayout root, ThemedTextView subtitle, ThemedTextView title, ConstraintLayout wrapper,
      BluePickupZipcodeHeaderView zipcodeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueShoppingButton = continueShoppingButton;
    this.header = header;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
    this.wrapper = wrapper;
    this.zipcodeHeader = zipcodeHeader;
  }

  @NonNull
  public static WishBlueProductFeedNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If no component has been set on DataBindingUtil, this passes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishBlueProductFeedNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<WishBlueProductFeedNoItemsBinding>inflateInternal(inflater, R.layout.wish_blue_product_feed_no_items, root, attachToRoot, component);
  }
}
