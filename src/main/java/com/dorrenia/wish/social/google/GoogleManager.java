package com.dorrenia.wish.social.google;

import androidx.annotation.NonNull;

import com.dorrenia.wish.application.WishApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleManager {
    private static final GoogleManager sInstance = new GoogleManager();

    @NonNull
    public static GoogleManager getInstance() {
        return sInstance;
    }

    public boolean isPlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(WishApplication.getInstance())
                == ConnectionResult.SUCCESS;
    }
}
