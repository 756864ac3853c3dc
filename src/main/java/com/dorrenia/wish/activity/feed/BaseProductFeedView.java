package com.dorrenia.wish.activity.feed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.ui.image.ImageRestorable;

public abstract class BaseProductFeedView extends FrameLayout implements ImageRestorable {
    @NonNull
    private final ProductFeedFragment<?> mFragment;
    @Nullable
    private final String mTabId;
    @Nullable
    private View mHeaderView;

    public BaseProductFeedView(int feedType, @NonNull DrawerActivity drawerActivity,
            @NonNull ProductFeedFragment<?> fragment, @Nullable String tabId) {
        super(drawerActivity);
        mFragment = fragment;
        mTabId = tabId;
    }

    @Nullable
    public String getTabId() {
        return mTabId;
    }

    /** The header above the tab's products. */
    public void setCustomHeaderView(@NonNull View header) {
        mHeaderView = header;
        if (mFragment.mAdapter != null) {
            mFragment.mAdapter.addCustomHeader(header, 0);
        }
    }

    @Override
    public void releaseImages() {
        if (mHeaderView instanceof ImageRestorable) {
            ((ImageRestorable) mHeaderView).releaseImages();
        }
    }

    @Override
    public void restoreImages() {
        if (mHeaderView instanceof ImageRestorable) {
            ((ImageRestorable) mHeaderView).restoreImages();
        }
    }
}
