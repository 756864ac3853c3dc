/*
 * Gives typed access to the variation selector and the sizing suggestions footer of the
 * select-variation bottom sheet layout. The static inflate methods inflate
 * select_variation_bottom_sheet through the data binding runtime. The concrete binding built there
 * passes both views to the protected constructor, which keeps them in final fields.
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
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsFooterView;
import com.dorrenia.wish.dialog.addtocart.SelectVariationView;

@SuppressWarnings("unchecked")
public abstract class SelectVariationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final SelectVariationView selectVariationView;

  @NonNull
  public final SizingSuggestionsFooterView sizingSuggestionFooter;

  /**
   * The two views must be passed in this order. _localFieldCount counts the observed fields that
   * the subclass tracks.
   */
  protected SelectVariationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectVariationView selectVariationView,
      SizingSuggestionsFooterView sizingSuggestionFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectVariationView = selectVariationView;
    this.sizingSuggestionFooter = sizingSuggestionFooter;
  }

  @NonNull
  public static SelectVariationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVariationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the bottom sheet layout into root, attaching it only if
    // attachToRoot is true, and returns the binding registered for it.
    return ViewDataBinding.<SelectVariationBottomSheetBinding>inflateInternal(inflater, R.layout.select_variation_bottom_sheet, root, attachToRoot, component);
  }
}
