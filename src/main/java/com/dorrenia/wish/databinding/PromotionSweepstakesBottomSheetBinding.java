/*
 * Declares the view handles of the sweepstakes promotion bottom sheet: a title, subtitle, promo
 * text, countdown timer, reward amount and type over a background image, optional rules, footer
 * text and a main button. Each handle is assigned once in the constructor. Unlike the other
 * bindings here, its inflate methods take no parent or attach flag. The views always come back
 * detached, and the caller must add them to a container, such as a bottom sheet.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;

public abstract class PromotionSweepstakesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView footerText;

  @NonNull
  public final ThemedButton mainButton;

  @NonNull
  public final ThemedTextView optionalRules;

  @NonNull
  public final ThemedTextView promoText;

  @NonNull
  public final TimerTextView promoTimer;

  @NonNull
  public final ThemedTextView rewardAmount;

  @NonNull
  public final AutoReleasableImageView rewardBg;

  @NonNull
  public final ThemedTextView rewardType;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  protected PromotionSweepstakesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView footerText, ThemedButton mainButton,
      ThemedTextView optionalRules, ThemedTextView promoText, TimerTextView promoTimer,
      ThemedTextView rewardAmount, AutoReleasableImageView rewardBg, ThemedTextView rewardType,
      ThemedTextView subtitle, ThemedTextView title) {
    // The superclass stores the root and the observed field count. The ten views are then kept as
    // final handles from a single inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.mainButton = mainButton;
    this.optionalRules = optionalRules;
    this.promoText = promoText;
    this.promoTimer = promoTimer;
    this.rewardAmount = rewardAmount;
    this.rewardBg = rewardBg;
    this.rewardType = rewardType;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static PromotionSweepstakesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, so callers only need an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated()
  @NonNull
  public static PromotionSweepstakesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means LayoutInflater gives the returned
    // root no layout parameters from a parent. The caller's container decides its size and
    // placement when the view is added.
    return ViewDataBinding.<PromotionSweepstakesBottomSheetBinding>inflateInternal(inflater, R.layout.promotion_sweepstakes_bottom_sheet, null, false, component);
  }
}
