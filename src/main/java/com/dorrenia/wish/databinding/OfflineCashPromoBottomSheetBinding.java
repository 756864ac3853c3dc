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

public abstract class OfflineCashPromoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView bottomSheetTitle;

  @NonNull
  public final View closeButton;

  @NonNull
  public final ThemedTextView firstBulletBody;

  @NonNull
  public final ThemedTextView firstBulletTitle;

  @NonNull
  public final ThemedTextView footerText;

  @NonNull
  public final ThemedTextView note;

  @NonNull
  public final ThemedTextView secondBulletBody1;

  @NonNull
  public final ThemedTextView secondBulletBody2;

  @NonNull
  public final ThemedTextView secondBulletTitle;

  protected OfflineCashPromoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView bottomSheetTitle, View closeButton, ThemedTextView firstBulletBody, ThemedTextView firstBulletTitle, ThemedTextView footerText, ThemedTextView note, ThemedTextView secondBulletBody1, ThemedTextView secondBulletBody2, ThemedTextView secondBulletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeButton = closeButton;
    this.firstBulletBody = firstBulletBody;
    this.firstBulletTitle = firstBulletTitle;
    this.footerText = footerText;
    this.note = note;
    this.secondBulletBody1 = secondBulletBody1;
    this.secondBulletBody2 = secondBulletBody2;
    this.secondBulletTitle = secondBulletTitle;
  }

  @NonNull
  public static OfflineCashPromoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineCashPromoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineCashPromoBottomSheetBinding>inflateInternal(inflater, R.layout.offline_cash_promo_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineCashPromoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineCashPromoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OfflineCashPromoBottomSheetBinding>inflateInternal(inflater, R.layout.offline_cash_promo_bottom_sheet, null, false, component);
  }
}
