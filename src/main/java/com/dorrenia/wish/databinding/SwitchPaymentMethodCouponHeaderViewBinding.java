/*
 * Gives typed access to a coupon header's four views (a background view, a network image, a title
 * and a description) and inflates R.layout.switch_payment_method_coupon_header_view. The
 * three-argument inflate supplies DataBindingUtil's default component and calls the deprecated
 * four-argument overload, which delegates to ViewDataBinding.inflateInternal. The resulting
 * binding stores its views through the protected constructor, where each field is assigned once.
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
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SwitchPaymentMethodCouponHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final NetworkImageView imageView;

  @NonNull
  public final ThemedTextView title;

  /**
   * description and title are both ThemedTextView, so swapping those two arguments compiles but
   * stores each view in the other's field.
   */
  protected SwitchPaymentMethodCouponHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ThemedTextView description, NetworkImageView imageView,
      ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * A null root with attachToRoot false yields a header that is not attached to any parent.
   */
  @NonNull
  public static SwitchPaymentMethodCouponHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchPaymentMethodCouponHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root, attachToRoot and component pass straight
    // through.
    return ViewDataBinding.<SwitchPaymentMethodCouponHeaderViewBinding>inflateInternal(inflater, R.layout.switch_payment_method_coupon_header_view, root, attachToRoot, component);
  }
}
