/*
 * Declares the typed view handles of the referral program screen. These cover an info card, a
 * coupon code area with copy and share controls, a countdown timer view and a referral history
 * list. Subclasses pass every view into the protected constructor, which stores each in a final
 * field. Instances come from the inflate methods: the three-argument one fills in the default
 * binding component, and the four-argument one inflates R.layout.referral_program_fragment through
 * ViewDataBinding.inflateInternal.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;

public abstract class ReferralProgramFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView cashEarnedText;

  @NonNull
  public final ThemedTextView couponCodeText;

  @NonNull
  public final ThemedTextView couponCopyText;

  @NonNull
  public final ImageButton couponShareButton;

  @NonNull
  public final LinearLayout historyCard;

  /**
   * Only the list view itself is held here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ThemedTextView infoBody;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final ThemedTextView infoWhatsWishCash;

  @NonNull
  public final TimerTextView limitedTimeReferralTimer;

  @NonNull
  public final ThemedTextView referralHistoryStatus;

  @NonNull
  public final ThemedTextView wishCashCardText;

  /**
   * Twelve views arrive in field order after the field count. Since many share the ThemedTextView
   * type, a mismatched order would compile yet bind the wrong view.
   */
  protected ReferralProgramFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView cashEarnedText, ThemedTextView couponCodeText,
      ThemedTextView couponCopyText, ImageButton couponShareButton, LinearLayout historyCard,
      RecyclerView historyList, ThemedTextView infoBody, LinearLayout infoCard,
      ThemedTextView infoWhatsWishCash, TimerTextView limitedTimeReferralTimer,
      ThemedTextView referralHistoryStatus, ThemedTextView wishCashCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashEarnedText = cashEarnedText;
    this.couponCodeText = couponCodeText;
    this.couponCopyText = couponCopyText;
    this.couponShareButton = couponShareButton;
    this.historyCard = historyCard;
    this.historyList = historyList;
    this.infoBody = infoBody;
    this.infoCard = infoCard;
    this.infoWhatsWishCash = infoWhatsWishCash;
    this.limitedTimeReferralTimer = limitedTimeReferralTimer;
    this.referralHistoryStatus = referralHistoryStatus;
    this.wishCashCardText = wishCashCardText;
  }

  @NonNull
  public static ReferralProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload is the one to call, since the four-argument one is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for this layout id and builds it from the
    // inflated view.
    return ViewDataBinding.<ReferralProgramFragmentBinding>inflateInternal(inflater, R.layout.referral_program_fragment, root, attachToRoot, component);
  }
}
