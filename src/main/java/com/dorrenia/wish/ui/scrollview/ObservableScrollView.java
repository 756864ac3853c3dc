package com.dorrenia.wish.ui.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(int left, int top);
    }

    /** A view inside the scroll view that wants to know when it is first seen. */
    public interface ObservableScrollViewChild {
        void onViewVisible();
    }

    private final Set<View> mSeenChildren = Collections.newSetFromMap(new WeakHashMap<>());
    private final Rect mVisibleRect = new Rect();
    @Nullable
    private ScrollViewListener mScrollViewListener;

    public ObservableScrollView(@NonNull Context context) {
        super(context);
    }

    public ObservableScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(@Nullable ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(left, top);
        }
        notifyVisibleChildren(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        notifyVisibleChildren(this);
    }

    private void notifyVisibleChildren(@NonNull ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (child instanceof ObservableScrollViewChild) {
                if (!mSeenChildren.contains(child) && child.getHeight() > 0
                        && child.getLocalVisibleRect(mVisibleRect)) {
                    mSeenChildren.add(child);
                    ((ObservableScrollViewChild) child).onViewVisible();
                }
            } else if (child instanceof ViewGroup) {
                notifyVisibleChildren((ViewGroup) child);
            }
        }
    }
}
