/*
 * Fetches the Play install referrer through InstallReferrerClient and reports the outcome to a
 * caller-supplied InstallReferrerReceiver. A counter kept in preferences caps the work at three
 * attempts across calls, and each call increments it before connecting. The connection result
 * arrives asynchronously in the listener. On OK the listener reads the referrer details. Each
 * other response code is logged as a non-fatal and reported through the error callback. The
 * connection is then ended.
 */
package com.dorrenia.wish.application

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.util.PreferenceUtil

object WishInstallReferrer {
    fun fetchReferrerInfo(context: Context, installReferrerReceiver: InstallReferrerReceiver) {
        // If the builder yields null, the method returns before touching the counter and calls
        // neither receiver method.
        val client = InstallReferrerClient.newBuilder(context).build() ?: return
        // The count lives in preferences, so attempts add up across calls and process restarts.
        // With nothing stored, the first call gets 1.
        val attemptNumber: Int =
            PreferenceUtil.getInt("referrerFetchAttemptsMade", 0) + 1
        // From the fourth call on, the receiver gets an error without any connection. For example,
        // a stored value of 3 gives attemptNumber 4, which takes this branch.
        if (attemptNumber > 3) {
            installReferrerReceiver.onInstallReferrerErrored()
            return
        }
        // The count is saved before connecting, so an attempt counts even when its connection
        // fails or never reports back.
        PreferenceUtil.setInt("referrerFetchAttemptsMade", attemptNumber)
        try {
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            var referrerDetails: ReferrerDetails? = null
                            // When the client is not ready, or getInstallReferrer throws
                            // RemoteException, referrerDetails stays null and the check below
                            // skips the receiver.
                            if (client.isReady) {
                                try {
                                    referrerDetails = client.installReferrer
                                } catch (e: RemoteException) {
                                    WishCrashLogger.logNonFatal(e)
                                }
                            } else {
                                WishCrashLogger.logNonFatal(
                                    Exception(
                                        "Install referrer client was not ready on attempt " + attemptNumber + "."
                                    )
                                )
                            }
                            if (referrerDetails != null) {
                                if (referrerDetails.installReferrer == null) {
                                    WishCrashLogger.logNonFatal(
                                        Exception(
                                            "Got null referrer from install referrer api on attempt " + attemptNumber + "."
                                        )
                                    )
                                }
                                // A null referrer on attempt 1 or 2 produces no callback. On
                                // attempt 3 the receiver gets the result anyway, with an empty
                                // string in place of the null referrer.
                                if (null != referrerDetails.installReferrer || attemptNumber == 3) {
                                    installReferrerReceiver.onInstallReferrerReceived(
                                        WishInstallReferrerInfo(
                                            referrerDetails.installReferrer ?: "",
                                            referrerDetails.referrerClickTimestampSeconds,
                                            referrerDetails.installBeginTimestampSeconds,
                                        )
                                    )
                                }
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            WishCrashLogger.logNonFatal(
                                Exception(
                                    "Play store on user device does not support install referrer service on attempt " + attemptNumber + "."
                                )
                            )
                            installReferrerReceiver.onInstallReferrerErrored()
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            WishCrashLogger.logNonFatal(
                                Exception(
                                    "Connection to Install Referrer Service is unavailable on attempt " + attemptNumber + "."
                                )
                            )
                            installReferrerReceiver.onInstallReferrerErrored()
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                            WishCrashLogger.logNonFatal(
                                Exception(
                                    "Connection to Install Referrer Service is disconnected on attempt " + attemptNumber + "."
                                )
                            )
                            installReferrerReceiver.onInstallReferrerErrored()
                        }
                        else -> {
                            WishCrashLogger.logNonFatal(
                                Exception(
                                    "Unknown error occurred while starting install referrer client on attempt " + attemptNumber + "."
                                )
                            )
                            installReferrerReceiver.onInstallReferrerErrored()
                        }
                    }
                    // This runs after every response branch, so the connection is closed whether
                    // or not a result was delivered.
                    client.endConnection()
                }

                // This path only logs and closes the connection. Neither receiver method is called
                // here.
                override fun onInstallReferrerServiceDisconnected() {
                    WishCrashLogger.logNonFatal(
                        Exception(
                            "Install Referrer Service disconnected on attempt " + attemptNumber + "."
                        )
                    )
                    client.endConnection()
                }
            })
        } catch (e: Throwable) {
            // Catches anything startConnection throws synchronously, closes the client and reports
            // an error. Failures inside the listener callbacks surface later and are not caught
            // here.
            WishCrashLogger.logNonFatal(e)
            client.endConnection()
            installReferrerReceiver.onInstallReferrerErrored()
        }
    }

    /**
     * onInstallReferrerReceived gets the referrer string, which may be empty on the last attempt,
     * plus the click and install-begin timestamps in seconds. onInstallReferrerErrored carries no
     * detail, since the cause is only logged.
     */
    interface InstallReferrerReceiver {
        fun onInstallReferrerReceived(installReferrerInfo: WishInstallReferrerInfo)

        fun onInstallReferrerErrored()
    }
}
