package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public abstract class DeveloperSettingsSessionTimeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView sessionsListview;

  protected DeveloperSettingsSessionTimeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView sessionsListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionsListview = sessionsListview;
  }

  @NonNull
  public static DeveloperSettingsSessionTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSettingsSessionTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeveloperSettingsSessionTimeFragmentBinding>inflateInternal(inflater, R.layout.developer_settings_session_time_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeveloperSettingsSessionTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeveloperSettingsSessionTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeveloperSettingsSessionTimeFragmentBinding>inflateInternal(inflater, R.layout.developer_settings_session_time_fragment, null, false, component);
  }
}
