package com.dorrenia.wish.activity.feed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.ui.image.ImageRestorable;

public abstract class CollapsableFeedHeaderView extends FrameLayout implements ImageRestorable {

    /** Nothing until the clip ratio, then quadratic up to 1. */
    public static class QuadraticClipInterpolator implements TimeInterpolator {
        private final float mClip;

        public QuadraticClipInterpolator(float clip) {
            mClip = clip;
        }

        @Override
        public float getInterpolation(float input) {
            if (input <= mClip) {
                return 0f;
            }
            float ratio = (input - mClip) / (1f - mClip);
            return ratio * ratio;
        }
    }

    @Nullable
    private TimeInterpolator mInterpolator;

    public CollapsableFeedHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public CollapsableFeedHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsableFeedHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    public abstract View getExpandedView();

    @NonNull
    public abstract View getCollapsedView();

    /** True when this view holds its two forms itself; false when the feed places them. */
    public boolean addViewsToParent() {
        return true;
    }

    @Nullable
    public TimeInterpolator getInterpolator() {
        return mInterpolator;
    }

    public void setInterpolator(@Nullable TimeInterpolator interpolator) {
        mInterpolator = interpolator;
    }

    /** Takes the forms in (when it holds them) and, when asked, shows the expanded form. */
    public void updateUI(boolean expand) {
        if (addViewsToParent()) {
            for (View view : new View[]{getExpandedView(), getCollapsedView()}) {
                if (view.getParent() != this) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
            }
        }
        if (expand) {
            interpolate(0f);
        }
    }

    /** How far the expanded form has scrolled away: 0 = all shown, 1 = gone (only the collapsed form shows). */
    public void interpolate(float ratio) {
        float collapsed = mInterpolator != null ? mInterpolator.getInterpolation(ratio) : ratio;
        View collapsedView = getCollapsedView();
        collapsedView.setAlpha(collapsed);
        collapsedView.setVisibility(collapsed > 0f ? View.VISIBLE : View.INVISIBLE);
        getExpandedView().setAlpha(1f - collapsed);
    }
}
