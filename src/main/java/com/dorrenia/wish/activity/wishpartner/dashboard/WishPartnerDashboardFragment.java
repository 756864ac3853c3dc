package com.dorrenia.wish.activity.wishpartner.dashboard;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.UiFragment;

public class WishPartnerDashboardFragment extends UiFragment<WishPartnerDashboardActivity> {
    @Override
    public int getLayoutResourceId() {
        return R.layout.wish_partner_dashboard_fragment;
    }

    @Override
    public void initialize() {
        this.<WishPartnerEarnPageView>findViewById(R.id.wish_partner_dashboard_earn_page).setup(this);
    }

    @Override
    public void releaseImages() {
    }

    @Override
    public void restoreImages() {
    }
}
