/*
 * Holds final references to the six views of the private discount splash layout and provides
 * static inflate methods. The views are accept and decline buttons, a horizontal guideline,
 * invitation and title texts, and a product image. The protected constructor stores the views a
 * subclass passes in. inflate hands R.layout.private_discount_splash to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding typed as this
 * class.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class PrivateDiscountSplashBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton acceptButton;

  @NonNull
  public final ThemedButton declineButton;

  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final ThemedTextView invitationText;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final ThemedTextView titleText;

  /**
   * Each field is set exactly once, here. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields it watches.
   */
  protected PrivateDiscountSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton acceptButton, ThemedButton declineButton, Guideline horizontalCenter,
      ThemedTextView invitationText, NetworkImageView productImage, ThemedTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.horizontalCenter = horizontalCenter;
    this.invitationText = invitationText;
    this.productImage = productImage;
    this.titleText = titleText;
  }

  @NonNull
  public static PrivateDiscountSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateDiscountSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivateDiscountSplashBinding>inflateInternal(inflater, R.layout.private_discount_splash, root, attachToRoot, component);
  }
}
