package com.dorrenia.wish.activity.login.createaccount;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;

public class CreateAccountActivity extends FullScreenActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new CreateAccountFragment();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.create_account);
    }

    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
