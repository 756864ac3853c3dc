/*
 * Exposes the views of the subscription tile layout as final fields and provides static inflate
 * factories for it. Besides text views, buttons, a card and an image view it holds layout helpers:
 * Groups, Barriers, Guidelines and plain Views named divider and padding. Callers inflate once and
 * then work with these references directly; they are set in the constructor and never reassigned.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.WishCardView;

public abstract class WishSaverSubscriptionTileViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView cancelled;

  /**
   * A ConstraintLayout Group: setting its visibility changes all the views it references at once.
   */
  @NonNull
  public final Group cancelledGroup;

  @NonNull
  public final WishCardView cardBackground;

  /**
   * The layout's root view; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final ThemedButton declinedButton;

  @NonNull
  public final ThemedTextView declinedDescription;

  @NonNull
  public final Group declinedGroup;

  @NonNull
  public final ThemedTextView declinedTitle;

  @NonNull
  public final ThemedTextView deliveryDateText;

  @NonNull
  public final ThemedTextView deliveryIntervalText;

  @NonNull
  public final ThemedTextView discountText;

  @NonNull
  public final View divider;

  /**
   * A Barrier has no content of its own; its position follows the edges of the views it
   * references.
   */
  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final Group dividerGroup;

  @NonNull
  public final View dividerPadding;

  /**
   * The Guideline fields start and end are fixed positions that other views are constrained to;
   * they draw nothing.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final ThemedTextView nextPaymentDateText;

  @NonNull
  public final View padding;

  @NonNull
  public final Barrier paddingBarrier;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final ThemedTextView productName;

  @NonNull
  public final ThemedButton resubscribeButton;

  @NonNull
  public final Guideline start;

  @NonNull
  public final ThemedTextView variationName;

  /**
   * Views arrive sorted by field name, not by position in the layout, and several share a type, so
   * a subclass that passes two ThemedTextViews in swapped order still compiles but binds them to
   * the wrong fields.
   */
  protected WishSaverSubscriptionTileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView cancelled, Group cancelledGroup,
      WishCardView cardBackground, ConstraintLayout contentWrapper, ThemedButton declinedButton,
      ThemedTextView declinedDescription, Group declinedGroup, ThemedTextView declinedTitle,
      ThemedTextView deliveryDateText, ThemedTextView deliveryIntervalText,
      ThemedTextView discountText, View divider, Barrier dividerBarrier, Group dividerGroup,
      View dividerPadding, Guideline end, ThemedTextView nextPaymentDateText, View padding,
      Barrier paddingBarrier, NetworkImageView productImage, ThemedTextView productName,
      ThemedButton resubscribeButton, Guideline start, ThemedTextView variationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelled = cancelled;
    this.cancelledGroup = cancelledGroup;
    this.cardBackground = cardBackground;
    this.contentWrapper = contentWrapper;
    this.declinedButton = declinedButton;
    this.declinedDescription = declinedDescription;
    this.declinedGroup = declinedGroup;
    this.declinedTitle = declinedTitle;
    this.deliveryDateText = deliveryDateText;
    this.deliveryIntervalText = deliveryIntervalText;
    this.discountText = discountText;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.dividerGroup = dividerGroup;
    this.dividerPadding = dividerPadding;
    this.end = end;
    this.nextPaymentDateText = nextPaymentDateText;
    this.padding = padding;
    this.paddingBarrier = paddingBarrier;
    this.productImage = productImage;
    this.productName = productName;
    this.resubscribeButton = resubscribeButton;
    this.start = start;
    this.variationName = variationName;
  }

  @NonNull
  public static WishSaverSubscriptionTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishSaverSubscriptionTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tile layout by resource id; with attachToRoot false, root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<WishSaverSubscriptionTileViewBinding>inflateInternal(inflater, R.layout.wish_saver_subscription_tile_view, root, attachToRoot, component);
  }
}
