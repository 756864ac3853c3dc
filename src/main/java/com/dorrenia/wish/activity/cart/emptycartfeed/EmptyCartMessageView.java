/*
 * Shows a gray block with the empty-cart message, its icon drawn above the text, and a browse
 * button. init builds and styles the block. setup gives the button a listener that logs an
 * analytics event and opens the home activity through the fragment; until setup runs, the button
 * has no listener.
 */
package com.dorrenia.wish.activity.cart.emptycartfeed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.databinding.EmptyCartMessageViewBinding;

public class EmptyCartMessageView extends LinearLayout {
    private EmptyCartMessageViewBinding mBinding;

    public EmptyCartMessageView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyCartMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyCartMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public void init() {
        // attachToRoot is true, so the inflated layout becomes children of this LinearLayout.
        mBinding = EmptyCartMessageViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.gray7));
        // Only the top edge is padded, using thirty_six_padding; the other three sides use
        // zero_padding.
        setPadding(getResources().getDimensionPixelSize(R.dimen.zero_padding),
                getResources().getDimensionPixelSize(R.dimen.thirty_six_padding),
                getResources().getDimensionPixelSize(R.dimen.zero_padding),
                getResources().getDimensionPixelSize(R.dimen.zero_padding));
        mBinding.emptyMessage.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.sixteen_padding));
        // The icon goes in the top compound-drawable slot at its intrinsic size, with
        // sixteen_padding between it and the text.
        mBinding.emptyMessage.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.drawable.cart_empty_state_icon_56), null, null);
    }

    public void setup(@NonNull final EmptyCartFeedFragment fragment) {
        mBinding.browseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_EMPTY_CART_CONTINUE_SHOPPING);
                fragment.withActivity(BaseActivity::startHomeActivity);
            }
        });
    }
}
