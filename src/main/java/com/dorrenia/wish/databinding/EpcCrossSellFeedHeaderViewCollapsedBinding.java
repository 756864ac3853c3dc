package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class EpcCrossSellFeedHeaderViewCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView epcCrossSellFeedHeaderTitleCollapsed;

  protected EpcCrossSellFeedHeaderViewCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView epcCrossSellFeedHeaderTitleCollapsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epcCrossSellFeedHeaderTitleCollapsed = epcCrossSellFeedHeaderTitleCollapsed;
  }

  @NonNull
  public static EpcCrossSellFeedHeaderViewCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpcCrossSellFeedHeaderViewCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpcCrossSellFeedHeaderViewCollapsedBinding>inflateInternal(inflater, R.layout.epc_cross_sell_feed_header_view_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static EpcCrossSellFeedHeaderViewCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpcCrossSellFeedHeaderViewCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EpcCrossSellFeedHeaderViewCollapsedBinding>inflateInternal(inflater, R.layout.epc_cross_sell_feed_header_view_collapsed, null, false, component);
  }
}
