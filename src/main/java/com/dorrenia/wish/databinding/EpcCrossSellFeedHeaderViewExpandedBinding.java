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

public abstract class EpcCrossSellFeedHeaderViewExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView epcCrossSellFeedHeaderMessage;

  @NonNull
  public final ThemedTextView epcCrossSellFeedHeaderTitle;

  protected EpcCrossSellFeedHeaderViewExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView epcCrossSellFeedHeaderMessage, ThemedTextView epcCrossSellFeedHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epcCrossSellFeedHeaderMessage = epcCrossSellFeedHeaderMessage;
    this.epcCrossSellFeedHeaderTitle = epcCrossSellFeedHeaderTitle;
  }

  @NonNull
  public static EpcCrossSellFeedHeaderViewExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpcCrossSellFeedHeaderViewExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpcCrossSellFeedHeaderViewExpandedBinding>inflateInternal(inflater, R.layout.epc_cross_sell_feed_header_view_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static EpcCrossSellFeedHeaderViewExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpcCrossSellFeedHeaderViewExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EpcCrossSellFeedHeaderViewExpandedBinding>inflateInternal(inflater, R.layout.epc_cross_sell_feed_header_view_expanded, null, false, component);
  }
}
