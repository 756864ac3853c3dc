/*
 * Holds final references to the five views of the header layout (wrapper, title, pager, pager
 * indicator and divider) and offers static inflate methods. The protected constructor only stores
 * what the subclass hands it. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.pickup_reminder_header_view, which builds the subclass tied to that layout.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.viewpager.SafeWrappingViewPager;
import com.dorrenia.wish.ui.viewpager.ViewPagerIndicator;

public abstract class PickupReminderHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final SafeWrappingViewPager pager;

  @NonNull
  public final ViewPagerIndicator pagerIndicator;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Called once per binding. Each argument is stored unchanged, and because all the fields are
   * final, none can be reassigned later.
   */
  protected PickupReminderHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, SafeWrappingViewPager pager,
      ViewPagerIndicator pagerIndicator, ThemedTextView title, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.title = title;
    this.wrapper = wrapper;
  }

  @NonNull
  public static PickupReminderHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickupReminderHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated; the three-argument overload above is the one to prefer.
    return ViewDataBinding.<PickupReminderHeaderViewBinding>inflateInternal(inflater, R.layout.pickup_reminder_header_view, root, attachToRoot, component);
  }
}
