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

public abstract class StoreUpsellFeedHeaderViewExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView message;

  @NonNull
  public final ThemedTextView title;

  protected StoreUpsellFeedHeaderViewExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView message, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static StoreUpsellFeedHeaderViewExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreUpsellFeedHeaderViewExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreUpsellFeedHeaderViewExpandedBinding>inflateInternal(inflater, R.layout.store_upsell_feed_header_view_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static StoreUpsellFeedHeaderViewExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreUpsellFeedHeaderViewExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreUpsellFeedHeaderViewExpandedBinding>inflateInternal(inflater, R.layout.store_upsell_feed_header_view_expanded, null, false, component);
  }
}
