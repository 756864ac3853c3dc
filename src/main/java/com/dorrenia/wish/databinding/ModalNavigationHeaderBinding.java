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

public abstract class ModalNavigationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final ThemedTextView modalTitle;

  protected ModalNavigationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, ThemedTextView modalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.modalTitle = modalTitle;
  }

  @NonNull
  public static ModalNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModalNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.modal_navigation_header, root, attachToRoot, component);
  }

  @NonNull
  public static ModalNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModalNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.modal_navigation_header, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static ModalNavigationHeaderBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new ModalNavigationHeaderBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
