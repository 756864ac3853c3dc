package com.dorrenia.wish.activity.settings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.loading.LoadingPageView;

public abstract class SettingsFormFragment<A extends BaseActivity> extends UiFragment<A>
        implements LoadingPageView.LoadingPageManager {
    private LoadingPageView mLoadingPageView;
    private ThemedButton mSaveButton;
    private ViewDataBinding mContentBinding;

    /** Sets up the content once it is on the page (and again when the page reloads). */
    protected abstract void initializeContent(@NonNull View root);

    protected abstract void onSaveButtonClicked();

    protected abstract int getContentLayoutResourceId();

    @Override
    public int getLayoutResourceId() {
        return R.layout.settings_form_fragment;
    }

    @Override
    public void initialize() {
        mLoadingPageView = findViewById(R.id.settings_form_loading_page);
        mSaveButton = findViewById(R.id.settings_form_save_button);
        mSaveButton.setOnClickListener(v -> onSaveButtonClicked());
        setButtonState(false);
        mContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutResourceId(),
                mLoadingPageView, false, null);
        mLoadingPageView.setLoadingPageManager(this);
    }

    /** The binding of the content whose root is given. */
    @Nullable
    protected ViewDataBinding setupBinding(@NonNull View root) {
        return mContentBinding != null && mContentBinding.getRoot() == root ? mContentBinding : null;
    }

    protected void setButtonState(boolean enabled) {
        mSaveButton.setEnabled(enabled);
        mSaveButton.setAlpha(enabled ? 1f : 0.5f);
    }

    @Nullable
    public LoadingPageView getLoadingPageView() {
        return mLoadingPageView;
    }

    @Override
    public void handleReload() {
        initializeContent(mContentBinding.getRoot());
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
        return true;
    }

    @Nullable
    @Override
    public View getLoadingContentDataBindingView() {
        return mContentBinding.getRoot();
    }

    @Override
    public int getLoadingContentLayoutResourceId() {
        return getContentLayoutResourceId();
    }

    @Override
    public void initializeLoadingContentView(@NonNull View view) {
        initializeContent(view);
    }
}
