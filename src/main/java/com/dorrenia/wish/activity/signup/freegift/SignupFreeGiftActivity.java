package com.dorrenia.wish.activity.signup.freegift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.FullScreenActivity;

public abstract class SignupFreeGiftActivity extends FullScreenActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOnCreate(savedInstanceState);
    }

    protected void handleOnCreate(@Nullable Bundle savedInstanceState) {
    }

    @NonNull
    @Override
    protected abstract SignupFreeGiftServiceFragment<?> createServiceFragment();

    @NonNull
    @Override
    protected abstract SignupFreeGiftFragment createMainContentFragment();

    /** Whether a back press the gift steps don't take closes the screen. */
    protected boolean canGoBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        SignupFreeGiftFragment fragment = (SignupFreeGiftFragment) getUiFragment(FRAGMENT_TAG_MAIN_CONTENT);
        if ((fragment == null || !fragment.onBackPressed()) && canGoBack()) {
            finishActivity();
        }
    }
}
