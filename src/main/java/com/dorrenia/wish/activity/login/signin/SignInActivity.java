package com.dorrenia.wish.activity.login.signin;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;

/** Email sign-in; with the extra "ExtraEmailOnly" it signs the remembered user back in. */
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
}
