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
import com.dorrenia.wish.ui.viewpager.SafeViewPager;
import com.dorrenia.wish.ui.viewpager.ViewPagerIndicator;

public abstract class NewUserOnboardingPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView pageButton;

  @NonNull
  public final SafeViewPager viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  protected NewUserOnboardingPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView pageButton, SafeViewPager viewPager, ViewPagerIndicator viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageButton = pageButton;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @NonNull
  public static NewUserOnboardingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserOnboardingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewUserOnboardingPageLayoutBinding>inflateInternal(inflater, R.layout.new_user_onboarding_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewUserOnboardingPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserOnboardingPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewUserOnboardingPageLayoutBinding>inflateInternal(inflater, R.layout.new_user_onboarding_page_layout, null, false, component);
  }
}
