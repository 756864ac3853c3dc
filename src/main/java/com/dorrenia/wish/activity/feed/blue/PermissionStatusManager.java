/*
 * Records whether Android would show a fine-location permission rationale just before and just
 * after a permission request, then compares the two values to tell whether location is now denied
 * for good. Callers must set the pre status, make the request, and then set the post status, all
 * on the one shared instance from getInstance.
 */
package com.dorrenia.wish.activity.feed.blue;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;

public class PermissionStatusManager {
    private boolean accessFineLocationPrePermissionStatus = false;
    private boolean preSet = false;
    private boolean postSet = false;
    private boolean accessFineLocationPostPermissionStatus = false;
    private static PermissionStatusManager instance = null;

    public void setAccessFineLocationPrePermissionStatus(Activity activity) {
        // shouldShowRequestPermissionRationale returns true only after an earlier denial that was
        // not permanent.
        accessFineLocationPrePermissionStatus = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        preSet = true;
        // Clears any post status left from an earlier request, so a stale value is never compared
        // with this one.
        postSet = false;
    }

    public void setAccessFineLocationPostPermissionStatus(Activity activity) {
        accessFineLocationPostPermissionStatus = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        postSet = true;
    }

    public boolean accessFineLocationPermissionStatusDeniedPermanent() {
        // Tracing the four cases: pre false/post false gives true, pre false/post true gives
        // false, pre true/post false gives true, and pre true/post true gives false, so the result
        // follows the post value alone.
        if (preSet && postSet) {
            boolean didPreviouslyDenyPermission = !accessFineLocationPrePermissionStatus && !accessFineLocationPostPermissionStatus;
            if (didPreviouslyDenyPermission) {
                return true;
            }
            boolean receivedPermission = !accessFineLocationPrePermissionStatus && accessFineLocationPostPermissionStatus;
            if (receivedPermission) {
                return false;
            }
            boolean denyPermissionThisRequest = accessFineLocationPrePermissionStatus && !accessFineLocationPostPermissionStatus;
            if (denyPermissionThisRequest) {
                return true;
            }

            boolean grantPermissionThisRequest = accessFineLocationPrePermissionStatus && accessFineLocationPostPermissionStatus;
            if (grantPermissionThisRequest) {
                return false;
            }

            WishCrashLogger.INSTANCE.logNonFatal(new Exception("Impossible case hit in PermissionStatusManager! This cannot happen!"));
            return false;
        } else {
            // When the calls were made out of order, the result errs toward denied.
            WishCrashLogger.INSTANCE.logNonFatal(new Exception("PermissionStatusManager used improperly! Pre and Post conditions not set correctly"));
            return true;
        }
    }

    public static PermissionStatusManager getInstance() {
        // Created lazily on the first call.
        if (instance == null) {
            instance = new PermissionStatusManager();
        }
        return instance;
    }
}
