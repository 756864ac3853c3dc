package com.dorrenia.wish.ui.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.ui.view.SlidingTabStrip;

import java.util.Arrays;

public class PagerSlidingTabStrip extends SlidingTabStrip {
    private boolean[] mTabBadged = new boolean[0];
    private int[] mTabIcons = new int[0];
    @Nullable
    private WishAnalyticsEvent mTabClickEvent;

    public PagerSlidingTabStrip(@NonNull Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Follows the pager, and logs the event (labelled with the tab's title) on each tab tap. */
    public void setViewPager(@NonNull ViewPager pager, @Nullable WishAnalyticsEvent tabClickEvent) {
        mTabClickEvent = tabClickEvent;
        setViewPager(pager);
    }

    /** Finds which of the adapter's first count tabs show an icon. */
    public void inferTabTypes(@NonNull PagerAdapter adapter, int count) {
        mTabIcons = new int[Math.max(0, count)];
        if (adapter instanceof IconTabProvider) {
            for (int i = 0; i < mTabIcons.length; i++) {
                mTabIcons[i] = ((IconTabProvider) adapter).getPageIconResId(i);
            }
        }
    }

    /** Badges the tabs (applies from the next {@link #notifyDataSetChanged()}). */
    public void setTabBadged(@NonNull boolean[] tabBadged) {
        mTabBadged = Arrays.copyOf(tabBadged, tabBadged.length);
    }

    /** Badges one tab or not; true when that changed it (then call {@link #notifyDataSetChanged()}). */
    public boolean setTabBadged(int position, boolean badged) {
        if (position < 0) {
            return false;
        }
        if (position >= mTabBadged.length) {
            if (!badged) {
                return false;
            }
            mTabBadged = Arrays.copyOf(mTabBadged, position + 1);
        }
        if (mTabBadged[position] == badged) {
            return false;
        }
        mTabBadged[position] = badged;
        return true;
    }

    @NonNull
    @Override
    protected View createTabView(int position, @NonNull CharSequence title) {
        View tab = super.createTabView(position, title);
        if (tab instanceof TextView) {
            Context context = getContext();
            Drawable icon = position < mTabIcons.length && mTabIcons[position] != 0
                    ? ContextCompat.getDrawable(context, mTabIcons[position]) : null;
            if (icon != null) {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            Drawable badge = null;
            if (position < mTabBadged.length && mTabBadged[position]) {
                int size = getResources().getDimensionPixelSize(R.dimen.six_padding);
                ShapeDrawable dot = new ShapeDrawable(new OvalShape());
                dot.getPaint().setColor(ContextCompat.getColor(context, R.color.red));
                dot.setBounds(0, 0, size, size);
                badge = dot;
            }
            TextView textTab = (TextView) tab;
            textTab.setCompoundDrawablesRelative(icon, null, badge, null);
            textTab.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.six_padding));
        }
        return tab;
    }

    @Override
    protected void onTabClicked(int position) {
        if (mTabClickEvent != null) {
            View tab = getTabView(position);
            mTabClickEvent.log(tab instanceof TextView ? ((TextView) tab).getText().toString() : String.valueOf(position));
        }
        super.onTabClicked(position);
    }
}
