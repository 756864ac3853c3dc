package com.dorrenia.wish.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.signup.redesign.SignupFlowActivity;
import com.dorrenia.wish.api.model.RateAppPopupInfo;
import com.dorrenia.wish.api.model.WishPartnerSplashSpec;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.ServiceProvider;
import com.dorrenia.wish.api.service.compound.AuthenticationService;
import com.dorrenia.wish.api.service.standalone.GetLoginActionService;
import com.dorrenia.wish.api.service.standalone.GetWishPartnerInfoService;
import com.dorrenia.wish.api.service.standalone.LogDeeplinkService;
import com.dorrenia.wish.api.service.standalone.ShoppingPartyAcceptService;
import com.dorrenia.wish.api.service.standalone.ShoppingPartyDeclineService;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.address.RegisterLocationService;
import com.dorrenia.wish.dialog.address.SelectPostalCodeService;
import com.dorrenia.wish.dialog.prompt.PromptDialogChoice;
import com.dorrenia.wish.dialog.prompt.PromptDialogFragment;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.social.WishPartnerShareSplash;
import com.dorrenia.wish.util.IntentUtil;
import com.dorrenia.wish.util.StoreUtil;

import java.util.ArrayList;

public class ServiceFragment<A extends BaseActivity> extends BaseFragment<A> {
    private static final int CHOICE_ID_RATE_APP = 1;
    private static final int CHOICE_ID_NO_THANKS = 2;

    /** The answer to a permission request. */
    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /** What the screen does when the dialog it started (without a callback of its own) closes. */
    public interface DialogCallback {
        /** The choice made; true when done with it (the callback is then dropped). */
        boolean onDialogComplete(int action);

        void onDialogCanceled();
    }

    protected ServiceProvider mServiceProvider = new ServiceProvider();
    private DialogCallback mDialogCallback;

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

    /** Asks the user to rate the app in the store, with the backend's words. */
    public void showRateAppPopup(@NonNull RateAppPopupInfo info) {
        ArrayList<PromptDialogChoice> choices = new ArrayList<>();
        choices.add(new PromptDialogChoice(getString(R.string.rate_app), CHOICE_ID_RATE_APP, true));
        choices.add(new PromptDialogChoice(getString(R.string.no_thanks), CHOICE_ID_NO_THANKS, false));
        withActivity(activity -> activity.startDialog(PromptDialogFragment.createDialog(info.getTitle(), info.getMessage(), choices),
                new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onSelection(BaseDialogFragment dialog, int choiceId, Bundle result) {
                        if (choiceId == CHOICE_ID_RATE_APP) {
                            StoreUtil.startStoreActivity(activity);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialogFragment dialog) {
                    }
                }));
    }

    /** Shares the user's Wish Partner message for a product. */
    public void loadWishPartnerShareInfo(@NonNull String productId) {
        showLoadingSpinner();
        mServiceProvider.get(GetWishPartnerInfoService.class).requestService(true, productId, info -> {
            hideLoadingSpinner();
            withActivity(activity -> activity.startActivity(IntentUtil.getShareIntent(null, info.getShareMessage())));
        }, errorMessage -> {
            hideLoadingSpinner();
            showErrorMessage(errorMessage);
        });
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
                if (isNewUser) {
                    // the login screen opens home once the sign-up flow is done
                    activity.startActivity(new Intent(activity, SignupFlowActivity.class));
                    return;
                }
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

    /** Sets the user's location from a postal code; the backend answers with what to show next. */
    public void selectPostalCode(@NonNull String postalCode, boolean errorIfIneligible,
            @Nullable GetLoginActionService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        mServiceProvider.get(SelectPostalCodeService.class)
                .requestService(postalCode, errorIfIneligible, successCallback, failureCallback);
    }

    /** Sets the user's location from the device's position. */
    public void registerLocation(double latitude, double longitude, boolean forcePriority, boolean errorIfIneligible,
            @Nullable GetLoginActionService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        mServiceProvider.get(RegisterLocationService.class).requestService(
                latitude, longitude, forcePriority, errorIfIneligible, successCallback, failureCallback);
    }

    /** Asks what to show the signed-in user and shows it. */
    public void getLoginAction() {
        mServiceProvider.get(GetLoginActionService.class).requestService(
                loginAction -> withActivity(activity -> activity.handleLoginAction(loginAction)), null);
    }

    public void acceptShoppingParty(@Nullable ApiService.DefaultSuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        mServiceProvider.get(ShoppingPartyAcceptService.class).requestService(successCallback, failureCallback);
    }

    public void declineShoppingParty(String productId,
            @Nullable ApiService.DefaultSuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        mServiceProvider.get(ShoppingPartyDeclineService.class).requestService(productId, successCallback, failureCallback);
    }

    public void showWishPartnerShareSplash(@NonNull WishPartnerSplashSpec spec, @NonNull WishPartnerShareSplash.Events events) {
        withActivity(activity -> activity.startDialog(WishPartnerShareSplash.createDialog(spec, events)));
    }

    public void setDialogCallback(@Nullable DialogCallback dialogCallback) {
        mDialogCallback = dialogCallback;
    }

    /** The dialog closed with a choice, or cancelled when choice is null. */
    void onDialogClosed(@Nullable Integer choice) {
        DialogCallback callback = mDialogCallback;
        if (callback == null) {
            return;
        }
        if (choice == null) {
            mDialogCallback = null;
            callback.onDialogCanceled();
        } else if (callback.onDialogComplete(choice)) {
            mDialogCallback = null;
        }
    }
}
