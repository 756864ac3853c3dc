package com.dorrenia.wish.api.service.compound;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.datacenter.AuthenticationDataCenter;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.application.prompt.AutoPromptManager;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONObject;

import java.util.Locale;

import signin.SignInProviders;

public class AuthenticationService extends SingleApiService {
    public enum LoginMode {
        EMAIL, GOOGLE, FACEBOOK
    }

    public interface SuccessCallback {
        void onSuccess(@NonNull String userId, boolean isNewUser);
    }

    private static boolean isUsing(@NonNull LoginMode loginMode) {
        return loginMode.name().equals(PreferenceUtil.getString("LoginMode"));
    }

    public static boolean isUsingGoogleLogin() {
        return isUsing(LoginMode.GOOGLE);
    }

    public static boolean isUsingFacebookLogin() {
        return isUsing(LoginMode.FACEBOOK);
    }

    public static boolean isUsingEmailLogin() {
        return isUsing(LoginMode.EMAIL);
    }

    public void loginWithEmail(@NonNull String email, @NonNull String password,
            @NonNull SuccessCallback successCallback, @NonNull DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("user/login-email");
        request.addParameter("email", email);
        request.addParameter("password", password);
        start(request, email, successCallback, failureCallback);
    }

    public void signUpWithEmail(@NonNull String firstName, @NonNull String lastName, @NonNull String email,
            @NonNull String password, @NonNull SuccessCallback successCallback,
            @NonNull DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("user/signup-email");
        request.addParameter("first_name", firstName);
        request.addParameter("last_name", lastName);
        request.addParameter("email", email);
        request.addParameter("password", password);
        start(request, email, successCallback, failureCallback);
    }

    /** Signs in with the account the provider's sign-in flow returns; none, and nobody is signed in. */
    public void loginWithSignInService(@NonNull LoginMode loginMode, @NonNull SuccessCallback successCallback,
            @NonNull DefaultFailureCallback failureCallback) {
        String provider = loginMode.name().toLowerCase(Locale.ROOT);
        String token = SignInProviders.getToken(provider);
        if (token == null) {
            postRunnable(() -> failureCallback.onFailure(
                    WishApplication.getInstance().getString(R.string.sign_in_cancelled)));
            return;
        }
        ApiRequest request = new ApiRequest("user/login-social");
        request.addParameter("provider", provider);
        request.addParameter("token", token);
        start(request, loginMode, null, successCallback, failureCallback);
    }

    private void start(@NonNull ApiRequest request, @NonNull String email,
            @NonNull SuccessCallback successCallback, @NonNull DefaultFailureCallback failureCallback) {
        start(request, LoginMode.EMAIL, email, successCallback, failureCallback);
    }

    private void start(@NonNull ApiRequest request, @NonNull LoginMode loginMode, @Nullable String email, @NonNull SuccessCallback successCallback,
            @NonNull DefaultFailureCallback failureCallback) {
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                String userId = response.getData().optString("user_id");
                PreferenceUtil.setString("LoginMode", loginMode.name());
                if (email != null) {
                    PreferenceUtil.setString("LoggedInUserEmail", email);
                }
                PreferenceUtil.setString("LoggedInUserName", response.getData().optString("name"));
                JSONObject image = response.getData().optJSONObject("profile_image");
                PreferenceUtil.setString("LoggedInUserImage", image != null ? image.toString() : null);
                PreferenceUtil.setBoolean("LoggedInUserDeleted", false);
                AuthenticationDataCenter.getInstance().updateData(response.getData());
                boolean isNewUser = response.getData().optBoolean("new_user");
                if (isNewUser) {
                    AutoPromptManager.getInstance().setupForNewUser();
                } else {
                    AutoPromptManager.getInstance().setupForExistingUser();
                }
                postRunnable(() -> successCallback.onSuccess(userId, isNewUser));
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                String message = getUserFacingErrorMessage(response, errorMessage);
                postRunnable(() -> failureCallback.onFailure(message));
            }
        });
    }
}
