/*
 * Declares typed handles for the reference-price-by-seller section: a banner, the divider above it
 * and a collapsible container. Callers inflate through the three-argument inflate, which passes
 * the default binding component to the four-argument form. That form inflates
 * R.layout.reference_price_by_seller_view with ViewDataBinding.inflateInternal and returns the
 * concrete binding, which has already set these fields.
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
import com.dorrenia.wish.activity.productdetails.DetailSectionBanner;

public abstract class ReferencePriceBySellerViewBinding extends ViewDataBinding {
  @NonNull
  public final DetailSectionBanner referencePriceBySellerBanner;

  @NonNull
  public final View referencePriceBySellerBannerTopDivider;

  @NonNull
  public final CollapsableContainer referencePriceBySellerCollapsableContainer;

  /**
   * Called only from subclasses, which pass the views already located in the inflated tree. The
   * field count is forwarded to ViewDataBinding unchanged.
   */
  protected ReferencePriceBySellerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailSectionBanner referencePriceBySellerBanner,
      View referencePriceBySellerBannerTopDivider,
      CollapsableContainer referencePriceBySellerCollapsableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referencePriceBySellerBanner = referencePriceBySellerBanner;
    this.referencePriceBySellerBannerTopDivider = referencePriceBySellerBannerTopDivider;
    this.referencePriceBySellerCollapsableContainer = referencePriceBySellerCollapsableContainer;
  }

  @NonNull
  public static ReferencePriceBySellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferencePriceBySellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferencePriceBySellerViewBinding>inflateInternal(inflater, R.layout.reference_price_by_seller_view, root, attachToRoot, component);
  }
}
