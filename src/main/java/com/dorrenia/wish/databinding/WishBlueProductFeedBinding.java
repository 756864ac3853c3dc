/*
 * Gives typed access to the product feed screen's header image, grid, postal-code view, splash
 * scroll view and wrapper. Static inflate methods build the binding from the
 * wish_blue_product_feed layout. The three-argument inflate supplies the default binding component
 * and delegates to the four-argument form, which passes inflation to
 * ViewDataBinding.inflateInternal.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.grid.StaggeredGridView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.view.RequestPostalCodeView;

public abstract class WishBlueProductFeedBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView header;

  @NonNull
  public final StaggeredGridView productFeedGridview;

  @NonNull
  public final RequestPostalCodeView requestPostalCodeView;

  @NonNull
  public final ScrollView splashGroup;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Stores each view passed in by a subclass; the fields are final and set only here.
   */
  protected WishBlueProductFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoReleasableImageView header, StaggeredGridView productFeedGridview,
      RequestPostalCodeView requestPostalCodeView, ScrollView splashGroup,
      ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.productFeedGridview = productFeedGridview;
    this.requestPostalCodeView = requestPostalCodeView;
    this.splashGroup = splashGroup;
    this.wrapper = wrapper;
  }

  @NonNull
  public static WishBlueProductFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument call using DataBindingUtil's default component, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishBlueProductFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root; otherwise
    // root only supplies layout parameters. The result is returned as this binding type.
    return ViewDataBinding.<WishBlueProductFeedBinding>inflateInternal(inflater, R.layout.wish_blue_product_feed, root, attachToRoot, component);
  }
}
