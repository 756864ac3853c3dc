package com.dorrenia.wish.activity.login;

import androidx.annotation.NonNull;

import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;

/** The login splash: a scrolling product grid behind sign in, create account and re-login. */
public class LoginActivity extends FullScreenActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new LoginFragment();
    }

    @Override
    protected ServiceFragment<?> createServiceFragment() {
        return new LoginServiceFragment();
    }

    @Override
    public boolean canHaveActionBar() {
        return false;
    }

    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
