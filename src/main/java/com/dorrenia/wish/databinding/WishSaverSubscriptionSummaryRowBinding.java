/*
 * Exposes the two text views of the subscription summary row layout, name and price, as final
 * fields and provides static inflate factories for that layout. A caller inflates once, then reads
 * the fields directly; the references are set in the constructor and never change for the life of
 * the binding.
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

public abstract class WishSaverSubscriptionSummaryRowBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView name;

  @NonNull
  public final ThemedTextView price;

  protected WishSaverSubscriptionSummaryRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView name, ThemedTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument form, so both overloads
   * inflate the same layout.
   */
  @NonNull
  public static WishSaverSubscriptionSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishSaverSubscriptionSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id through the library; when attachToRoot is true the new row is added
    // to root, otherwise root, if not null, only supplies layout parameters.
    return ViewDataBinding.<WishSaverSubscriptionSummaryRowBinding>inflateInternal(inflater, R.layout.wish_saver_subscription_summary_row, root, attachToRoot, component);
  }
}
