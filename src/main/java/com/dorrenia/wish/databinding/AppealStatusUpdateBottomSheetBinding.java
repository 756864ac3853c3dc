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

public abstract class AppealStatusUpdateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView button;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final AutoReleasableImageView image;

  @NonNull
  public final ThemedTextView title;

  protected AppealStatusUpdateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView button, ThemedTextView description, AutoReleasableImageView image, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static AppealStatusUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppealStatusUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppealStatusUpdateBottomSheetBinding>inflateInternal(inflater, R.layout.appeal_status_update_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AppealStatusUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppealStatusUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppealStatusUpdateBottomSheetBinding>inflateInternal(inflater, R.layout.appeal_status_update_bottom_sheet, null, false, component);
  }
}
