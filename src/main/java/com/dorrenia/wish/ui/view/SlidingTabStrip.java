package com.dorrenia.wish.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.util.FontUtil;

public class SlidingTabStrip extends HorizontalScrollView {

    /** An adapter whose tabs can show an icon beside their title. */
    public interface IconTabProvider {
        @DrawableRes
        int getPageIconResId(int position);
    }

    private final LinearLayout mTabsContainer;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Nullable
    private ViewPager mPager;
    @Nullable
    private PagerAdapter mAdapter;
    private int mTabCount;
    private int mCurrentPosition;
    private float mCurrentPositionOffset;
    private int mSelectedPosition;
    private int mLastScrollX;

    @ColorInt
    private int mIndicatorColor;
    @ColorInt
    private int mUnderlineColor;
    @ColorInt
    private int mDividerColor;
    @ColorInt
    private int mSelectedTextColor;
    @ColorInt
    private int mTextColor;
    private int mSelectedTypefaceStyle = Typeface.NORMAL;
    private int mTypefaceStyle = Typeface.NORMAL;
    private boolean mShouldExpand;
    private int mIndicatorHeight;
    private int mIndicatorPadding;
    private int mUnderlineHeight;
    private final int mDividerPadding;
    private final int mDividerWidth;
    private final int mTabPadding;
    private final int mScrollOffset;
    private int mTextSize;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position >= mTabsContainer.getChildCount()) {
                return;
            }
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            View tab = mTabsContainer.getChildAt(position);
            scrollToChild(position, tab != null ? (int) (positionOffset * tab.getWidth()) : 0);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mSelectedPosition = position;
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && mPager != null) {
                scrollToChild(mPager.getCurrentItem(), 0);
            }
        }
    };

    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener =
            (viewPager, oldAdapter, newAdapter) -> {
                watchAdapter(newAdapter);
                notifyDataSetChanged();
            };

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabStrip(@NonNull Context context) {
        this(context, null);
    }

    public SlidingTabStrip(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabStrip(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorColor = ContextCompat.getColor(context, R.color.main_primary);
        mUnderlineColor = ContextCompat.getColor(context, R.color.gray6);
        mDividerColor = ContextCompat.getColor(context, R.color.gray6);
        mTextColor = ContextCompat.getColor(context, R.color.text_primary);
        mSelectedTextColor = mTextColor;
        mIndicatorHeight = getResources().getDimensionPixelSize(R.dimen.tab_strip_indicator_height);
        mUnderlineHeight = getResources().getDimensionPixelSize(R.dimen.divider);
        mDividerPadding = getResources().getDimensionPixelSize(R.dimen.twelve_padding);
        mDividerWidth = getResources().getDimensionPixelSize(R.dimen.divider);
        mTabPadding = getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
        mScrollOffset = getResources().getDimensionPixelSize(R.dimen.sixty_four_padding);
        mTextSize = getResources().getDimensionPixelSize(R.dimen.tab_strip_text_size);
        mDividerPaint.setStrokeWidth(mDividerWidth);
    }

    public void setViewPager(@NonNull ViewPager pager) {
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
            mPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mPager = pager;
        pager.addOnPageChangeListener(mPageListener);
        pager.addOnAdapterChangeListener(mAdapterChangeListener);
        watchAdapter(pager.getAdapter());
        notifyDataSetChanged();
    }

    private void watchAdapter(@Nullable PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager != null ? mPager.getAdapter() : null;
        mTabCount = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < mTabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            final int position = i;
            View tab = createTabView(position, title != null ? title : "");
            tab.setFocusable(true);
            tab.setOnClickListener(v -> onTabClicked(position));
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            mTabsContainer.addView(tab, position, mShouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mSelectedPosition = mPager != null ? mPager.getCurrentItem() : 0;
        mCurrentPosition = mSelectedPosition;
        mCurrentPositionOffset = 0f;
        updateTabStyles();
        post(() -> scrollToChild(mCurrentPosition, 0));
    }

    /** Makes the tab of a page; the text of a tab is styled by the strip. */
    @NonNull
    protected View createTabView(int position, @NonNull CharSequence title) {
        ThemedTextView tab = new ThemedTextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        return tab;
    }

    /** A tab was tapped: its page is shown. */
    protected void onTabClicked(int position) {
        if (mPager != null) {
            mPager.setCurrentItem(position);
        }
    }

    /** The tab of a page, or null. */
    @Nullable
    protected View getTabView(int position) {
        return position >= 0 && position < mTabsContainer.getChildCount() ? mTabsContainer.getChildAt(position) : null;
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View view = mTabsContainer.getChildAt(i);
            if (!(view instanceof TextView)) {
                continue;
            }
            TextView tab = (TextView) view;
            boolean selected = i == mSelectedPosition;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.setTextColor(selected ? mSelectedTextColor : mTextColor);
            tab.setTypeface(FontUtil.getTypefaceForStyle(selected ? mSelectedTypefaceStyle : mTypefaceStyle));
        }
    }

    private void scrollToChild(int position, int offset) {
        View tab = getTabView(position);
        if (tab == null) {
            return;
        }
        int newScrollX = tab.getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= mScrollOffset;
        }
        if (newScrollX != mLastScrollX) {
            mLastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || mTabCount == 0) {
            return;
        }
        int height = getHeight();

        mRectPaint.setColor(mUnderlineColor);
        canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mRectPaint);

        View currentTab = getTabView(mCurrentPosition);
        if (currentTab != null) {
            float lineLeft = currentTab.getLeft();
            float lineRight = currentTab.getRight();
            View nextTab = getTabView(mCurrentPosition + 1);
            if (mCurrentPositionOffset > 0f && nextTab != null) {
                lineLeft = mCurrentPositionOffset * nextTab.getLeft() + (1f - mCurrentPositionOffset) * lineLeft;
                lineRight = mCurrentPositionOffset * nextTab.getRight() + (1f - mCurrentPositionOffset) * lineRight;
            }
            mRectPaint.setColor(mIndicatorColor);
            canvas.drawRect(lineLeft + mIndicatorPadding, height - mIndicatorHeight,
                    lineRight - mIndicatorPadding, height, mRectPaint);
        }

        mDividerPaint.setColor(mDividerColor);
        for (int i = 0; i < mTabCount - 1; i++) {
            View tab = mTabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), mDividerPadding, tab.getRight(), height - mDividerPadding, mDividerPaint);
        }
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        mIndicatorHeight = indicatorHeightPx;
        invalidate();
    }

    /** Insets the indicator from both sides of its tab. */
    public void setIndicatorPadding(int indicatorPaddingPx) {
        mIndicatorPadding = indicatorPaddingPx;
        invalidate();
    }

    public void setIndicatorColorResource(@ColorRes int resId) {
        mIndicatorColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        mUnderlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setUnderlineColor(@ColorInt int color) {
        mUnderlineColor = color;
        invalidate();
    }

    public void setUnderlineColorResource(@ColorRes int resId) {
        setUnderlineColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setDividerColorResource(@ColorRes int resId) {
        mDividerColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    public void setTextSize(int textSizePx) {
        mTextSize = textSizePx;
        updateTabStyles();
    }

    /** One text colour for every tab. */
    public void setTextColorResource(@ColorRes int resId) {
        setTextColorResources(resId, resId);
    }

    /** The text colour of the selected tab and of the others. */
    public void setTextColorResources(@ColorRes int selectedResId, @ColorRes int unselectedResId) {
        mSelectedTextColor = ContextCompat.getColor(getContext(), selectedResId);
        mTextColor = ContextCompat.getColor(getContext(), unselectedResId);
        updateTabStyles();
    }

    /** The typeface style ({@link Typeface#BOLD}...) of the selected tab and of the others. */
    public void setTextStyles(int selectedStyle, int unselectedStyle) {
        mSelectedTypefaceStyle = selectedStyle;
        mTypefaceStyle = unselectedStyle;
        updateTabStyles();
    }

    public boolean getShouldExpand() {
        return mShouldExpand;
    }

    /** When set, the tabs share the strip's width equally (applies from the next rebuild). */
    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
    }
}
