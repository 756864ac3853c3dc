/*
 * Declares the views of the delivery-frequency bottom sheet as public final fields: a header
 * layout, a list, two text views and an image. The static inflate methods build the binding from
 * the layout resource. The concrete subclass supplies each view through the protected constructor.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishSaverDeliveryFrequencyBottomSheetBinding extends ViewDataBinding {
  /**
   * The subclass fills this with slot 0 of its mapped views, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final ImageView xButton;

  /**
   * Arguments are positional; title and subtitle share a type, so swapping them in a subclass
   * still compiles and wires the wrong view.
   */
  protected WishSaverDeliveryFrequencyBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, RecyclerView recyclerView,
      ThemedTextView subtitle, ThemedTextView title, ImageView xButton) {
    // _localFieldCount is the number of observable fields the binding watches; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.xButton = xButton;
  }

  @NonNull
  public static WishSaverDeliveryFrequencyBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the app-wide default component, which stays
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishSaverDeliveryFrequencyBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The attachToRoot flag follows LayoutInflater rules: when false, root only supplies layout
    // params and the returned view is not added to it.
    return ViewDataBinding.<WishSaverDeliveryFrequencyBottomSheetBinding>inflateInternal(inflater, R.layout.wish_saver_delivery_frequency_bottom_sheet, root, attachToRoot, component);
  }
}
