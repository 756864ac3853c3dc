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

public abstract class AuthorizedBrandCircularLogoViewBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView logo;

  protected AuthorizedBrandCircularLogoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static AuthorizedBrandCircularLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizedBrandCircularLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.authorized_brand_circular_logo_view, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorizedBrandCircularLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizedBrandCircularLogoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.authorized_brand_circular_logo_view, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static AuthorizedBrandCircularLogoViewBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new AuthorizedBrandCircularLogoViewBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
