/*
 * Cart screen variant for one-click purchase: it supplies its own content and service fragments,
 * reports its own analytics page type, slides up on entry, and shows no action bar over a
 * transparent background and status bar.
 */
package com.dorrenia.wish.activity.cart.oneclickbuy;

import android.graphics.Color;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger;

public class OneClickBuyActivity extends CartActivity {

    @Override
    @NonNull
    protected UiFragment createMainContentFragment() {
        return new OneClickBuyFragment();
    }

    @NonNull
    @Override
    protected ServiceFragment createServiceFragment() {
        return new OneClickBuyServiceFragment();
    }

    @Override
    @NonNull
    public GoogleAnalyticsLogger.PageViewType getGoogleAnalyticsPageViewType() {
        return GoogleAnalyticsLogger.PageViewType.ONE_CLICK_BUY;
    }

    @Override
    public void initializeActionBarManager(@NonNull ActionBarManager actionBarManager) {
        super.initializeActionBarManager(actionBarManager);

        // Window.setStatusBarColor exists only from Lollipop (API 21), so older devices keep their
        // default status bar; the null check skips this when no window is attached.
        if (getWindow() != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Called after the superclass setup, so this transparent color is the last one applied
            // to the status bar.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @NonNull
    @Override
    public BaseActivity.ActivityAnimationTypes getDefaultActivityAnimation() {
        return BaseActivity.ActivityAnimationTypes.SLIDE_UP;
    }

    @ColorInt
    @Override
    public int getBackgroundColor() {
        return ContextCompat.getColor(getBaseContext(), R.color.transparent);
    }

    @Override
    public boolean canHaveActionBar() {
        return false;
    }

    public boolean immediatelyEnforceNotTaskRoot() {
        return true;
    }
}
