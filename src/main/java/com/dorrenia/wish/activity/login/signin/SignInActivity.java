package com.dorrenia.wish.activity.login.signin;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;

public class SignInActivity extends FullScreenActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new SignInFragment();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.sign_in);
    }

    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
