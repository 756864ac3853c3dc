/*
 * Declares typed handles for the product details action row layout and static entry points that
 * inflate it. The layout has four FrameLayout containers, two AutoReleasableImageView images and a
 * PrimaryProgressBar. A concrete subclass collects the views and passes them to the constructor
 * once. inflate hands the layout resource to the data binding library and narrows the result.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.loading.PrimaryProgressBar;

public abstract class ProductDetailsOverviewButtonsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout messengerShareButton;

  @NonNull
  public final FrameLayout priceWatchButton;

  @NonNull
  public final AutoReleasableImageView priceWatchButtonImage;

  @NonNull
  public final FrameLayout shareButton;

  @NonNull
  public final FrameLayout wishlistButton;

  @NonNull
  public final AutoReleasableImageView wishlistButtonImage;

  @NonNull
  public final PrimaryProgressBar wishlistButtonProgressSpinner;

  /**
   * The compiler cannot tell the four FrameLayout parameters apart, nor the two image parameters.
   * A subclass must keep this order for each field to hold the right view.
   */
  protected ProductDetailsOverviewButtonsBinding(Object _bindingComponent,
       View _root, int _localFieldCount,
       FrameLayout messengerShareButton, FrameLayout priceWatchButton,
       AutoReleasableImageView priceWatchButtonImage, FrameLayout shareButton,
       FrameLayout wishlistButton, AutoReleasableImageView wishlistButtonImage,
       PrimaryProgressBar wishlistButtonProgressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messengerShareButton = messengerShareButton;
    this.priceWatchButton = priceWatchButton;
    this.priceWatchButtonImage = priceWatchButtonImage;
    this.shareButton = shareButton;
    this.wishlistButton = wishlistButton;
    this.wishlistButtonImage = wishlistButtonImage;
    this.wishlistButtonProgressSpinner = wishlistButtonProgressSpinner;
  }

  @NonNull
  public static ProductDetailsOverviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding may still have a rebind pending, and executePendingBindings forces it
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsOverviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this class is the binding type declared for
    // product_details_overview_buttons.
    return (ProductDetailsOverviewButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_details_overview_buttons, root, attachToRoot, component);
  }
}
