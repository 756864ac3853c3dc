package com.dorrenia.wish.ui.timer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.adapter.DefaultTimerAdapter;
import com.dorrenia.wish.ui.timer.adapter.TimerAdapter;
import com.dorrenia.wish.ui.timer.watcher.TimerWatcher;
import com.dorrenia.wish.util.DateUtil;

import java.util.Date;

public class TimerTextView extends ThemedTextView {
    private final TimerAdapter.TimerTickSpec mTickSpec = new TimerAdapter.TimerTickSpec();
    private final Runnable mTick = this::tick;
    @Nullable
    private TimerAdapter mTimerAdapter;
    private boolean mRunning;

    public TimerTextView(@NonNull Context context) {
        super(context);
    }

    public TimerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Counts down with this adapter, from now. */
    public void setup(@NonNull TimerAdapter timerAdapter) {
        pause();
        mTimerAdapter = timerAdapter;
        render(timerAdapter);
        start();
    }

    /** Counts down to the date, in hours and minutes (minutes only under an hour). */
    public void setup(@NonNull Date targetDate, @Nullable TimerWatcher timerWatcher) {
        setup(targetDate, timerWatcher, null);
    }

    /** Counts down to the date and runs the task when the countdown completes. */
    public void setup(@NonNull Date targetDate, @NonNull Runnable onComplete) {
        setup(targetDate, new TimerWatcher() {
            @Override
            public void onCountdownComplete() {
                onComplete.run();
            }
        });
    }

    /** Counts down to the date, showing time down to the given unit (at least minutes). */
    public void setup(@NonNull Date targetDate, @Nullable TimerWatcher timerWatcher,
                      @Nullable DateUtil.TimeUnit granularity) {
        setup(new DefaultTimerAdapter(getContext(), targetDate, "", granularity, timerWatcher));
    }

    /** Starts (or resumes) counting. */
    public void start() {
        if (mTimerAdapter == null) {
            return;
        }
        mRunning = true;
        scheduleTick(0);
    }

    /** Stops counting; the text keeps its last value. */
    public void pause() {
        mRunning = false;
        removeCallbacks(mTick);
    }

    @Nullable
    public Date getTargetDate() {
        return mTimerAdapter != null ? mTimerAdapter.getTargetDate() : null;
    }

    /** Sets the letter spacing of the countdown. */
    public void safeSetLetterSpacing(float letterSpacing) {
        setLetterSpacing(letterSpacing);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            scheduleTick(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private void scheduleTick(long delayMs) {
        removeCallbacks(mTick);
        if (isAttachedToWindow()) {
            postDelayed(mTick, delayMs);
        }
    }

    private void tick() {
        TimerAdapter adapter = mTimerAdapter;
        if (adapter == null || !mRunning) {
            return;
        }
        adapter.onTick();
        render(adapter);
        if (adapter.hasTimerExpired()) {
            mRunning = false;
            adapter.notifyComplete();
            return;
        }
        adapter.notifyTick();
        // A watcher may have paused or replaced the timer.
        if (mRunning && adapter == mTimerAdapter) {
            scheduleTick(Math.max(0L, adapter.getUpdatePeriod()));
        }
    }

    private void render(@NonNull TimerAdapter adapter) {
        mTickSpec.clear();
        adapter.updateTimerTickSpec(mTickSpec);
        CharSequence measureText = mTickSpec.getMeasureText();
        if (!TextUtils.isEmpty(measureText)) {
            // A width fit for the widest value, so the text does not jump as digits change.
            int width = (int) Math.ceil(getPaint().measureText(measureText, 0, measureText.length()))
                    + getCompoundPaddingLeft() + getCompoundPaddingRight();
            if (getMinWidth() != width) {
                setMinWidth(width);
            }
        }
        setText(mTickSpec.getDisplayText());
    }
}
