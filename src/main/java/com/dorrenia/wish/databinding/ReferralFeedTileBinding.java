/*
 * Declares typed handles for a referral feed tile: image views, text views, a card view, a
 * background view and three constraint barriers. The protected constructor only copies the views
 * it receives into final fields. The two inflate methods are the public way to get an instance.
 * The short inflate passes the default binding component; the long one inflates
 * R.layout.referral_feed_tile and lets ViewDataBinding.inflateInternal return the subclass that
 * supplies these views.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.card.CashCard;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ReferralFeedTileBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView badge;

  /**
   * Barriers take part in constraint layout positioning only and draw nothing.
   */
  @NonNull
  public final Barrier badgeBarrier;

  @NonNull
  public final CashCard customTileImage;

  @NonNull
  public final View imageBackground;

  @NonNull
  public final ThemedTextView inviteButton;

  @NonNull
  public final ThemedTextView tileCaption;

  @NonNull
  public final NetworkImageView tileImage;

  @NonNull
  public final Barrier tileImageBottom;

  @NonNull
  public final Barrier tileImageTop;

  @NonNull
  public final ThemedTextView tileTagline;

  @NonNull
  public final ThemedTextView tileTitle;

  /**
   * The eleven views arrive in field declaration order. A subclass must match that order, because
   * several arguments share a type and a swap would still compile.
   */
  protected ReferralFeedTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkImageView badge, Barrier badgeBarrier, CashCard customTileImage, View imageBackground,
      ThemedTextView inviteButton, ThemedTextView tileCaption, NetworkImageView tileImage,
      Barrier tileImageBottom, Barrier tileImageTop, ThemedTextView tileTagline,
      ThemedTextView tileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.badgeBarrier = badgeBarrier;
    this.customTileImage = customTileImage;
    this.imageBackground = imageBackground;
    this.inviteButton = inviteButton;
    this.tileCaption = tileCaption;
    this.tileImage = tileImage;
    this.tileImageBottom = tileImageBottom;
    this.tileImageTop = tileImageTop;
    this.tileTagline = tileTagline;
    this.tileTitle = tileTitle;
  }

  @NonNull
  public static ReferralFeedTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with the default component, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralFeedTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferralFeedTileBinding>inflateInternal(inflater, R.layout.referral_feed_tile, root, attachToRoot, component);
  }
}
