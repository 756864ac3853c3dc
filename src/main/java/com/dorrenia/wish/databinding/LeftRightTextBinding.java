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

public abstract class LeftRightTextBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView leftText;

  @NonNull
  public final ThemedTextView rightText;

  protected LeftRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView leftText, ThemedTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static LeftRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeftRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.left_right_text, root, attachToRoot, component);
  }

  @NonNull
  public static LeftRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeftRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.left_right_text, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static LeftRightTextBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new LeftRightTextBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
