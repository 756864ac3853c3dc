package com.dorrenia.wish.activity;

import androidx.annotation.NonNull;

import com.dorrenia.wish.activity.actionbar.ActionBarManager;

/** A screen of its own, without the app's drawers; its home button closes it. */
public abstract class FullScreenActivity extends BaseActivity {
    @Override
    protected void initializeActionBarManager(@NonNull ActionBarManager actionBarManager) {
        super.initializeActionBarManager(actionBarManager);
        actionBarManager.setHomeButtonMode(ActionBarManager.HomeButtonMode.X_ICON);
    }
}
