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

public abstract class PickupNowCollapsibleDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsableContainer pickupNowCollapsibleContainer;

  protected PickupNowCollapsibleDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsableContainer pickupNowCollapsibleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickupNowCollapsibleContainer = pickupNowCollapsibleContainer;
  }

  @NonNull
  public static PickupNowCollapsibleDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickupNowCollapsibleDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickupNowCollapsibleDetailViewBinding>inflateInternal(inflater, R.layout.pickup_now_collapsible_detail_view, root, attachToRoot, component);
  }
}
