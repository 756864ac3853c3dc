package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public abstract class GrantLocationPermissionDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View grantLocationPermissionOfferDialogButton;

  protected GrantLocationPermissionDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View grantLocationPermissionOfferDialogButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grantLocationPermissionOfferDialogButton = grantLocationPermissionOfferDialogButton;
  }

  @NonNull
  public static GrantLocationPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrantLocationPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrantLocationPermissionDialogFragmentBinding>inflateInternal(inflater, R.layout.grant_location_permission_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GrantLocationPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrantLocationPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GrantLocationPermissionDialogFragmentBinding>inflateInternal(inflater, R.layout.grant_location_permission_dialog_fragment, null, false, component);
  }
}
