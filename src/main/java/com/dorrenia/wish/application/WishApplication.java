package com.dorrenia.wish.application;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BuildConfig;
import com.dorrenia.wish.analytics.sessionlogger.SessionTimeLogger;
import com.dorrenia.wish.api.datacenter.AuthenticationDataCenter;
import com.dorrenia.wish.api.datacenter.ConfigDataCenter;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.datacenter.StatusDataCenter;
import com.dorrenia.wish.application.prompt.AutoPromptManager;
import com.dorrenia.wish.notifications.worker.UpdateNotificationStatusWorker;
import com.dorrenia.wish.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class WishApplication extends Application {
    private static WishApplication sInstance;

    /** Loads the data centers each time the app comes to the foreground. */
    private static final ForegroundWatcher.ForegroundListener sDataCenterRefresher =
            new ForegroundWatcher.ForegroundListener() {
                @Override
                public void onForeground() {
                    AuthenticationDataCenter.getInstance().refresh();
                    ExperimentDataCenter.getInstance().refresh();
                    ConfigDataCenter.getInstance().refresh();
                }

                @Override
                public void onLoggedInForeground() {
                    ProfileDataCenter.getInstance().refresh();
                    StatusDataCenter.getInstance().refresh();
                }

                @Override
                public void onBackground() {
                }
            };

    private boolean mStartedLoggedOut;

    @NonNull
    public static WishApplication getInstance() {
        return sInstance;
    }

    /** The app's name as the user sees it. */
    @NonNull
    public static String getName() {
        return sInstance.getString(R.string.app_name);
    }

    /** The URL scheme of the app's deep links, e.g. "cute://home". */
    @NonNull
    public static String getDeepLinkProtocol() {
        return sInstance.getAppType();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mStartedLoggedOut = PreferenceUtil.getString("LoggedInUser") == null;

        ForegroundWatcher.getInstance().start();
        registerActivityLifecycleCallbacks(ActivityLifeCycleCallbackManager.getInstance());
        ActivityLifeCycleCallbackManager.getInstance().addActivityLifeCycleEventListener(ForegroundWatcher.getInstance());
        SessionTimeLogger.INSTANCE.startTracking();
        ForegroundWatcher.getInstance().addListener(sDataCenterRefresher);
        BelroRiaManager.INSTANCE.initialize(this);
        PredictionManager.INSTANCE.initialize();
        AutoPromptManager.getInstance().initialize();
        UpdateNotificationStatusWorker.Companion.scheduleNext(this, ExistingWorkPolicy.KEEP);
    }

    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /** The app's flavour: "cute" for this build. */
    @NonNull
    public String getAppType() {
        return BuildConfig.FLAVOR;
    }

    public boolean isWishApp() {
        return "wish".equals(getAppType());
    }

    public boolean isCuteApp() {
        return "cute".equals(getAppType());
    }

    /** True when this install is the app's first version on the device, not an update. */
    public boolean isFreshDownload() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True in the first session of a fresh install that started with nobody logged in. */
    public boolean isFirstLoginSession() {
        return mStartedLoggedOut && isFreshDownload();
    }

    /** The extra info logged with the events of the first login session. */
    @NonNull
    public Map<String, String> getFirstTrackExtraInfo() {
        Map<String, String> extraInfo = new HashMap<>();
        extraInfo.put("app_type", getAppType());
        extraInfo.put("version_code", String.valueOf(getVersionCode()));
        return extraInfo;
    }
}
