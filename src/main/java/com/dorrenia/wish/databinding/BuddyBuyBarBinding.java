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
import com.dorrenia.wish.ui.timer.TimerTextView;

public abstract class BuddyBuyBarBinding extends ViewDataBinding {
  @NonNull
  public final TimerTextView buddyBuyTimer;

  @NonNull
  public final ThemedTextView title;

  protected BuddyBuyBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TimerTextView buddyBuyTimer, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buddyBuyTimer = buddyBuyTimer;
    this.title = title;
  }

  @NonNull
  public static BuddyBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuddyBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.buddy_buy_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BuddyBuyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuddyBuyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.buddy_buy_bar, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static BuddyBuyBarBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new BuddyBuyBarBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
