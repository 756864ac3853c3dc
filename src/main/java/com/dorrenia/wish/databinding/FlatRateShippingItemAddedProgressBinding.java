/*
 * Declares the public view fields and inflate entry points for the
 * flat_rate_shipping_item_added_progress layout. The layout holds two ThemedTextView instances and
 * a RoundCornerProgressBar. A subclass supplies the actual views through the protected
 * constructor. Callers use one of the static inflate methods, which always go through
 * ViewDataBinding.inflateInternal with this layout's resource id.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class FlatRateShippingItemAddedProgressBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView descriptionText;

  @NonNull
  public final ThemedTextView mainText;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  /**
   * The views arrive already located and cast by the subclass; this constructor only stores them
   * after the superclass records the root and field count.
   */
  protected FlatRateShippingItemAddedProgressBinding(Object _bindingComponent,
      View _root, int _localFieldCount
      , ThemedTextView descriptionText, ThemedTextView mainText, RoundCornerProgressBar progressBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;

    this.mainText = mainText;

    this.progressBar = progressBar;
  }

  @NonNull
  public static FlatRateShippingItemAddedProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so this is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlatRateShippingItemAddedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated views are added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FlatRateShippingItemAddedProgressBinding>inflateInternal(inflater, R.layout.flat_rate_shipping_item_added_progress, root, attachToParent, bindingComponent);
  }
}
