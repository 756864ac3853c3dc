package com.dorrenia.wish.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.menu.MenuFragment;

public abstract class DrawerActivity extends BaseActivity {
    public static final String FRAGMENT_TAG_MENU = "FragmentTagMenu";
    private DrawerLayout mDrawerLayout;

    @NonNull
    @Override
    protected View createContentView() {
        mDrawerLayout = new DrawerLayout(this);
        mDrawerLayout.addView(super.createContentView(), new DrawerLayout.LayoutParams(
                DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT));
        FrameLayout leftDrawer = new FrameLayout(this);
        leftDrawer.setId(R.id.base_activity_left_drawer);
        leftDrawer.setBackgroundColor(getBackgroundColor());
        mDrawerLayout.addView(leftDrawer, new DrawerLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.drawer_width), DrawerLayout.LayoutParams.MATCH_PARENT,
                Gravity.START));
        FrameLayout rightDrawer = new FrameLayout(this);
        rightDrawer.setId(R.id.base_activity_right_drawer);
        rightDrawer.setBackgroundColor(getBackgroundColor());
        mDrawerLayout.addView(rightDrawer, new DrawerLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.drawer_width), DrawerLayout.LayoutParams.MATCH_PARENT,
                Gravity.END));
        return mDrawerLayout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && canHaveMenu() && !isFinishing()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.base_activity_left_drawer, new MenuFragment(), FRAGMENT_TAG_MENU).commitNow();
        }
    }

    /** The home button of a screen with the menu opens it. */
    @Override
    public void onHomeButtonPressed(@NonNull ActionBarManager.HomeButtonMode homeButtonMode) {
        if (homeButtonMode == ActionBarManager.HomeButtonMode.MENU_INDICATOR) {
            mDrawerLayout.openDrawer(Gravity.START);
        } else {
            super.onHomeButtonPressed(homeButtonMode);
        }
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
        if (mDrawerLayout.isDrawerOpen(Gravity.END) || mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
