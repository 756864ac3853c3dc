/*
 * Holds the two views of the product title layout: a themed title text and a translation control,
 * both fixed in the constructor. The inflate overloads load the product_title_view layout and
 * return the binding the library creates. The three-argument form passes the default binding
 * component to the four-argument one.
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
import com.dorrenia.wish.activity.productdetails.featureviews.ProductTitleTranslationOverview;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ProductTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ProductTitleTranslationOverview productDetailsTitleTranslationToggle;

  @NonNull
  public final ThemedTextView productTitleTextView;

  protected ProductTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductTitleTranslationOverview productDetailsTitleTranslationToggle,
      ThemedTextView productTitleTextView) {
    // The superclass stores the root and sizes its observer tracking from the local field count.
    // The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.productDetailsTitleTranslationToggle = productDetailsTitleTranslationToggle;
    this.productTitleTextView = productTitleTextView;
  }

  @NonNull
  public static ProductTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated()
  @NonNull
  public static ProductTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views join root. When it is false, root only lends
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ProductTitleViewBinding>inflateInternal(inflater, R.layout.product_title_view, root, attachToRoot, component);
  }
}
