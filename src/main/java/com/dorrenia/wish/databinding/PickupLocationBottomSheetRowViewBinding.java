package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class PickupLocationBottomSheetRowViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView addressDistance;

  @NonNull
  public final ThemedTextView hours;

  @NonNull
  public final View info;

  @NonNull
  public final ThemedTextView inventory;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final ThemedTextView storeName;

  protected PickupLocationBottomSheetRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView addressDistance, ThemedTextView hours, View info, ThemedTextView inventory, RadioButton radio, ThemedTextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDistance = addressDistance;
    this.hours = hours;
    this.info = info;
    this.inventory = inventory;
    this.radio = radio;
    this.storeName = storeName;
  }

  @NonNull
  public static PickupLocationBottomSheetRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickupLocationBottomSheetRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickupLocationBottomSheetRowViewBinding>inflateInternal(inflater, R.layout.pickup_location_bottom_sheet_row_view, root, attachToRoot, component);
  }
}
