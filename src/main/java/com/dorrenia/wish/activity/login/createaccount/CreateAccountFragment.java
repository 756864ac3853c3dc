package com.dorrenia.wish.activity.login.createaccount;

import android.view.View;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.login.signin.SignInFragment;

public class CreateAccountFragment extends SignInFragment {
    @Override
    public void initialize() {
        super.initialize();
        mFirstName.setVisibility(View.VISIBLE);
        mLastName.setVisibility(View.VISIBLE);
        this.<TextView>findViewById(R.id.sign_in_button).setText(R.string.create_account);
    }

    @Override
    protected void submit() {
        withActivity(BaseActivity::showLoadingDialog);
        getAuthenticationService().signUpWithEmail(mFirstName.getText().toString().trim(),
                mLastName.getText().toString().trim(), mEmail.getText().toString().trim(),
                mPassword.getText().toString(), this::handleSignedIn, this::handleFailure);
    }
}
