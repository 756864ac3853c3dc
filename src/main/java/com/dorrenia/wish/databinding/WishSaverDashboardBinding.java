/*
 * Declares the typed views of the subscription dashboard: an app bar with collapsing toolbar and
 * header view, a tab strip, a view pager and a divider. It offers no inflate factory of its own,
 * so instances come from constructing a subclass, which passes each view into the protected
 * constructor. The fields are final and set once there.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverDashboardHeaderView;
import com.dorrenia.wish.ui.viewpager.PagerSlidingTabStrip;
import com.dorrenia.wish.ui.viewpager.SafeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class WishSaverDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final WishSaverDashboardHeaderView header;

  /**
   * The tab strip shown above viewPager. Both are exposed so callers can connect them.
   */
  @NonNull
  public final PagerSlidingTabStrip tabBar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final SafeViewPager viewPager;

  /**
   * The root ConstraintLayout has no field here. The subclass keeps it in its own private field.
   */
  protected WishSaverDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, WishSaverDashboardHeaderView header,
      PagerSlidingTabStrip tabBar, View topDivider, SafeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.tabBar = tabBar;
    this.topDivider = topDivider;
    this.viewPager = viewPager;
  }
}
