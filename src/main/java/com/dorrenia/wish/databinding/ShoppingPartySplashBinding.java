package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;

public abstract class ShoppingPartySplashBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton acceptButton;

  @NonNull
  public final ThemedTextView body;

  @NonNull
  public final ThemedTextView dateText;

  @NonNull
  public final View infoButton;

  @NonNull
  public final View lowerDateTimeText;

  @NonNull
  public final View noThanks;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final ThemedTextView timeTextLower;

  @NonNull
  public final ThemedTextView timeTextUpper;

  @NonNull
  public final TimerTextView timerLower;

  @NonNull
  public final TimerTextView timerUpper;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final View upperDateTimeText;

  protected ShoppingPartySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedButton acceptButton, ThemedTextView body, ThemedTextView dateText, View infoButton, View lowerDateTimeText, View noThanks, NetworkImageView productImage, ThemedTextView timeTextLower, ThemedTextView timeTextUpper, TimerTextView timerLower, TimerTextView timerUpper, ThemedTextView title, View upperDateTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.body = body;
    this.dateText = dateText;
    this.infoButton = infoButton;
    this.lowerDateTimeText = lowerDateTimeText;
    this.noThanks = noThanks;
    this.productImage = productImage;
    this.timeTextLower = timeTextLower;
    this.timeTextUpper = timeTextUpper;
    this.timerLower = timerLower;
    this.timerUpper = timerUpper;
    this.title = title;
    this.upperDateTimeText = upperDateTimeText;
  }

  @NonNull
  public static ShoppingPartySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingPartySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingPartySplashBinding>inflateInternal(inflater, R.layout.shopping_party_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingPartySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingPartySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShoppingPartySplashBinding>inflateInternal(inflater, R.layout.shopping_party_splash, null, false, component);
  }
}
