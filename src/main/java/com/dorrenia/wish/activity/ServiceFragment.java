package com.dorrenia.wish.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.service.ServiceProvider;
import com.dorrenia.wish.api.service.compound.AuthenticationService;
import com.dorrenia.wish.api.service.standalone.LogDeeplinkService;
import com.dorrenia.wish.link.DeepLink;

/** The headless fragment of a screen that runs its backend requests. */
public class ServiceFragment<A extends BaseActivity> extends BaseFragment<A> {
    protected final ServiceProvider mServiceProvider = new ServiceProvider();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeServices();
    }

    /** Creates the services the screen uses; subclasses add their own. */
    protected void initializeServices() {
    }

    @NonNull
    public ServiceProvider getServiceProvider() {
        return mServiceProvider;
    }

    protected void cancelAllRequests() {
        mServiceProvider.cancelAllRequests();
    }

    @Override
    public void onDestroy() {
        cancelAllRequests();
        super.onDestroy();
    }

    public void showLoadingSpinner() {
        withActivity(BaseActivity::showLoadingDialog);
    }

    public void hideLoadingSpinner() {
        withActivity(BaseActivity::hideLoadingDialog);
    }

    public void showErrorMessage(@Nullable String errorMessage) {
        withActivity(activity -> activity.showErrorDialog(errorMessage));
    }

    /** Tells the backend which deep link the app followed (mobile/log-deep-link). */
    public void logDeeplink(@NonNull DeepLink deepLink) {
        mServiceProvider.get(LogDeeplinkService.class).requestService(deepLink);
    }

    /** Signs in with a Google or Facebook account (the login screen's re-login), then opens home. */
    public void login(@NonNull AuthenticationService.LoginMode loginMode) {
        showLoadingSpinner();
        mServiceProvider.get(AuthenticationService.class).loginWithSignInService(loginMode, (userId, isNewUser) -> {
            hideLoadingSpinner();
            withActivity(activity -> {
                activity.startHomeActivity();
                activity.finishActivity();
            });
        }, errorMessage -> {
            hideLoadingSpinner();
            showErrorMessage(errorMessage);
        });
    }

    /** Called when the screen's feed has loaded; screens that wait for it override it. */
    public void handleFeedLoaded() {
    }
}
