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

public abstract class CartFragmentQuantityDropdownViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView cartFragmentQuantityDropdownIcon;

  @NonNull
  public final ThemedTextView cartFragmentQuantityDropdownText;

  @NonNull
  public final View quantityDropdownConstraintLayout;

  protected CartFragmentQuantityDropdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoReleasableImageView cartFragmentQuantityDropdownIcon, ThemedTextView cartFragmentQuantityDropdownText, View quantityDropdownConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartFragmentQuantityDropdownIcon = cartFragmentQuantityDropdownIcon;
    this.cartFragmentQuantityDropdownText = cartFragmentQuantityDropdownText;
    this.quantityDropdownConstraintLayout = quantityDropdownConstraintLayout;
  }

  @NonNull
  public static CartFragmentQuantityDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentQuantityDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartFragmentQuantityDropdownViewBinding>inflateInternal(inflater, R.layout.cart_fragment_quantity_dropdown_view, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentQuantityDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentQuantityDropdownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CartFragmentQuantityDropdownViewBinding>inflateInternal(inflater, R.layout.cart_fragment_quantity_dropdown_view, null, false, component);
  }
}
