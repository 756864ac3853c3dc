package com.dorrenia.wish.activity.signup.redesign;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.ui.loading.LoadingPageView;

public abstract class SignupFlowBaseView extends LoadingPageView implements LoadingPageView.LoadingPageManager {
    protected final FullScreenActivity mBaseActivity;
    protected final SignupFlowFragment mFragment;

    public SignupFlowBaseView(@NonNull FullScreenActivity baseActivity, @NonNull SignupFlowFragment fragment) {
        super(baseActivity);
        mBaseActivity = baseActivity;
        mFragment = fragment;
    }

    /** Puts the page's state into the flow's saved state. */
    public abstract void handleSaveInstanceState(@Nullable Bundle targetBundle);

    @Override
    public void handleReload() {
    }

    @Override
    public boolean hasItems() {
        return true;
    }

    @Override
    public boolean canPullToRefresh() {
        return false;
    }

    @Override
    public boolean canUseDataBinding() {
        return false;
    }

    @Nullable
    @Override
    public View getLoadingContentDataBindingView() {
        return null;
    }
}
