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

public abstract class CartHeaderTitleBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final ThemedTextView headerViewSectionSubtitle;

  @NonNull
  public final ThemedTextView headerViewSectionTitle;

  protected CartHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerTop, ThemedTextView headerViewSectionSubtitle, ThemedTextView headerViewSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.headerViewSectionSubtitle = headerViewSectionSubtitle;
    this.headerViewSectionTitle = headerViewSectionTitle;
  }

  @NonNull
  public static CartHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartHeaderTitleBinding>inflateInternal(inflater, R.layout.cart_header_title, root, attachToRoot, component);
  }

  @NonNull
  public static CartHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CartHeaderTitleBinding>inflateInternal(inflater, R.layout.cart_header_title, null, false, component);
  }
}
