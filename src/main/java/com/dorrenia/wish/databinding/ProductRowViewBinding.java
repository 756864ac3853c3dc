/*
 * Holds the views of the product row layout: an action text, top and bottom dividers and a
 * horizontal product list, each set once in the constructor. The inflate overloads load the
 * product_row_view layout and return the binding the data binding library creates for it. The
 * shorter overload supplies the default binding component.
 */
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

public abstract class ProductRowViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView actionButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final HorizontalListView productList;

  @NonNull
  public final View topDivider;

  protected ProductRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView actionButton, View bottomDivider, HorizontalListView productList,
      View topDivider) {
    // The superclass receives the root view and the observed field count. The four views are then
    // stored as final handles, so a binding always refers to the views of one inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomDivider = bottomDivider;
    this.productList = productList;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ProductRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers without their own
    // component can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated()
  @NonNull
  public static ProductRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a false attachToRoot leaves the views detached and uses root only
    // for layout parameters.
    return ViewDataBinding.<ProductRowViewBinding>inflateInternal(inflater, R.layout.product_row_view, root, attachToRoot, component);
  }
}
