package com.dorrenia.wish.ui.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;

public class ViewPagerIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDotSize;
    private final int mDotSpacing;
    @ColorInt
    private int mSelectedColor;
    @ColorInt
    private int mUnselectedColor;
    @Nullable
    private ViewPager mViewPager;
    @Nullable
    private PagerAdapter mAdapter;
    private int mPageCount;
    private int mCurrentPage;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrentPage = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener =
            (viewPager, oldAdapter, newAdapter) -> watchAdapter(newAdapter);

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updatePages();
        }
    };

    public ViewPagerIndicator(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDotSize = getResources().getDimensionPixelSize(R.dimen.six_padding);
        mDotSpacing = getResources().getDimensionPixelSize(R.dimen.six_padding);
        mSelectedColor = ContextCompat.getColor(context, R.color.main_primary);
        mUnselectedColor = ContextCompat.getColor(context, R.color.gray4);
    }

    public void setup(@NonNull ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageChangeListener);
        viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        watchAdapter(viewPager.getAdapter());
    }

    public void setup(@NonNull ViewPager viewPager, @ColorInt int selectedColor, @ColorInt int unselectedColor) {
        mSelectedColor = selectedColor;
        mUnselectedColor = unselectedColor;
        setup(viewPager);
        invalidate();
    }

    private void watchAdapter(@Nullable PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        updatePages();
    }

    private void updatePages() {
        mPageCount = mAdapter != null ? mAdapter.getCount() : 0;
        mCurrentPage = mViewPager != null ? mViewPager.getCurrentItem() : 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A single page needs no indicator.
        int dots = mPageCount > 1 ? mPageCount : 0;
        int width = getPaddingLeft() + getPaddingRight() + (dots > 0 ? dots * mDotSize + (dots - 1) * mDotSpacing : 0);
        int height = getPaddingTop() + getPaddingBottom() + (dots > 0 ? mDotSize : 0);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (mPageCount <= 1) {
            return;
        }
        int contentWidth = mPageCount * mDotSize + (mPageCount - 1) * mDotSpacing;
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = mDotSize / 2f;
        for (int i = 0; i < mPageCount; i++) {
            mPaint.setColor(i == mCurrentPage ? mSelectedColor : mUnselectedColor);
            canvas.drawCircle(startX + radius + i * (mDotSize + mDotSpacing), centerY, radius, mPaint);
        }
    }
}
