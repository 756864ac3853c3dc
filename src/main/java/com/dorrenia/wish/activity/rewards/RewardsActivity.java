package com.dorrenia.wish.activity.rewards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.analytics.sessionlogger.ScreenSessionId;

public class RewardsActivity extends DrawerActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new RewardsFragment();
    }

    @Nullable
    @Override
    protected ServiceFragment<?> createServiceFragment() {
        return new RewardsServiceFragment();
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        return getString(R.string.rewards);
    }

    @NonNull
    @Override
    public ScreenSessionId screenSessionId() {
        return ScreenSessionId.REWARDS;
    }
}
