package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SizingOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sizingBarNameContainer;

  @NonNull
  public final LinearLayout sizingBarRatioContainer;

  @NonNull
  public final View sizingContainers;

  @NonNull
  public final View sizingHeader;

  @NonNull
  public final ThemedTextView sizingSubtitle;

  protected SizingOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sizingBarNameContainer, LinearLayout sizingBarRatioContainer, View sizingContainers, View sizingHeader, ThemedTextView sizingSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizingBarNameContainer = sizingBarNameContainer;
    this.sizingBarRatioContainer = sizingBarRatioContainer;
    this.sizingContainers = sizingContainers;
    this.sizingHeader = sizingHeader;
    this.sizingSubtitle = sizingSubtitle;
  }

  @NonNull
  public static SizingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SizingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SizingOverviewBinding>inflateInternal(inflater, R.layout.sizing_overview, root, attachToRoot, component);
  }
}
