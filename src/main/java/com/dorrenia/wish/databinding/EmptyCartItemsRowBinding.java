package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.listview.HorizontalListView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class EmptyCartItemsRowBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalListView listview;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final View viewAll;

  protected EmptyCartItemsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalListView listview, ThemedTextView title, View viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.title = title;
    this.viewAll = viewAll;
  }

  @NonNull
  public static EmptyCartItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyCartItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyCartItemsRowBinding>inflateInternal(inflater, R.layout.empty_cart_items_row, root, attachToRoot, component);
  }
}
