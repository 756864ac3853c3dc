package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.widget.LinearLayout;
import com.dorrenia.wish.ui.grid.StaggeredGridView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class MysteryBoxFeedViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fadingHeader;

  @NonNull
  public final ThemedTextView fadingHeaderText;

  @NonNull
  public final StaggeredGridView productGridView;

  protected MysteryBoxFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fadingHeader, ThemedTextView fadingHeaderText, StaggeredGridView productGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fadingHeader = fadingHeader;
    this.fadingHeaderText = fadingHeaderText;
    this.productGridView = productGridView;
  }

  @NonNull
  public static MysteryBoxFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysteryBoxFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MysteryBoxFeedViewBinding>inflateInternal(inflater, R.layout.mystery_box_feed_view, root, attachToRoot, component);
  }

  @NonNull
  public static MysteryBoxFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysteryBoxFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MysteryBoxFeedViewBinding>inflateInternal(inflater, R.layout.mystery_box_feed_view, null, false, component);
  }
}
