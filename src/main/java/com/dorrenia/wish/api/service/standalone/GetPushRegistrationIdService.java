/*
 * Supplies a Google Cloud Messaging registration id, reusing a saved one when it can and
 * registering anew otherwise. requestService fails at once if Play Services is unavailable, then
 * returns a stored token whose saved version matches. Only when neither case applies does it start
 * the background work: processRequest registers with the sender id, and processResult saves the
 * token and version code before it reports.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.R;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.LocalApiService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.social.google.GoogleManager;
import com.dorrenia.wish.util.PreferenceUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GetPushRegistrationIdService extends LocalApiService<String> {
    public interface SuccessCallback {
        public void onSuccess(String pushRegistrationId);
    }

    // A stored token is only reused if it was registered by the current app version
    private String getPushRegistrationId() {
        String pushRegistrationId = PreferenceUtil.getString("PushToken");
        if (pushRegistrationId == null || pushRegistrationId.isEmpty()) {
            return null;
        }

        // The Integer.MIN_VALUE default means a token saved without a version is treated as stale.
        int pushRegistrationVersion = PreferenceUtil.getInt("PushAppVersion", Integer.MIN_VALUE);
        int currentVersion = WishApplication.getInstance().getVersionCode();
        if (pushRegistrationVersion != currentVersion) {
            return null;
        }

        return pushRegistrationId;
    }

    public void requestService(final SuccessCallback successCallback, final ApiService.DefaultFailureCallback failureCallback) {
        if (!GoogleManager.getInstance().isPlayServicesAvailable()) {
            if (failureCallback != null) {
                // These early outcomes call the callbacks directly instead of going through
                // startService. Failure passes null as its message.
                failureCallback.onFailure(null);
            }
            return;
        }

        String pushRegistrationId = getPushRegistrationId();
        if (pushRegistrationId != null) {
            if (successCallback != null) {
                successCallback.onSuccess(pushRegistrationId);
            }
            return;
        }

        startService(new LocalApiService.LocalApiCallback<String>() {
            @Override
            public String processRequest() {
                String pushRegistrationId = null;

                // Availability is checked again here; if it is missing, the id stays null and
                // processResult reports failure.
                if (GoogleManager.getInstance().isPlayServicesAvailable()) {
                    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(WishApplication.getInstance());

                    try {
                        // Any Throwable from register is swallowed. The id stays null, so
                        // processResult reports failure with a null message.
                        pushRegistrationId = gcm.register(WishApplication.getInstance().getString(R.string.gcm_sender_id));
                    } catch (Throwable ignore) {
                    }
                }

                return pushRegistrationId;
            }

            @Override
            public void processResult(String pushRegistrationId) {
                if (pushRegistrationId != null) {
                    PreferenceUtil.setString("PushToken", pushRegistrationId);
                    // Saving the current version code next to the token is what lets
                    // getPushRegistrationId reuse the token until the version changes.
                    PreferenceUtil.setInt("PushAppVersion", WishApplication.getInstance().getVersionCode());

                    if (successCallback != null) {
                        successCallback.onSuccess(pushRegistrationId);
                    }
                } else {
                    if (failureCallback != null) {
                        failureCallback.onFailure(null);
                    }
                }
            }
        });
    }
}
