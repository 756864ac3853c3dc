// Stand-in for Google Cloud Messaging (play-services-gcm, removed by Google and not served here):
// only the calls the app makes. Push registration is a service of Google's servers, which can't be
// had: registering fails with an IOException, as it does when the service can't be reached.
package com.google.android.gms.gcm;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

public class GoogleCloudMessaging {
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
    private static final GoogleCloudMessaging sInstance = new GoogleCloudMessaging();

    @NonNull
    public static GoogleCloudMessaging getInstance(@NonNull Context context) {
        return sInstance;
    }

    /** The registration id for these senders: none, Google's servers can't be reached. */
    @NonNull
    public String register(@NonNull String... senderIds) throws IOException {
        throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
    }
}
