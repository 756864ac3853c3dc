package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public abstract class CircularTimerViewBinding extends ViewDataBinding {
  @NonNull
  public final View progressView;

  @NonNull
  public final View timer;

  protected CircularTimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View progressView, View timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.timer = timer;
  }

  @NonNull
  public static CircularTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircularTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircularTimerViewBinding>inflateInternal(inflater, R.layout.circular_timer_view, root, attachToRoot, component);
  }

  @NonNull
  public static CircularTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircularTimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircularTimerViewBinding>inflateInternal(inflater, R.layout.circular_timer_view, null, false, component);
  }
}
