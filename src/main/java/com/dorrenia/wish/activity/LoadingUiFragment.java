package com.dorrenia.wish.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme;
import com.dorrenia.wish.ui.loading.LoadingPageView;

public abstract class LoadingUiFragment<A extends BaseActivity> extends UiFragment<A>
        implements LoadingPageView.LoadingPageManager {
    @Nullable
    private LoadingPageView mLoadingPageView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.loading_ui_fragment;
    }

    @Override
    public void initialize() {
        mLoadingPageView = findViewById(R.id.loading_ui_fragment_loading_page_view);
        setupBaseActionBar();
        mLoadingPageView.setLoadingPageManager(this);
        mLoadingPageView.reload();
    }

    /** The action bar while the screen shows: the default theme; screens with their own override it. */
    protected void setupBaseActionBar() {
        ActionBarManager actionBarManager = getBaseActivity() != null ? getBaseActivity().getActionBarManager() : null;
        if (actionBarManager != null) {
            actionBarManager.setTheme(WishActionBarTheme.createDefault());
        }
    }

    @Nullable
    public LoadingPageView getLoadingPageView() {
        return mLoadingPageView;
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
