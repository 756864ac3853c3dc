/*
 * Declares the binding type for the multiple pickup locations warning layout, holding a divider,
 * two AutoReleasableImageView fields and a ThemedTextView, with static inflate methods that build
 * an instance from R.layout.cart_multiple_pickup_locations_warning.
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
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartMultiplePickupLocationsWarningBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AutoReleasableImageView pin;

  @NonNull
  public final ThemedTextView text;

  @NonNull
  public final AutoReleasableImageView x;

  /**
   * The views come from a subclass that has already located them in the inflated layout.
   * _localFieldCount goes up to ViewDataBinding and is 0 in
   * CartMultiplePickupLocationsWarningBindingImpl.
   */
  protected CartMultiplePickupLocationsWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AutoReleasableImageView pin, ThemedTextView text,
      AutoReleasableImageView x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.pin = pin;
    this.text = text;
    this.x = x;
  }

  @NonNull
  public static CartMultiplePickupLocationsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartMultiplePickupLocationsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, root may be null, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<CartMultiplePickupLocationsWarningBinding>inflateInternal(inflater, R.layout.cart_multiple_pickup_locations_warning, root, attachToRoot, component);
  }
}
