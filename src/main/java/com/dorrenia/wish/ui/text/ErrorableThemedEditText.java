package com.dorrenia.wish.ui.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class ErrorableThemedEditText extends ThemedEditText {
    private static final int[] STATE_ERRORED = {R.attr.state_errored};

    private boolean mErrored;

    public ErrorableThemedEditText(@NonNull Context context) {
        super(context);
    }

    public ErrorableThemedEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorableThemedEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isErrored() {
        return mErrored;
    }

    /** The same as {@link #isErrored()}, for Kotlin callers that read it as {@code errored}. */
    public boolean getErrored() {
        return mErrored;
    }

    public void setErrored(boolean errored) {
        if (mErrored != errored) {
            mErrored = errored;
            refreshDrawableState();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mErrored) {
            View.mergeDrawableStates(state, STATE_ERRORED);
        }
        return state;
    }
}
