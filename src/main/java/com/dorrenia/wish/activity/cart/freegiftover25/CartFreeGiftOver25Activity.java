/*
 * Hosts the free gift screen inside the drawer shell, pairing a content fragment with a service
 * fragment and exposing two currency amounts passed in through the launching intent. The action
 * bar title is built from the threshold amount, so a caller that leaves out that extra gets a null
 * title. The remaining overrides fix the navigation: a back arrow, the cart menu entry and a fixed
 * bottom tab.
 */
package com.dorrenia.wish.activity.cart.freegiftover25;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.menu.MenuFragment;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.util.IntentUtil;

public class CartFreeGiftOver25Activity extends DrawerActivity {
    /**
     * These are intent keys. The launcher must put Parcelable WishLocalizedCurrencyValue extras
     * under these names for the getters below to find them.
     */
    public static String EXTRA_THRESHOLD_VALUE = "ExtraThresholdValue";
    public static String EXTRA_CURRENT_PURCHASE_VALUE = "ExtraCurrentPurchaseValue";
    public static int REQUEST_CODE_GIFT_DETAILS = 1;

    @Override
    protected @NonNull UiFragment createMainContentFragment() {
        return new CartFreeGiftOver25Fragment();
    }

    @Override
    protected @NonNull ServiceFragment createServiceFragment() {
        return new CartFreeGiftOver25ServiceFragment();
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        WishLocalizedCurrencyValue thresholdValue = getThresholdValue();
        if (thresholdValue == null) {
            return null;
        }

        // The threshold is formatted as currency text and inserted into the string resource, so
        // the title changes with each launch's threshold.
        return getString(R.string.free_gift_with_orders_25_feed_action_bar_title, thresholdValue.toFormattedString());
    }

    public @Nullable
    WishLocalizedCurrencyValue getThresholdValue() {
        Intent intent = getIntent();
        // The extra is cast straight to the currency type, so a non-null Parcelable of another
        // type stored under this key would throw ClassCastException here.
        return (WishLocalizedCurrencyValue) IntentUtil.getParcelableExtra(intent, EXTRA_THRESHOLD_VALUE);
    }

    public @Nullable
    WishLocalizedCurrencyValue getCurrentPurchaseValue() {
        Intent intent = getIntent();
        return (WishLocalizedCurrencyValue) IntentUtil.getParcelableExtra(intent, EXTRA_CURRENT_PURCHASE_VALUE);
    }

    public void onActionBarUpdated() {
    }

    @Override
    public void initializeActionBarManager(@NonNull ActionBarManager actionBarManager) {
        actionBarManager.setHomeButtonMode(ActionBarManager.HomeButtonMode.BACK_ARROW);
    }

    @Override
    public @NonNull
    String getMenuKey() {
        return MenuFragment.MENU_KEY_CART;
    }

    public boolean shouldUseDynamicBottomNavigationLayout() {
        return true;
    }

    @Override
    public int getBottomNavigationTabIndex() {
        return 3;
    }
}
