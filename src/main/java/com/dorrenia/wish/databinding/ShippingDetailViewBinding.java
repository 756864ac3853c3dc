/*
 * Declares the typed handle for the shipping_detail_view layout: three public views set once
 * through the constructor, plus inflate methods that build the layout with
 * ViewDataBinding.inflateInternal and cast the result. The three-argument inflate supplies the
 * default binding component.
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
import com.dorrenia.wish.activity.productdetails.CollapsableContainer;
import com.dorrenia.wish.activity.productdetails.ShippingStaticSection;

public abstract class ShippingDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsableContainer shippingCollapsableContainer;

  @NonNull
  public final ShippingStaticSection shippingStaticSection;

  /**
   * The divider is held as a plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View staticShippingTopDivider;

  /**
   * Parameters are in alphabetical order, matching the fields, and subclasses pass their views in
   * exactly this order.
   */
  protected ShippingDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsableContainer shippingCollapsableContainer,
      ShippingStaticSection shippingStaticSection, View staticShippingTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingCollapsableContainer = shippingCollapsableContainer;
    this.shippingStaticSection = shippingStaticSection;
    this.staticShippingTopDivider = staticShippingTopDivider;
  }

  @NonNull
  public static ShippingDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which concrete binding comes back, and the cast assumes it
    // extends this class.
    return (ShippingDetailViewBinding)ViewDataBinding.<ShippingDetailViewBinding>inflateInternal(inflater, R.layout.shipping_detail_view, root, attachToRoot, component);
  }
}
