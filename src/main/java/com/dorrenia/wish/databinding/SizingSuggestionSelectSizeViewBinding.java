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

public abstract class SizingSuggestionSelectSizeViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final View xButton;

  protected SizingSuggestionSelectSizeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, ThemedTextView title, View xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
    this.xButton = xButton;
  }

  @NonNull
  public static SizingSuggestionSelectSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SizingSuggestionSelectSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SizingSuggestionSelectSizeViewBinding>inflateInternal(inflater, R.layout.sizing_suggestion_select_size_view, root, attachToRoot, component);
  }

  @NonNull
  public static SizingSuggestionSelectSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SizingSuggestionSelectSizeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SizingSuggestionSelectSizeViewBinding>inflateInternal(inflater, R.layout.sizing_suggestion_select_size_view, null, false, component);
  }
}
