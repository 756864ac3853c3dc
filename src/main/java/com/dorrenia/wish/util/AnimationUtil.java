package com.dorrenia.wish.util;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnimationUtil {
    private static final long FADE_IN_UPWARDS_DURATION_MS = 300;

    /** Shows the view by fading it in while it slides up from a little below its place, accelerating. */
    public static void animateViewFadeInUpwardsAccelerate(@NonNull View view,
            @Nullable Animator.AnimatorListener listener) {
        float offset = view.getResources().getDisplayMetrics().density * 40;
        view.setAlpha(0f);
        view.setTranslationY(offset);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(FADE_IN_UPWARDS_DURATION_MS)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(listener)
                .start();
    }
}
