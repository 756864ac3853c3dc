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

public abstract class DescriptionDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final DetailSectionBanner descriptionBanner;

  @NonNull
  public final CollapsableContainer descriptionCollapsableContainer;

  protected DescriptionDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, DetailSectionBanner descriptionBanner, CollapsableContainer descriptionCollapsableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionBanner = descriptionBanner;
    this.descriptionCollapsableContainer = descriptionCollapsableContainer;
  }

  @NonNull
  public static DescriptionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DescriptionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DescriptionDetailViewBinding>inflateInternal(inflater, R.layout.description_detail_view, root, attachToRoot, component);
  }
}
