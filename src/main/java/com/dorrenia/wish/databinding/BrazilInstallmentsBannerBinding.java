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

public abstract class BrazilInstallmentsBannerBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView installmentBannerIcon;

  @NonNull
  public final ThemedTextView installmentConditions;

  @NonNull
  public final View installmentsBannerLearnMore;

  @NonNull
  public final ThemedTextView installmentsBannerTopLine;

  protected BrazilInstallmentsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoReleasableImageView installmentBannerIcon, ThemedTextView installmentConditions, View installmentsBannerLearnMore, ThemedTextView installmentsBannerTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installmentBannerIcon = installmentBannerIcon;
    this.installmentConditions = installmentConditions;
    this.installmentsBannerLearnMore = installmentsBannerLearnMore;
    this.installmentsBannerTopLine = installmentsBannerTopLine;
  }

  @NonNull
  public static BrazilInstallmentsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrazilInstallmentsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrazilInstallmentsBannerBinding>inflateInternal(inflater, R.layout.brazil_installments_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BrazilInstallmentsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrazilInstallmentsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrazilInstallmentsBannerBinding>inflateInternal(inflater, R.layout.brazil_installments_banner, null, false, component);
  }
}
