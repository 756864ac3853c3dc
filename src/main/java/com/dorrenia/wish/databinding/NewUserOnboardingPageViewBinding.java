package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class NewUserOnboardingPageViewBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView imageView;

  @NonNull
  public final ThemedTextView pageSubtitle;

  @NonNull
  public final ThemedTextView pageTitle;

  protected NewUserOnboardingPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView imageView, ThemedTextView pageSubtitle, ThemedTextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static NewUserOnboardingPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserOnboardingPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewUserOnboardingPageViewBinding>inflateInternal(inflater, R.layout.new_user_onboarding_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewUserOnboardingPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserOnboardingPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewUserOnboardingPageViewBinding>inflateInternal(inflater, R.layout.new_user_onboarding_page_view, null, false, component);
  }
}
