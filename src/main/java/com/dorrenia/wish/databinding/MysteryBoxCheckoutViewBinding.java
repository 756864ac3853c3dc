package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class MysteryBoxCheckoutViewBinding extends ViewDataBinding {
  @NonNull
  public final View backArrow;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final ThemedTextView doneButton;

  @NonNull
  public final View noThanksText;

  @NonNull
  public final ThemedTextView productBadgeText;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final ThemedTextView titleText;

  protected MysteryBoxCheckoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View backArrow, LinearLayout contentHolder, ThemedTextView doneButton, View noThanksText, ThemedTextView productBadgeText, NetworkImageView productImage, ThemedTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.contentHolder = contentHolder;
    this.doneButton = doneButton;
    this.noThanksText = noThanksText;
    this.productBadgeText = productBadgeText;
    this.productImage = productImage;
    this.titleText = titleText;
  }

  @NonNull
  public static MysteryBoxCheckoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysteryBoxCheckoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MysteryBoxCheckoutViewBinding>inflateInternal(inflater, R.layout.mystery_box_checkout_view, root, attachToRoot, component);
  }

  @NonNull
  public static MysteryBoxCheckoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysteryBoxCheckoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MysteryBoxCheckoutViewBinding>inflateInternal(inflater, R.layout.mystery_box_checkout_view, null, false, component);
  }
}
