package com.dorrenia.wish.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Deque;

public class Truss {
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private final Deque<OpenSpan> mStack = new ArrayDeque<>();

    @NonNull
    public Truss append(@Nullable CharSequence text) {
        if (text != null) {
            mBuilder.append(text);
        }
        return this;
    }

    /** Starts a span at the current end of the text. */
    @NonNull
    public Truss pushSpan(@NonNull Object span) {
        mStack.push(new OpenSpan(mBuilder.length(), span));
        return this;
    }

    /** Ends the most recently pushed span at the current end of the text. */
    @NonNull
    public Truss popSpan() {
        OpenSpan openSpan = mStack.pop();
        mBuilder.setSpan(openSpan.mSpan, openSpan.mStart, mBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** The text so far; spans still open end at its end. */
    @NonNull
    public CharSequence build() {
        while (!mStack.isEmpty()) {
            popSpan();
        }
        return mBuilder;
    }

    private static final class OpenSpan {
        private final int mStart;
        private final Object mSpan;

        private OpenSpan(int start, @NonNull Object span) {
            mStart = start;
            mSpan = span;
        }
    }
}
