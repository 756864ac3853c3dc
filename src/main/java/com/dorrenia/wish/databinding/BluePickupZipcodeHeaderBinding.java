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

public abstract class BluePickupZipcodeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView spinner;

  @NonNull
  public final ThemedTextView title;

  protected BluePickupZipcodeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView spinner, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.title = title;
  }

  @NonNull
  public static BluePickupZipcodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluePickupZipcodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluePickupZipcodeHeaderBinding>inflateInternal(inflater, R.layout.blue_pickup_zipcode_header, root, attachToRoot, component);
  }

  @NonNull
  public static BluePickupZipcodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluePickupZipcodeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BluePickupZipcodeHeaderBinding>inflateInternal(inflater, R.layout.blue_pickup_zipcode_header, null, false, component);
  }
}
