/*
 * Exposes the three views of the item specification detail layout: a section banner, the divider
 * above it and a collapsible container. Both inflate paths end in ViewDataBinding.inflateInternal
 * with R.layout.item_specification_detail_view. That call produces the concrete subclass, which
 * hands the located views to the protected constructor once, and the fields are final from then
 * on.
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

public abstract class ItemSpecificationDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final DetailSectionBanner colorAndSizesBanner;

  @NonNull
  public final View colorAndSizesBannerTopDivider;

  @NonNull
  public final CollapsableContainer itemSpecificationCollapsableContainer;

  /**
   * The divider is typed only as View, so callers get no widget-specific methods on it. The super
   * call must come first so the base class holds the root before the fields are set.
   */
  protected ItemSpecificationDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailSectionBanner colorAndSizesBanner,
      View colorAndSizesBannerTopDivider,
      CollapsableContainer itemSpecificationCollapsableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorAndSizesBanner = colorAndSizesBanner;
    this.colorAndSizesBannerTopDivider = colorAndSizesBannerTopDivider;
    this.itemSpecificationCollapsableContainer = itemSpecificationCollapsableContainer;
  }

  @NonNull
  public static ItemSpecificationDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so ordinary callers need only supply the inflater,
    // an optional parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecificationDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged. When root is null, LayoutInflater ignores
    // attachToRoot and the caller places the returned root itself.
    return ViewDataBinding.<ItemSpecificationDetailViewBinding>inflateInternal(inflater, R.layout.item_specification_detail_view, root, attachToRoot, component);
  }
}
