// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no package
// serves here. Its server can't be had: a fetch fails as it does when the service can't be
// reached, and every value is its default (0, "").
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig sInstance = new FirebaseRemoteConfig();

    @NonNull
    public static FirebaseRemoteConfig getInstance() {
        return sInstance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("The remote config service can't be reached"));
    }

    public double getDouble(@NonNull String key) {
        return 0;
    }

    @NonNull
    public String getString(@NonNull String key) {
        return "";
    }
}
