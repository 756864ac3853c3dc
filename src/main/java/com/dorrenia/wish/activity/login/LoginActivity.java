package com.dorrenia.wish.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.login.onboarding.OnboardingActivity;
import com.dorrenia.wish.util.PreferenceUtil;

public class LoginActivity extends FullScreenActivity {
    public static final String EXTRA_REDIRECT_INTENT = "ExtraRedirectIntent";

    @NonNull
    public static Intent createIntent(@NonNull Context context, @Nullable Intent redirectIntent) {
        return new Intent(context, LoginActivity.class).putExtra(EXTRA_REDIRECT_INTENT, redirectIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && !PreferenceUtil.getBoolean("seenNewUserOnboardingSlides", false)) {
            startActivity(new Intent(this, OnboardingActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the sign-in, sign-up or sign-up flow screens, signed in
        if (isLoggedIn()) {
            startHomeActivity();
            finishActivity();
        }
    }

    /** Signed in: the screen the user asked for, else home. */
    @Override
    public void startHomeActivity() {
        Intent redirectIntent = getIntent().getParcelableExtra(EXTRA_REDIRECT_INTENT);
        if (redirectIntent != null) {
            startActivity(redirectIntent);
        } else {
            super.startHomeActivity();
        }
    }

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
