package com.dorrenia.wish.link;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.application.WishApplication;

/**
 * Opens the screen a {@link DeepLink} names. A link to a screen the app doesn't hold opens home.
 */
public class DeepLinkManager {
    private static final DeepLinkManager sInstance = new DeepLinkManager();

    @Nullable
    private DeepLink mLastAppLaunchDeepLink;

    @NonNull
    public static DeepLinkManager getInstance() {
        return sInstance;
    }

    /** The link that launched the app (e.g. a deferred install link), for the home screen to follow. */
    @Nullable
    public DeepLink getLastAppLaunchDeepLink() {
        return mLastAppLaunchDeepLink;
    }

    public void setLastAppLaunchDeepLink(@Nullable DeepLink deepLink) {
        mLastAppLaunchDeepLink = deepLink;
    }

    public static void processDeepLink(@NonNull BaseActivity activity, @NonNull DeepLink deepLink) {
        processDeepLink(activity, deepLink, false, null, false);
    }

    public static void processDeepLink(@NonNull BaseActivity activity, @NonNull DeepLink deepLink,
            boolean clickedFromInApp, @Nullable Bundle extras, boolean finishActivity) {
        processDeepLink(activity, deepLink, clickedFromInApp, extras, finishActivity, false, 0);
    }

    /**
     * Starts the link's screen from the activity (for a result under the request code when asked),
     * then finishes the activity when asked.
     */
    public static void processDeepLink(@NonNull BaseActivity activity, @NonNull DeepLink deepLink,
            boolean clickedFromInApp, @Nullable Bundle extras, boolean finishActivity, boolean forResult,
            int requestCode) {
        Intent intent = getIntent(deepLink, clickedFromInApp, extras);
        if (forResult) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        if (finishActivity) {
            activity.finishActivity();
        }
    }

    /** The intent of the link's screen: home (on the link's tab) for links to screens the app doesn't hold. */
    @NonNull
    public static Intent getIntent(@NonNull DeepLink deepLink, boolean clickedFromInApp, @Nullable Bundle extras) {
        deepLink.setClickedFromInApp(clickedFromInApp);
        WishApplication context = WishApplication.getInstance();
        Intent intent;
        switch (deepLink.getTargetType()) {
            default:
                // home: the launcher activity, on the link's tab
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (deepLink.getCategoryId() != null) {
                    intent.putExtra("ExtraCategoryId", deepLink.getCategoryId());
                }
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
