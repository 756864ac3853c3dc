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

public abstract class BottomSheetDialogButtonBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView button;

  @NonNull
  public final View buttonContainer;

  protected BottomSheetDialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView button, View buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContainer = buttonContainer;
  }

  @NonNull
  public static BottomSheetDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogButtonBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_button, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogButtonBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_button, null, false, component);
  }
}
