package com.dorrenia.wish.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UiFragment<A extends BaseActivity> extends BaseFragment<A> {
    private boolean mInitialized;

    protected abstract int getLayoutResourceId();

    protected abstract void initialize();

    public abstract void releaseImages();

    public abstract void restoreImages();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (!mInitialized) {
            mInitialized = true;
            initialize();
        }
    }

    @Override
    public void onDestroyView() {
        mInitialized = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        handleResume();
    }

    /** Called each time the screen comes back to the front. */
    protected void handleResume() {
        restoreImages();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (canReleaseImagesOnStop()) {
            releaseImages();
        }
    }

    /** False for screens that keep their images while hidden (e.g. behind a screen they opened). */
    protected boolean canReleaseImagesOnStop() {
        return true;
    }

    /** True when the fragment handled the back press. */
    public boolean onBackPressed() {
        return false;
    }

    /** True when the fragment handled the action bar item. */
    public boolean handleActionBarItemSelected(int itemId) {
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        handleSaveInstanceState(outState);
    }

    public void handleSaveInstanceState(@NonNull Bundle outState) {
    }

    @Nullable
    public <T extends View> T findViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
