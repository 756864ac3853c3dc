/*
 * Declares typed view handles and inflate entry points for a related items section. The section
 * has a header row with a title and a view-all control, a horizontal list, and a multi-row list. A
 * concrete subclass sets the fields once through the constructor, and inflate narrows the
 * library's binding to this type.
 */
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
import com.dorrenia.wish.ui.listview.HorizontalListView;
import com.dorrenia.wish.ui.recyclerview.MultiRowView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ProductDetailsFragmentRelatedItemsViewBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalListView relatedItemsList;

  @NonNull
  public final LinearLayout rowHeader;

  @NonNull
  public final ThemedTextView rowTitle;

  @NonNull
  public final MultiRowView twoRowRelatedItemsList;

  @NonNull
  public final ThemedTextView viewAllButton;

  /**
   * A subclass must pass the views in parameter order. rowTitle and viewAllButton share a type, so
   * swapping them would still compile.
   */
  protected ProductDetailsFragmentRelatedItemsViewBinding(Object _bindingComponent,
       View _root, int _localFieldCount,
       HorizontalListView relatedItemsList, LinearLayout rowHeader, ThemedTextView rowTitle,
       MultiRowView twoRowRelatedItemsList, ThemedTextView viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedItemsList = relatedItemsList;
    this.rowHeader = rowHeader;
    this.rowTitle = rowTitle;
    this.twoRowRelatedItemsList = twoRowRelatedItemsList;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public static ProductDetailsFragmentRelatedItemsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsFragmentRelatedItemsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated views unparented.
    return (ProductDetailsFragmentRelatedItemsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_details_fragment_related_items_view, root, attachToRoot, component);
  }
}
