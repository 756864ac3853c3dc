package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.databinding.CollapsableContainerBinding;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;

public class CollapsableContainer extends LinearLayout {
    /** Told when the section opens or closes. */
    public interface ExpandListener {
        void onExpandChanged(boolean expanded);
    }

    private final CollapsableContainerBinding mBinding;
    private boolean mExpanded;

    public CollapsableContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = CollapsableContainerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setup(@NonNull String title, @NonNull View content, @NonNull WishAnalyticsEvent openEvent,
            @NonNull WishAnalyticsEvent closeEvent, @Nullable ObservableScrollView scrollView) {
        setup(title, null, content, openEvent, closeEvent, scrollView, null);
    }

    public void setup(@NonNull String title, @Nullable String subtitle, @NonNull View content,
            @NonNull WishAnalyticsEvent openEvent, @NonNull WishAnalyticsEvent closeEvent,
            @Nullable ObservableScrollView scrollView) {
        setup(title, subtitle, content, openEvent, closeEvent, scrollView, null);
    }

    public void setup(@NonNull String title, @Nullable String subtitle, @NonNull View content,
            @NonNull WishAnalyticsEvent openEvent, @NonNull WishAnalyticsEvent closeEvent,
            @Nullable ObservableScrollView scrollView, @Nullable ExpandListener listener) {
        mBinding.title.setText(title);
        mBinding.subtitle.setText(subtitle);
        mBinding.subtitle.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        mBinding.content.removeAllViews();
        mBinding.content.addView(content);
        mBinding.content.setVisibility(GONE);
        mBinding.header.setOnClickListener(view -> {
            mExpanded = !mExpanded;
            mBinding.content.setVisibility(mExpanded ? VISIBLE : GONE);
            (mExpanded ? openEvent : closeEvent).log();
            if (listener != null) {
                listener.onExpandChanged(mExpanded);
            }
            if (mExpanded && scrollView != null) {
                scrollView.post(() -> scrollView.smoothScrollTo(0, getTop()));
            }
        });
    }
}
