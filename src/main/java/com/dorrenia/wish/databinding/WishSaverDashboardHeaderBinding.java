/*
 * Declares the dashboard header's typed views, a title, a description and a bottom divider, plus
 * factories that inflate the header layout. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, and the resulting subclass supplies the three views to the
 * protected constructor, which stores them in final fields.
 */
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

public abstract class WishSaverDashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final ThemedTextView title;

  /**
   * Stores the three views once. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected WishSaverDashboardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, ThemedTextView description, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.description = description;
    this.title = title;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WishSaverDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The cast holds because inflateInternal builds the binding
   * registered for this layout id.
   */
  @Deprecated
  @NonNull
  public static WishSaverDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WishSaverDashboardHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wish_saver_dashboard_header, root, attachToRoot, component);
  }
}
