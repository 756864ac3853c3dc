/*
 * Exposes the eight views of the preorder overview layout as final fields: a header, a divider,
 * and texts for list price, discounted price, discount percentage, number bought, description and
 * refund. It also provides static inflate methods. A subclass passes the located views to the
 * protected constructor in parameter order. inflate goes through ViewDataBinding.inflateInternal
 * with R.layout.preorder_overview, so the data binding library builds that subclass.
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
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class PreorderOverviewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ThemedTextView headerText;

  @NonNull
  public final ThemedTextView preorderDescriptionText;

  @NonNull
  public final ThemedTextView preorderDiscountPercentage;

  @NonNull
  public final ThemedTextView preorderDiscountedPrice;

  @NonNull
  public final ThemedTextView preorderListPrice;

  @NonNull
  public final ThemedTextView preorderNumBoughtText;

  @NonNull
  public final ThemedTextView preorderRefundText;

  /**
   * Parameter order matters because the subclass passes views by position. Swapping two
   * ThemedTextView parameters would still compile but would store the wrong views.
   */
  protected PreorderOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ThemedTextView headerText, ThemedTextView preorderDescriptionText,
      ThemedTextView preorderDiscountPercentage, ThemedTextView preorderDiscountedPrice,
      ThemedTextView preorderListPrice, ThemedTextView preorderNumBoughtText,
      ThemedTextView preorderRefundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerText = headerText;
    this.preorderDescriptionText = preorderDescriptionText;
    this.preorderDiscountPercentage = preorderDiscountPercentage;
    this.preorderDiscountedPrice = preorderDiscountedPrice;
    this.preorderListPrice = preorderListPrice;
    this.preorderNumBoughtText = preorderNumBoughtText;
    this.preorderRefundText = preorderRefundText;
  }

  @NonNull
  public static PreorderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreorderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies the layout params for the
    // inflated views.
    return ViewDataBinding.<PreorderOverviewBinding>inflateInternal(inflater, R.layout.preorder_overview, root, attachToRoot, component);
  }
}
