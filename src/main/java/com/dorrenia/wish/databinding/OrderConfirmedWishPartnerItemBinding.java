package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class OrderConfirmedWishPartnerItemBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView body;

  @NonNull
  public final RecyclerView container;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  protected OrderConfirmedWishPartnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView body, RecyclerView container, ThemedTextView subtitle, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static OrderConfirmedWishPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedWishPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedWishPartnerItemBinding>inflateInternal(inflater, R.layout.order_confirmed_wish_partner_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmedWishPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedWishPartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedWishPartnerItemBinding>inflateInternal(inflater, R.layout.order_confirmed_wish_partner_item, null, false, component);
  }
}
