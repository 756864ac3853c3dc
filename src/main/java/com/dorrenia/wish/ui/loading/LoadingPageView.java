package com.dorrenia.wish.ui.loading;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class LoadingPageView extends FrameLayout {

    /** The owner of the page: gives its content and loads it. */
    public interface LoadingPageManager {
        /** Loads the page from the start. */
        void handleReload();

        boolean hasItems();

        boolean canPullToRefresh();

        /** Whether the content is {@link #getLoadingContentDataBindingView()} rather than a layout. */
        boolean canUseDataBinding();

        @Nullable
        View getLoadingContentDataBindingView();

        @LayoutRes
        int getLoadingContentLayoutResourceId();

        void initializeLoadingContentView(@NonNull View view);

        /** Whether the content shows its own no-items state, so it is shown even without items. */
        default boolean forceNoItemsView() {
            return false;
        }
    }

    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final FrameLayout mContentContainer;
    private final PrimaryProgressBar mLoadingSpinner;
    private final LinearLayout mErrorView;
    private final ThemedTextView mErrorTitle;
    private final ThemedTextView mErrorMessageView;
    private final ThemedButton mTryAgainButton;
    private final ThemedTextView mNoItemsView;

    @Nullable
    private LoadingPageManager mLoadingPageManager;
    @Nullable
    private View mContentView;
    @Nullable
    private LoadingFooterView mLoadingFooter;
    private boolean mLoadingComplete;
    private boolean mLoadingErrored;
    private boolean mNoMoreItems;
    private boolean mHideEmptyState;
    private boolean mSwipeRefreshing;
    private int mRefresherOffset;
    @Nullable
    private String mErrorMessage;

    public LoadingPageView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = getResources().getDimensionPixelSize(R.dimen.screen_padding);

        mContentContainer = new FrameLayout(context);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.main_primary));
        mSwipeRefreshLayout.addView(mContentContainer, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSwipeRefreshLayout.setOnChildScrollUpCallback((parent, child) ->
                mLoadingPageManager == null || !mLoadingPageManager.canPullToRefresh()
                        || (mContentView != null && mContentView.canScrollVertically(-1)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshing = true;
            reload();
        });
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLoadingSpinner = new PrimaryProgressBar(context);
        addView(mLoadingSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mErrorView = new LinearLayout(context);
        mErrorView.setOrientation(LinearLayout.VERTICAL);
        mErrorView.setGravity(Gravity.CENTER);
        mErrorView.setPadding(padding, padding, padding, padding);
        mErrorTitle = new ThemedTextView(context);
        mErrorTitle.setGravity(Gravity.CENTER);
        mErrorTitle.changeTypefaceToBold();
        mErrorTitle.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        mErrorView.addView(mErrorTitle);
        mErrorMessageView = new ThemedTextView(context);
        mErrorMessageView.setGravity(Gravity.CENTER);
        mErrorMessageView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        mErrorView.addView(mErrorMessageView);
        mTryAgainButton = new ThemedButton(context);
        mTryAgainButton.setText(R.string.try_again);
        mTryAgainButton.setOnClickListener(v -> reload());
        mErrorView.addView(mTryAgainButton);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mNoItemsView = new ThemedTextView(context);
        mNoItemsView.setGravity(Gravity.CENTER);
        mNoItemsView.setPadding(padding, padding, padding, padding);
        mNoItemsView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        mNoItemsView.setText(R.string.no_items_found);
        addView(mNoItemsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setErrorMessage(context.getString(R.string.oops), context.getString(R.string.loading_error), true);

        // Loading until told otherwise.
        mSwipeRefreshLayout.setVisibility(INVISIBLE);
        mSwipeRefreshLayout.setEnabled(false);
        mErrorView.setVisibility(GONE);
        mNoItemsView.setVisibility(GONE);
    }

    @Nullable
    public LoadingPageManager getLoadingPageManager() {
        return mLoadingPageManager;
    }

    /** Sets the owner of the page and puts its content in the page. */
    public void setLoadingPageManager(@Nullable LoadingPageManager loadingPageManager) {
        mLoadingPageManager = loadingPageManager;
        mContentContainer.removeAllViews();
        mContentView = null;
        if (loadingPageManager != null) {
            View content = loadingPageManager.canUseDataBinding()
                    ? loadingPageManager.getLoadingContentDataBindingView()
                    : inflateContent(loadingPageManager.getLoadingContentLayoutResourceId());
            if (content != null) {
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                mContentContainer.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                mContentView = content;
                loadingPageManager.initializeLoadingContentView(content);
            }
        }
        refreshViewState();
    }

    @Nullable
    private View inflateContent(@LayoutRes int layoutResId) {
        return layoutResId != 0 ? LayoutInflater.from(getContext()).inflate(layoutResId, mContentContainer, false) : null;
    }

    /** Loads the page again from the start. */
    public void reload() {
        prepareForReload();
        if (mLoadingPageManager != null) {
            mLoadingPageManager.handleReload();
        }
    }

    /** Puts the page back in its loading state. */
    public void prepareForReload() {
        mLoadingComplete = false;
        mLoadingErrored = false;
        mNoMoreItems = false;
        refreshViewState();
    }

    public void markLoadingComplete() {
        mLoadingComplete = true;
        mLoadingErrored = false;
        stopSwipeRefreshing();
        refreshViewState();
    }

    public void markLoadingErrored() {
        mLoadingComplete = true;
        mLoadingErrored = true;
        stopSwipeRefreshing();
        refreshViewState();
    }

    /** Forgets a loading error (e.g. before trying the next page again). */
    public void clearError() {
        mLoadingErrored = false;
        refreshViewState();
    }

    public void markNoMoreItems() {
        mNoMoreItems = true;
        refreshViewState();
    }

    public boolean isLoadingComplete() {
        return mLoadingComplete;
    }

    public boolean isLoadingErrored() {
        return mLoadingErrored;
    }

    public boolean getNoMoreItems() {
        return mNoMoreItems;
    }

    /** Shows the pull-to-refresh spinner while the page reloads. */
    public void setSwipeRefreshing() {
        mSwipeRefreshing = true;
        mSwipeRefreshLayout.setRefreshing(true);
        refreshViewState();
    }

    private void stopSwipeRefreshing() {
        mSwipeRefreshing = false;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /** When set, an empty page shows its (empty) content rather than the no-items message. */
    public void setHideEmptyState(boolean hideEmptyState) {
        mHideEmptyState = hideEmptyState;
        refreshViewState();
    }

    @Nullable
    public String getNoItemsMessage() {
        CharSequence text = mNoItemsView.getText();
        return text != null ? text.toString() : null;
    }

    public void setNoItemsMessage(@Nullable String noItemsMessage) {
        mNoItemsView.setText(noItemsMessage);
    }

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        mErrorMessage = errorMessage;
        mErrorMessageView.setText(errorMessage);
        mErrorMessageView.setVisibility(TextUtils.isEmpty(errorMessage) ? GONE : VISIBLE);
    }

    /** The error page's title and message, and whether it offers to try again. */
    public void setErrorMessage(@Nullable String title, @Nullable String errorMessage, boolean showTryAgain) {
        mErrorTitle.setText(title);
        mErrorTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        setErrorMessage(errorMessage);
        mTryAgainButton.setVisibility(showTryAgain ? VISIBLE : GONE);
    }

    @Nullable
    public LoadingFooterView getLoadingFooter() {
        return mLoadingFooter;
    }

    /** The footer of the page's list, kept in step with the page's state. */
    public void setLoadingFooter(@Nullable LoadingFooterView loadingFooter) {
        mLoadingFooter = loadingFooter;
        refreshViewState();
    }

    public int getRefresherOffset() {
        return mRefresherOffset;
    }

    /** Moves the pull-to-refresh spinner down, e.g. below a header over the page. */
    public void setRefresherOffset(int refresherOffset) {
        mRefresherOffset = refresherOffset;
        int spinnerSize = getResources().getDimensionPixelSize(R.dimen.fourty_eight_padding);
        mSwipeRefreshLayout.setProgressViewOffset(false, refresherOffset - spinnerSize, refresherOffset + spinnerSize);
    }

    /** Shows what fits the page's state: spinner, content, no-items message or error. */
    public void refreshViewState() {
        LoadingPageManager manager = mLoadingPageManager;
        boolean hasItems = manager != null && manager.hasItems();
        boolean showContent;
        boolean showSpinner = false;
        boolean showError = false;
        boolean showNoItems = false;
        if (!isLoadingComplete()) {
            showContent = hasItems || mSwipeRefreshing;
            showSpinner = !showContent;
        } else if (mLoadingErrored) {
            showContent = hasItems;
            showError = !hasItems;
        } else if (hasItems || (manager != null && manager.forceNoItemsView()) || mHideEmptyState) {
            showContent = true;
        } else {
            showContent = false;
            showNoItems = manager != null; // a page with no manager is only a spinner
        }
        mSwipeRefreshLayout.setVisibility(showContent ? VISIBLE : INVISIBLE);
        mSwipeRefreshLayout.setEnabled(manager != null);
        mLoadingSpinner.setVisibility(showSpinner ? VISIBLE : GONE);
        mErrorView.setVisibility(showError ? VISIBLE : GONE);
        mNoItemsView.setVisibility(showNoItems ? VISIBLE : GONE);

        if (mLoadingFooter != null) {
            LoadingFooterView.VisibilityMode mode;
            if (!isLoadingComplete() || !hasItems) {
                mode = LoadingFooterView.VisibilityMode.HIDDEN;
            } else if (mLoadingErrored) {
                mode = LoadingFooterView.VisibilityMode.TAP_TO_LOAD;
            } else if (mNoMoreItems) {
                mode = LoadingFooterView.VisibilityMode.NO_MORE_ITEMS;
            } else {
                mode = LoadingFooterView.VisibilityMode.LOADING;
            }
            mLoadingFooter.setVisibilityMode(mode);
        }
    }
}
