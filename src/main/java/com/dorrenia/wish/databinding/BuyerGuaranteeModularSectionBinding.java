/*
 * Abstract binding for the buyer guarantee modular section layout, exposing its subtitle and
 * more-button text views as final fields. The static inflate methods forward
 * R.layout.buyer_guarantee_modular_section to ViewDataBinding.inflateInternal, which returns the
 * concrete binding built through the protected constructor.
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

public abstract class BuyerGuaranteeModularSectionBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView moreButton;

  @NonNull
  public final ThemedTextView subtitle;

  protected BuyerGuaranteeModularSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView moreButton, ThemedTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.subtitle = subtitle;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static BuyerGuaranteeModularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static BuyerGuaranteeModularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyerGuaranteeModularSectionBinding>inflateInternal(inflater, R.layout.buyer_guarantee_modular_section, root, attachToRoot, component);
  }
}
