/*
 * Shows the auction-won gavel dialog and plays its celebration once the dialog has popped in.
 * getContentView inflates the layout, logs an impression, and keeps the gavel and two sparkle
 * views. onPopInEnded then starts three independent AnimatorSets, skipping any view that was not
 * found. The gavel swings twice, and cancel() is called when that sequence ends or is cancelled.
 * The sparkle sets have no listener, so only the gavel sequence triggers cancel(), and without a
 * gavel view it is not called from here.
 */
package com.dorrenia.wish.dialog.auction;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.dialog.BaseDialogFragment;

public class AuctionWonGavelAnimationDialogFragment extends BaseDialogFragment {

    /**
     * Null if absent from the layout; onPopInEnded checks each view before animating it.
     */
    private View mGavel;
    private View mSparkleLeft;
    private View mSparkleRight;

    @Nullable
    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the view is returned for the caller to place.
        View rootView = inflater.inflate(R.layout.auction_dialog_bid_won_gavel_layout, container, false);
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MOBILE_AUCTIONS_WON_GAVEL);

        mGavel = rootView.findViewById(R.id.auction_dialog_bid_won_gavel_view);
        mSparkleLeft = rootView.findViewById(R.id.auction_dialog_bid_won_gavel_spark_left);
        mSparkleRight = rootView.findViewById(R.id.auction_dialog_bid_won_gavel_spark_right);

        return rootView;
    }

    @Override
    public void onPopInEnded() {
        // Swing Gavel
        if (mGavel != null) {
            // With a single value, ofFloat animates from the gavel's current rotation to 45
            // degrees.
            ObjectAnimator gavelInfoAnimation = ObjectAnimator.ofFloat(mGavel, "rotation", 45.0f);
            // Each step plays once.
            gavelInfoAnimation.setRepeatCount(0);
            gavelInfoAnimation.setDuration(200);

            ObjectAnimator gavelIdleAnimation = ObjectAnimator.ofFloat(mGavel, "rotation", 0.0f);
            gavelIdleAnimation.setRepeatCount(0);
            gavelIdleAnimation.setDuration(200);

            ObjectAnimator gavelInfoAnimation2 = ObjectAnimator.ofFloat(mGavel, "rotation", 45.0f);
            gavelInfoAnimation2.setRepeatCount(0);
            gavelInfoAnimation2.setDuration(200);

            ObjectAnimator gavelIdleAnimation2 = ObjectAnimator.ofFloat(mGavel, "rotation", 0.0f);
            gavelIdleAnimation2.setRepeatCount(0);
            gavelIdleAnimation2.setDuration(200);

            // Played back to back, the four 200 ms steps take 800 ms: up to 45 degrees by 200,
            // back to 0 by 400, up again by 600, and back to 0 by 800.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(
                    gavelInfoAnimation,
                    gavelIdleAnimation,
                    gavelInfoAnimation2,
                    gavelIdleAnimation2);

            // Both end and cancel lead to cancel(), so it runs however the swing stops.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@Nullable Animator animation) {
                    cancel();
                }

                @Override
                public void onAnimationCancel(@Nullable Animator animation) {
                    cancel();
                }
            });

            animatorSet.start();
        }

        // Flash gavel sparkles
        if (mSparkleLeft != null) {
            ObjectAnimator sparkleOnAnimation = ObjectAnimator.ofFloat(mSparkleLeft, "alpha", 1.0f);
            sparkleOnAnimation.setRepeatCount(0);
            sparkleOnAnimation.setDuration(50);
            // In a sequential set, each start delay counts from the end of the previous step. This
            // flash waits 200 ms, so alpha rises from 200 to 250 ms and falls from 250 to 300 ms,
            // starting as the first swing reaches 45 degrees.
            sparkleOnAnimation.setStartDelay(200);

            ObjectAnimator sparkleOffAnimation = ObjectAnimator.ofFloat(mSparkleLeft, "alpha", 0.0f);
            sparkleOffAnimation.setRepeatCount(0);
            sparkleOffAnimation.setDuration(50);

            ObjectAnimator sparkleOnAnimation2 = ObjectAnimator.ofFloat(mSparkleLeft, "alpha", 1.0f);
            sparkleOnAnimation2.setRepeatCount(0);
            sparkleOnAnimation2.setDuration(50);
            // Waits 350 ms after the first flash ends at 300 ms, so the second flash rises from
            // 650 to 700 ms and falls back by 750 ms.
            sparkleOnAnimation2.setStartDelay(350);

            ObjectAnimator sparkleOffAnimation2 = ObjectAnimator.ofFloat(mSparkleLeft, "alpha", 0.0f);
            sparkleOffAnimation2.setRepeatCount(0);
            sparkleOffAnimation2.setDuration(50);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(
                    sparkleOnAnimation,
                    sparkleOffAnimation,
                    sparkleOnAnimation2,
                    sparkleOffAnimation2);

            animatorSet.start();
        }

        // Uses the same timings as the left sparkle, so both flash together, but this set is
        // started separately rather than chained to the left one.
        if (mSparkleRight != null) {
            ObjectAnimator sparkleOnAnimation = ObjectAnimator.ofFloat(mSparkleRight, "alpha", 1.0f);
            sparkleOnAnimation.setRepeatCount(0);
            sparkleOnAnimation.setDuration(50);
            sparkleOnAnimation.setStartDelay(200);

            ObjectAnimator sparkleOffAnimation = ObjectAnimator.ofFloat(mSparkleRight, "alpha", 0.0f);
            sparkleOffAnimation.setRepeatCount(0);
            sparkleOffAnimation.setDuration(50);

            ObjectAnimator sparkleOnAnimation2 = ObjectAnimator.ofFloat(mSparkleRight, "alpha", 1.0f);
            sparkleOnAnimation2.setRepeatCount(0);
            sparkleOnAnimation2.setDuration(50);
            sparkleOnAnimation2.setStartDelay(350);

            ObjectAnimator sparkleOffAnimation2 = ObjectAnimator.ofFloat(mSparkleRight, "alpha", 0.0f);
            sparkleOffAnimation2.setRepeatCount(0);
            sparkleOffAnimation2.setDuration(50);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(
                    sparkleOnAnimation,
                    sparkleOffAnimation,
                    sparkleOnAnimation2,
                    sparkleOffAnimation2);

            animatorSet.start();
        }
    }
}
