package com.dorrenia.wish.activity.login.signin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.signup.redesign.SignupFlowActivity;
import com.dorrenia.wish.api.service.compound.AuthenticationService;
import com.dorrenia.wish.util.PreferenceUtil;

public class SignInFragment extends UiFragment<BaseActivity> {
    protected EditText mFirstName;
    protected EditText mLastName;
    protected EditText mEmail;
    protected EditText mPassword;
    private final AuthenticationService mAuthenticationService = new AuthenticationService();

    @Override
    public int getLayoutResourceId() {
        return R.layout.sign_in_fragment;
    }

    @Override
    public void initialize() {
        mFirstName = findViewById(R.id.sign_in_first_name);
        mLastName = findViewById(R.id.sign_in_last_name);
        mEmail = findViewById(R.id.sign_in_email);
        mPassword = findViewById(R.id.sign_in_password);
        if (getBaseActivity().getIntent().getBooleanExtra("ExtraEmailOnly", false)) {
            mEmail.setText(PreferenceUtil.getString("LoggedInUserEmail"));
            mEmail.setEnabled(false);
        }
        findViewById(R.id.sign_in_button).setOnClickListener(v -> submit());
    }

    protected void submit() {
        withActivity(BaseActivity::showLoadingDialog);
        mAuthenticationService.loginWithEmail(mEmail.getText().toString().trim(), mPassword.getText().toString(),
                this::handleSignedIn, this::handleFailure);
    }

    protected AuthenticationService getAuthenticationService() {
        return mAuthenticationService;
    }

    /** Back to the login screen, which opens what the user asked for; a new user's sign-up flow first. */
    protected void handleSignedIn(String userId, boolean isNewUser) {
        withActivity(activity -> {
            activity.hideLoadingDialog();
            activity.setResult(Activity.RESULT_OK);
            if (isNewUser) {
                activity.startActivity(new Intent(activity, SignupFlowActivity.class));
            }
            activity.finishActivity();
        });
    }

    protected void handleFailure(String errorMessage) {
        withActivity(activity -> {
            activity.hideLoadingDialog();
            activity.showErrorDialog(errorMessage);
        });
    }

    @Override
    public void onDestroy() {
        mAuthenticationService.cancelAllRequests();
        super.onDestroy();
    }

    @Override
    public void releaseImages() {
    }

    @Override
    public void restoreImages() {
    }
}
