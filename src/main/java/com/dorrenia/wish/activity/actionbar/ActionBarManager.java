package com.dorrenia.wish.activity.actionbar;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.link.DeepLinkManager;
import com.dorrenia.wish.ui.view.SlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class ActionBarManager {
    public enum HomeButtonMode {
        MENU_INDICATOR, BACK_ARROW, X_ICON
    }

    private static final long FADE_DURATION_MS = 300;

    private final BaseActivity mActivity;
    private final Toolbar mToolbar;
    private final TextView mTitleView;
    private final List<ActionBarItem> mItems = new ArrayList<>();
    private WishActionBarTheme mTheme;
    private HomeButtonMode mHomeButtonMode;

    public ActionBarManager(@NonNull BaseActivity activity, @NonNull Toolbar toolbar) {
        mActivity = activity;
        mToolbar = toolbar;
        mTitleView = new TextView(activity);
        mTitleView.setTextAppearance(R.style.ActionBarTitle);
        mToolbar.addView(mTitleView);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setTheme(WishActionBarTheme.createDefault());
        setHomeButtonMode(activity.canHaveMenu() ? HomeButtonMode.MENU_INDICATOR : HomeButtonMode.BACK_ARROW);
    }

    public void setTitle(@Nullable String title) {
        mTitleView.setText(title);
    }

    public void setTitleDrawableStart(@Nullable Drawable drawable, int padding) {
        mTitleView.setCompoundDrawablesRelative(drawable, null, null, null);
        mTitleView.setCompoundDrawablePadding(padding);
    }

    public void setTitleLetterSpacing(float letterSpacing) {
        mTitleView.setLetterSpacing(letterSpacing);
    }

    @NonNull
    public WishActionBarTheme getTheme() {
        return mTheme;
    }

    public void setTheme(@NonNull WishActionBarTheme theme) {
        mTheme = theme;
        mToolbar.setVisibility(theme.getOverlayType() == WishActionBarTheme.OverlayType.GONE ? View.GONE : View.VISIBLE);
        mToolbar.setBackgroundColor(theme.getBackgroundColor(mActivity));
        mTitleView.setTextColor(theme.getTextColor(mActivity));
        mActivity.getWindow().setStatusBarColor(theme.getStatusBarColor(mActivity));
        tintNavigationIcon();
    }

    /** Moves the bar's colours from the current theme to the given one, then keeps that theme. */
    public void setFadeToTheme(@NonNull WishActionBarTheme theme) {
        ValueAnimator fade = ValueAnimator.ofObject(new ArgbEvaluator(),
                mTheme.getBackgroundColor(mActivity), theme.getBackgroundColor(mActivity));
        fade.setDuration(FADE_DURATION_MS);
        fade.addUpdateListener(animation -> mToolbar.setBackgroundColor((int) animation.getAnimatedValue()));
        fade.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setTheme(theme);
            }
        });
        fade.start();
    }

    @NonNull
    public HomeButtonMode getHomeButtonMode() {
        return mHomeButtonMode;
    }

    public void setHomeButtonMode(@NonNull HomeButtonMode homeButtonMode) {
        mHomeButtonMode = homeButtonMode;
        mToolbar.setNavigationContentDescription(null);
        switch (homeButtonMode) {
            case MENU_INDICATOR:
                mToolbar.setNavigationIcon(R.drawable.menu_icon);
                mToolbar.setNavigationContentDescription(R.string.menu);
                break;
            case X_ICON:
                mToolbar.setNavigationIcon(R.drawable.abc_ic_clear_material);
                break;
            default:
                mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
                break;
        }
        mToolbar.setNavigationOnClickListener(view -> mActivity.onHomeButtonPressed(mHomeButtonMode));
        tintNavigationIcon();
    }

    private void tintNavigationIcon() {
        Drawable icon = mToolbar.getNavigationIcon();
        if (icon != null && mTheme != null) {
            icon.mutate().setTint(mTheme.getNavIconTintColor(mActivity));
        }
    }

    public void addActionBarItem(@NonNull ActionBarItem item) {
        mItems.add(item);
        mActivity.invalidateOptionsMenu();
    }

    public void clearRightActionBarItems() {
        mItems.clear();
        mActivity.invalidateOptionsMenu();
    }

    /** Puts the items in the bar's menu. */
    public void populateMenu(@NonNull Menu menu) {
        for (int i = 0; i < mItems.size(); i++) {
            ActionBarItem item = mItems.get(i);
            MenuItem menuItem = menu.add(Menu.NONE, item.getId(), i, item.getTitle());
            menuItem.setIcon(item.getIconResId());
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            if (item.getIconResId() != 0) {
                // the icon with its title beside it, so that the button says what it does
                TextView button = new TextView(mActivity);
                int padding = mActivity.getResources().getDimensionPixelSize(R.dimen.eight_padding);
                button.setId(item.getId());
                button.setText(item.getTitle());
                button.setTextColor(mTheme.getTextColor(mActivity));
                button.setGravity(Gravity.CENTER_VERTICAL);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
                button.setCompoundDrawablePadding(padding);
                button.setPaddingRelative(padding, 0, padding * 2, 0);
                button.setOnClickListener(view -> mActivity.onOptionsItemSelected(menuItem));
                menuItem.setActionView(button);
            }
        }
    }

    /** Runs the action of the item with the id; false when it has none (its screen handles it). */
    public boolean handleItemSelected(int itemId) {
        for (ActionBarItem item : mItems) {
            if (item.getId() == itemId && item.getAction() != null) {
                item.getAction().run();
                return true;
            }
        }
        return false;
    }

    /** The bar's badge over the menu button: this app's bar shows none (no notification count), so there is none to show or hide. */
    public void setBadgeVisible(boolean visible) {
    }

    /** The home screen's bar: the app's name over the feed. */
    public void startHomepageSearchBar() {
        setTitle(mActivity.getString(R.string.app_name));
    }

    /** The items every screen's bar has: the cart, opened through its deep link. */
    public void addDefaultActionBarItems() {
        addActionBarItem(new ActionBarItem(ActionBarItem.ITEM_ID_CART, mActivity.getString(R.string.cart),
                R.drawable.cart_icon, () -> DeepLinkManager.processDeepLink(mActivity,
                        new DeepLink(WishApplication.getDeepLinkProtocol() + "://cart"))));
    }

    public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip) {
        mTheme.stylizeTabStrip(tabStrip, mActivity);
    }

    /** The selected tab's text in the theme's selected colour, the others in its plain one. */
    public void refreshTabStripFontColors(@NonNull SlidingTabStrip tabStrip, int selectedPosition) {
        ViewGroup tabs = (ViewGroup) tabStrip.getChildAt(0);
        for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i) instanceof TextView) {
                ((TextView) tabs.getChildAt(i)).setTextColor(mTheme.getTabTextColor(mActivity, i == selectedPosition));
            }
        }
    }
}
