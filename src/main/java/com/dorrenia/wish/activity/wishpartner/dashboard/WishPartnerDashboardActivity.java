package com.dorrenia.wish.activity.wishpartner.dashboard;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme;

public class WishPartnerDashboardActivity extends DrawerActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new WishPartnerDashboardFragment();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.wish_partner);
    }

    @Override
    public void initializeActionBarManager(@NonNull ActionBarManager actionBarManager) {
        super.initializeActionBarManager(actionBarManager);
        actionBarManager.setTheme(new WishActionBarTheme.WishPartner.Dashboard());
    }
}
