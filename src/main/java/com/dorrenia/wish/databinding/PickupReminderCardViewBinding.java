/*
 * Declares the card layout's views as final public fields and provides static inflate methods that
 * build a binding for it. A subclass constructor passes in views it has already located, in
 * parameter order, and each is stored once. Callers then read the fields to fill in the card. Both
 * inflate methods go through ViewDataBinding.inflateInternal with
 * R.layout.pickup_reminder_card_view, so the object returned is whatever concrete subclass the
 * data binding library builds for that layout.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.WishCardView;

public abstract class PickupReminderCardViewBinding extends ViewDataBinding {
  @NonNull
  public final WishCardView cardBackground;

  @NonNull
  public final Barrier imagesTopBarrier;

  @NonNull
  public final ThemedTextView pickupDate;

  @NonNull
  public final ThemedTextView productCount;

  @NonNull
  public final NetworkImageView productImage1;

  @NonNull
  public final NetworkImageView productImage2;

  @NonNull
  public final NetworkImageView productImage3;

  @NonNull
  public final NetworkImageView productImage4;

  @NonNull
  public final NetworkImageView qrCode;

  @NonNull
  public final ThemedTextView storeDetailsLink;

  @NonNull
  public final ThemedTextView storeName;

  /**
   * Stores each view the subclass hands in. _localFieldCount tells the base class how many
   * observable fields it tracks, and PickupReminderCardViewBindingImpl passes 0.
   */
  protected PickupReminderCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WishCardView cardBackground, Barrier imagesTopBarrier, ThemedTextView pickupDate,
      ThemedTextView productCount, NetworkImageView productImage1, NetworkImageView productImage2,
      NetworkImageView productImage3, NetworkImageView productImage4, NetworkImageView qrCode,
      ThemedTextView storeDetailsLink, ThemedTextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.imagesTopBarrier = imagesTopBarrier;
    this.pickupDate = pickupDate;
    this.productCount = productCount;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.productImage4 = productImage4;
    this.qrCode = qrCode;
    this.storeDetailsLink = storeDetailsLink;
    this.storeName = storeName;
  }

  @NonNull
  public static PickupReminderCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickupReminderCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. As with LayoutInflater, root
    // may be null only when attachToRoot is false.
    return ViewDataBinding.<PickupReminderCardViewBinding>inflateInternal(inflater, R.layout.pickup_reminder_card_view, root, attachToRoot, component);
  }
}
