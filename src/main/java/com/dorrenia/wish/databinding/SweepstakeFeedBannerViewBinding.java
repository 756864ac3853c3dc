/*
 * Holds the two views of the sweepstake feed banner, a TimerTextView and an
 * AutoReleasableImageView, and inflates R.layout.sweepstake_feed_banner_view. The three-argument
 * inflate adds DataBindingUtil's default component and defers to the four-argument one, which
 * calls ViewDataBinding.inflateInternal. The protected constructor stores each view once.
 */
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
import com.dorrenia.wish.ui.timer.TimerTextView;

public abstract class SweepstakeFeedBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final TimerTextView sweepstakeCountdownView;

  @NonNull
  public final AutoReleasableImageView sweepstakeCountdownViewImage;

  /**
   * The timer comes before the image to match field order; the two have distinct types, so
   * swapping them would not compile.
   */
  protected SweepstakeFeedBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimerTextView sweepstakeCountdownView,
      AutoReleasableImageView sweepstakeCountdownViewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sweepstakeCountdownView = sweepstakeCountdownView;
    this.sweepstakeCountdownViewImage = sweepstakeCountdownViewImage;
  }

  /**
   * root may be null, in which case the banner is inflated without a parent.
   */
  @NonNull
  public static SweepstakeFeedBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SweepstakeFeedBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; root, attachToRoot and component pass straight
    // through.
    return ViewDataBinding.<SweepstakeFeedBannerViewBinding>inflateInternal(inflater, R.layout.sweepstake_feed_banner_view, root, attachToRoot, component);
  }
}
