/*
 * Declares the typed handle for the shipping_modular_section layout and exposes seven views as
 * public final fields that a subclass constructor sets once. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal and cast it to this type. The three-argument form
 * passes DataBindingUtil's default component to the deprecated four-argument form. Callers then
 * use the fields directly instead of looking views up.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.urgentinfobanner.UrgentInfoBannerView;
import com.dorrenia.wish.activity.productdetails.ShippingRowContainer;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ShippingModularSectionBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView auctionMessageText;

  @NonNull
  public final RelativeLayout collapsibleShippingReturnPolicyContainer;

  @NonNull
  public final UrgentInfoBannerView productDetailsFragmentOverviewUrgentInfoBanner;

  @NonNull
  public final ThemedTextView returnPolicyText;

  @NonNull
  public final ThemedTextView shippingMerchant;

  @NonNull
  public final ThemedTextView shippingReturnPolicyDetails;

  /**
   * ShippingRowContainer is a view type from the product details package; this binding only holds
   * a reference to it.
   */
  @NonNull
  public final ShippingRowContainer shippingRowContainer;

  /**
   * Parameters run alphabetically, in the same order as the fields, so a subclass must pass its
   * seven views in this order; none is checked for null.
   */
  protected ShippingModularSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView auctionMessageText,
      RelativeLayout collapsibleShippingReturnPolicyContainer,
      UrgentInfoBannerView productDetailsFragmentOverviewUrgentInfoBanner,
      ThemedTextView returnPolicyText, ThemedTextView shippingMerchant,
      ThemedTextView shippingReturnPolicyDetails, ShippingRowContainer shippingRowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionMessageText = auctionMessageText;
    this.collapsibleShippingReturnPolicyContainer = collapsibleShippingReturnPolicyContainer;
    this.productDetailsFragmentOverviewUrgentInfoBanner = productDetailsFragmentOverviewUrgentInfoBanner;
    this.returnPolicyText = returnPolicyText;
    this.shippingMerchant = shippingMerchant;
    this.shippingReturnPolicyDetails = shippingReturnPolicyDetails;
    this.shippingRowContainer = shippingRowContainer;
  }

  @NonNull
  public static ShippingModularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set on DataBindingUtil, and the
    // four-argument form accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingModularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return (ShippingModularSectionBinding)ViewDataBinding.<ShippingModularSectionBinding>inflateInternal(inflater, R.layout.shipping_modular_section, root, attachToRoot, component);
  }
}
