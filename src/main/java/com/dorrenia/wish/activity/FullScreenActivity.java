package com.dorrenia.wish.activity;

import androidx.annotation.NonNull;

import com.dorrenia.wish.activity.actionbar.ActionBarManager;

public abstract class FullScreenActivity extends BaseActivity {
    @Override
    protected void initializeActionBarManager(@NonNull ActionBarManager actionBarManager) {
        super.initializeActionBarManager(actionBarManager);
        actionBarManager.setHomeButtonMode(ActionBarManager.HomeButtonMode.X_ICON);
    }
}
