package com.dorrenia.wish.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorrenia.cute.R;

/** A screen with drawers beside its main content: the right drawer holds the screen's own panel (e.g. filters). */
public abstract class DrawerActivity extends BaseActivity {
    private DrawerLayout mDrawerLayout;

    @NonNull
    @Override
    protected View createContentView() {
        mDrawerLayout = new DrawerLayout(this);
        mDrawerLayout.addView(super.createContentView(), new DrawerLayout.LayoutParams(
                DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT));
        FrameLayout rightDrawer = new FrameLayout(this);
        rightDrawer.setId(R.id.base_activity_right_drawer);
        rightDrawer.setBackgroundColor(getBackgroundColor());
        mDrawerLayout.addView(rightDrawer, new DrawerLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.drawer_width), DrawerLayout.LayoutParams.MATCH_PARENT,
                Gravity.END));
        return mDrawerLayout;
    }

    @Override
    public boolean canHaveMenu() {
        return true;
    }

    /** The key of this screen's entry in the menu, marked as the current one. */
    @Nullable
    public String getMenuKey() {
        return null;
    }

    /** The tab of the bottom navigation this screen belongs to, or -1. */
    public int getBottomNavigationTabIndex() {
        return -1;
    }

    public void openRightDrawer() {
        mDrawerLayout.openDrawer(Gravity.END);
    }

    public void closeDrawers() {
        mDrawerLayout.closeDrawers();
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
