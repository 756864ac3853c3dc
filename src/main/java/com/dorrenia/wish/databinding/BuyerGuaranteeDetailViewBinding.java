/*
 * Abstract binding for the buyer guarantee detail layout. It exposes the collapsible container,
 * the return and refund banner, and the divider above that banner as final fields. The static
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal, which returns the
 * concrete binding with these fields filled through the protected constructor.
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

public abstract class BuyerGuaranteeDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsableContainer buyerGuaranteeCollapsableContainer;

  @NonNull
  public final DetailSectionBanner returnAndRefundBanner;

  @NonNull
  public final View returnAndRefundBannerTopDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views are
   * stored exactly as given.
   */
  protected BuyerGuaranteeDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsableContainer buyerGuaranteeCollapsableContainer,
      DetailSectionBanner returnAndRefundBanner, View returnAndRefundBannerTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerGuaranteeCollapsableContainer = buyerGuaranteeCollapsableContainer;
    this.returnAndRefundBanner = returnAndRefundBanner;
    this.returnAndRefundBannerTopDivider = returnAndRefundBannerTopDivider;
  }

  /**
   * Convenience overload that supplies the default binding component from DataBindingUtil.
   */
  @NonNull
  public static BuyerGuaranteeDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. When attachToRoot is true, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static BuyerGuaranteeDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyerGuaranteeDetailViewBinding>inflateInternal(inflater, R.layout.buyer_guarantee_detail_view, root, attachToRoot, component);
  }
}
