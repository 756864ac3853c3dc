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

public abstract class ThankYouBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView actionButton;

  @NonNull
  public final ThemedTextView message;

  @NonNull
  public final ThemedTextView title;

  protected ThankYouBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView actionButton, ThemedTextView message, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static ThankYouBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThankYouBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThankYouBottomSheetBinding>inflateInternal(inflater, R.layout.thank_you_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ThankYouBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThankYouBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ThankYouBottomSheetBinding>inflateInternal(inflater, R.layout.thank_you_bottom_sheet, null, false, component);
  }
}
