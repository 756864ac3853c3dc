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

public abstract class MysteryBoxFeedHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView headerSubtitleText;

  @NonNull
  public final ThemedTextView headerTitleText;

  protected MysteryBoxFeedHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView headerSubtitleText, ThemedTextView headerTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSubtitleText = headerSubtitleText;
    this.headerTitleText = headerTitleText;
  }

  @NonNull
  public static MysteryBoxFeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysteryBoxFeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MysteryBoxFeedHeaderViewBinding>inflateInternal(inflater, R.layout.mystery_box_feed_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static MysteryBoxFeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysteryBoxFeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MysteryBoxFeedHeaderViewBinding>inflateInternal(inflater, R.layout.mystery_box_feed_header_view, null, false, component);
  }
}
