package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.listview.HorizontalListView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartOutOfStockReplacementProductsRowBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView collapsibleIcon;

  @NonNull
  public final HorizontalListView list;

  @NonNull
  public final ThemedTextView title;

  protected CartOutOfStockReplacementProductsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoReleasableImageView collapsibleIcon, HorizontalListView list, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsibleIcon = collapsibleIcon;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static CartOutOfStockReplacementProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartOutOfStockReplacementProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.cart_out_of_stock_replacement_products_row, root, attachToRoot, component);
  }

  @NonNull
  public static CartOutOfStockReplacementProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartOutOfStockReplacementProductsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.cart_out_of_stock_replacement_products_row, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static CartOutOfStockReplacementProductsRowBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new CartOutOfStockReplacementProductsRowBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
