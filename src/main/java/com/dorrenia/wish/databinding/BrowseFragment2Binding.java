package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.loading.PrimaryProgressBar;
import com.dorrenia.wish.ui.viewpager.PagerSlidingTabStrip;
import com.dorrenia.wish.ui.viewpager.SafeViewPager;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BrowseFragment2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LoadingPageErrorViewBinding errorView;

  @NonNull
  public final PrimaryProgressBar loadingSpinner;

  @NonNull
  public final SafeViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  protected BrowseFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LoadingPageErrorViewBinding errorView, PrimaryProgressBar loadingSpinner, SafeViewPager pager, PagerSlidingTabStrip tabStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    this.loadingSpinner = loadingSpinner;
    this.pager = pager;
    this.tabStrip = tabStrip;
  }
}
