/*
 * Exposes the pager and its page indicator from the rotating promotion banner layout as typed
 * fields. The static inflate methods inflate that layout through the data binding runtime, which
 * builds the concrete subclass. That subclass passes the two views to the protected constructor.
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
import com.dorrenia.wish.ui.viewpager.SafeWrappingViewPager;
import com.dorrenia.wish.ui.viewpager.ViewPagerIndicator;

@SuppressWarnings("unchecked")
public abstract class RotatingPromotionBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final SafeWrappingViewPager pager;

  @NonNull
  public final ViewPagerIndicator pagerIndicator;

  /**
   * The subclass passes pager and pagerIndicator already cast, in this order. _localFieldCount is
   * the number of observed fields it tracks.
   */
  protected RotatingPromotionBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SafeWrappingViewPager pager, ViewPagerIndicator pagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @NonNull
  public static RotatingPromotionBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RotatingPromotionBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rotating_promotion_banner_view and returns its registered binding. The
    // three-argument overload fills in the default component.
    return ViewDataBinding.<RotatingPromotionBannerViewBinding>inflateInternal(inflater, R.layout.rotating_promotion_banner_view, root, attachToRoot, component);
  }
}
