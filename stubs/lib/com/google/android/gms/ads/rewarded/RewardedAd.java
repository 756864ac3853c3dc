// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, the pre-20 rewarded API;
// the served 19.0.1 loads ads only from Google's servers). Ads are a service that is not rebuilt: a
// load finds no ad to show (ERROR_CODE_NO_FILL) unless a test's own call has given one (fill); a
// filled ad opens, gives its reward once watched, and closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_NOT_READY = 2;

    private static RewardItem sFill;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RewardItem mLoaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /** Gives the next loads an ad with this reward (null: no ad again), as a test's call. */
    public static void fill(RewardItem reward) {
        sFill = reward;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        RewardItem fill = sFill;
        mHandler.post(() -> {
            mLoaded = fill;
            if (fill != null) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded != null;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        RewardItem reward = mLoaded;
        mLoaded = null;
        mHandler.post(() -> {
            if (reward == null) {
                callback.onRewardedAdFailedToShow(ERROR_CODE_NOT_READY);
                return;
            }
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(reward);
            callback.onRewardedAdClosed();
        });
    }
}
