/*
 * Declares the typed handle for the promotion sweepstakes view layout. It holds fourteen final
 * view fields, stored by a constructor that a concrete subclass calls with views it has pulled
 * from the tree. Static inflate methods build the view tree and its binding in one step. Callers
 * then reach each view through its field instead of looking it up by id.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;

public abstract class PromotionSweepstakesViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView footerText;

  @NonNull
  public final ThemedButton mainButton;

  @NonNull
  public final ThemedTextView optionalForm;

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
  public final ScrollView scrollview;

  @NonNull
  public final View spacer;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Parameters come in alphabetical field order, not layout order. Several share the
   * ThemedTextView type, so a subclass that swaps two of them still compiles but wires the wrong
   * view.
   */
  protected PromotionSweepstakesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView footerText, ThemedButton mainButton, ThemedTextView optionalForm,
      ThemedTextView optionalRules, ThemedTextView promoText, TimerTextView promoTimer,
      ThemedTextView rewardAmount, AutoReleasableImageView rewardBg, ThemedTextView rewardType,
      ScrollView scrollview, View spacer, ThemedTextView subtitle, ThemedTextView title,
      AutoReleasableImageView xButton) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.mainButton = mainButton;
    this.optionalForm = optionalForm;
    this.optionalRules = optionalRules;
    this.promoText = promoText;
    this.promoTimer = promoTimer;
    this.rewardAmount = rewardAmount;
    this.rewardBg = rewardBg;
    this.rewardType = rewardType;
    this.scrollview = scrollview;
    this.spacer = spacer;
    this.subtitle = subtitle;
    this.title = title;
    this.xButton = xButton;
  }

  @NonNull
  public static PromotionSweepstakesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionSweepstakesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.promotion_sweepstakes_view, adds it to root only when
    // attachToRoot is true, and returns the binding created for that layout, which is cast here;
    // with a null root the view gets no layout params from a parent.
    return (PromotionSweepstakesViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promotion_sweepstakes_view, root, attachToRoot, component);
  }
}
