/*
 * A bottom sheet that asks the user to rate the app: a static factory creates it, then chained
 * setters fill in and reveal the optional parts, each setter writing into the view binding and
 * returning the same instance. The constructor inflates the binding and wires the close, rate and
 * later buttons before any setter can run, so setters may be called straight after create. Rate
 * opens the store, later just closes, and both log their own analytics event before dismissing.
 * Close and other cancellations go through the overridden cancel, which logs the configured cancel
 * event if one was set.
 */
package com.dorrenia.wish.dialog.rateapp;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.AppRatingOption;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.databinding.RateAppBottomSheetBinding;
import com.dorrenia.wish.util.StoreUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class RateAppBottomSheet extends BottomSheetDialog {
    @NonNull
    public static RateAppBottomSheet create(@NonNull BaseActivity baseActivity) {
        return new RateAppBottomSheet(baseActivity);
    }

    /**
     * Kept so the rate button can open the store from the hosting activity.
     */
    private BaseActivity mBaseActivity;
    private RateAppBottomSheetBinding mBinding;
    /**
     * Stays null until setOnCancelEvent is called; cancel then skips logging.
     */
    private WishAnalyticsLogger.WishAnalyticsEvent mOnCancelEvent;

    @NonNull
    public RateAppBottomSheet setTitle(@NonNull String title) {
        mBinding.title.setText(title);
        return this;
    }

    @NonNull
    public RateAppBottomSheet setBody(@NonNull String body) {
        mBinding.body.setText(body);
        return this;
    }

    @NonNull
    public RateAppBottomSheet setRateButton(@NonNull String text) {
        // The rate button is made visible only here, once a label is supplied.
        mBinding.rateButton.setVisibility(View.VISIBLE);
        mBinding.rateButtonText.setText(text);
        return this;
    }

    @NonNull
    public RateAppBottomSheet setLaterButton(@NonNull String text) {
        mBinding.laterButton.setVisibility(View.VISIBLE);
        mBinding.laterButton.setText(text);
        return this;
    }

    @NonNull
    public RateAppBottomSheet setHeaderImage(@DrawableRes int resId) {
        mBinding.image.setVisibility(View.VISIBLE);
        mBinding.image.setImageResource(resId);
        LinearLayout contentContainer = mBinding.contentContainer;
        // Only the top padding is replaced, with the thirty-two padding dimension, so the content
        // gets that spacing below the image; left, right and bottom keep their current values.
        contentContainer.setPadding(
                contentContainer.getPaddingLeft(),
                WishApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.thirty_two_padding),
                mBinding.contentContainer.getPaddingRight(),
                mBinding.contentContainer.getPaddingBottom()
        );
        return this;
    }

    @NonNull
    public RateAppBottomSheet setAppRatingOptions(@NonNull List<AppRatingOption> appRatingOptions, @NonNull RateAppOptionAdapter.OnItemClickListener onItemClickListener) {
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        setupFlexboxLayout(appRatingOptions, onItemClickListener);
        return this;
    }

    @NonNull
    public RateAppBottomSheet setDuration(long durationMs) {
        // A Handler made with no arguments is tied to the calling thread's Looper, so this must be
        // called on a thread that has one. Each call schedules a further dismiss, and the timer is
        // not cancelled if the sheet closes earlier.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, durationMs);
        return this;
    }

    @NonNull
    public RateAppBottomSheet setOnCancelEvent(@NonNull WishAnalyticsLogger.WishAnalyticsEvent event) {
        mOnCancelEvent = event;
        return this;
    }

    /**
     * Protected; create is the public way to build one.
     */
    protected RateAppBottomSheet(@NonNull BaseActivity baseActivity) {
        super(baseActivity);
        mBaseActivity = baseActivity;
        init();
    }

    private void init() {
        // Inflated during construction so that mBinding exists before any chained setter touches
        // it.
        mBinding = RateAppBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        mBinding.xButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                // Goes through cancel rather than dismiss so the cancel event gets logged; the
                // rate and later buttons dismiss instead and log only their own click events.
                cancel();
            }
        });

        mBinding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_RATE_APP_RATE_ON_APP_STORE_RATE_BUTTON);
                // The store is opened before the sheet is dismissed, using the stored activity
                // rather than the dialog's context.
                StoreUtil.startStoreActivity(mBaseActivity);
                dismiss();
            }
        });

        mBinding.laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_RATE_APP_RATE_ON_APP_STORE_LATER_BUTTON);
                dismiss();
            }
        });
    }

    private void setupFlexboxLayout(@NonNull List<AppRatingOption> appRatingOptions, @NonNull RateAppOptionAdapter.OnItemClickListener onItemClickListener) {
        // Options are laid out in rows that wrap and are centred horizontally, so short labels
        // share a line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);

        // The adapter receives this sheet so that tapping an option can dismiss it.
        RateAppOptionAdapter rateAppOptionAdapter = new RateAppOptionAdapter(this, appRatingOptions, onItemClickListener);
        mBinding.recyclerView.setLayoutManager(flexboxLayoutManager);
        mBinding.recyclerView.setAdapter(rateAppOptionAdapter);
    }

    @Override
    public void cancel() {
        // Back presses and outside touches on a cancelable dialog also arrive here, so they log
        // the same event as the close button.
        if (mOnCancelEvent != null) {
            WishAnalyticsLogger.trackEvent(mOnCancelEvent);
        }
        super.cancel();
    }
}
