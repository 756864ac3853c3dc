package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedEditText;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class BrandsFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ThemedTextView errorMessage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ThemedEditText searchBar;

  @NonNull
  public final ThemedTextView tryAgainText;

  protected BrandsFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorLayout, ThemedTextView errorMessage, RecyclerView recycler, ThemedEditText searchBar, ThemedTextView tryAgainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.recycler = recycler;
    this.searchBar = searchBar;
    this.tryAgainText = tryAgainText;
  }

  @NonNull
  public static BrandsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandsFeedFragmentBinding>inflateInternal(inflater, R.layout.brands_feed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrandsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrandsFeedFragmentBinding>inflateInternal(inflater, R.layout.brands_feed_fragment, null, false, component);
  }
}
