package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class DeveloperSettingsSessionTimeInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final ThemedTextView sessionDuration;

  @NonNull
  public final ThemedTextView sessionName;

  protected DeveloperSettingsSessionTimeInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dropdownArrow, ThemedTextView sessionDuration, ThemedTextView sessionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownArrow = dropdownArrow;
    this.sessionDuration = sessionDuration;
    this.sessionName = sessionName;
  }

  @NonNull
  public static DeveloperSettingsSessionTimeInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSettingsSessionTimeInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeveloperSettingsSessionTimeInfoRowBinding>inflateInternal(inflater, R.layout.developer_settings_session_time_info_row, root, attachToRoot, component);
  }

  @NonNull
  public static DeveloperSettingsSessionTimeInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSettingsSessionTimeInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeveloperSettingsSessionTimeInfoRowBinding>inflateInternal(inflater, R.layout.developer_settings_session_time_info_row, null, false, component);
  }
}
