/*
 * Classifies the device's current network into a coarse ConnectionQuality bucket.
 * getConnectionQuality first requires a connected active network. On API 23 and up it reads that
 * network's downstream bandwidth estimate and turns the kbps value into a bucket using the
 * thresholds from toMinBitrate. Older versions use the legacy network type instead: Wi-Fi is a
 * fixed bucket and mobile radio technologies map to fixed buckets. A null context, no active or
 * connected network, missing capabilities or an unrecognised type all give UNKNOWN.
 */
package com.dorrenia.wish.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager

object ConnectionUtil {
    @JvmStatic
    fun getConnectionQuality(context: Context?): ConnectionQuality {
        // A null context returns UNKNOWN before any system service is requested.
        if (context == null) {
            return ConnectionQuality.UNKNOWN
        }
        val info = getInfo(context)
        // No active network, or one that is not connected, gives UNKNOWN before the API-level
        // branch is reached.
        return if (info != null && info.isConnected) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork)
                // Null capabilities are reported as UNKNOWN, not as POOR, so callers can tell "no
                // estimate" apart from "slow".
                if (networkCapabilities == null) {
                    ConnectionQuality.UNKNOWN
                } else getConnectionTypeFromKbps(networkCapabilities.linkDownstreamBandwidthKbps)
            } else {
                // Before API 23, Wi-Fi is always MODERATE whatever its real speed, and types other
                // than Wi-Fi and mobile give UNKNOWN.
                if (info.type == ConnectivityManager.TYPE_WIFI) {
                    ConnectionQuality.MODERATE
                } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                    getMobileConnectionType(getNetworkType(context))
                } else {
                    ConnectionQuality.UNKNOWN
                }
            }
        } else ConnectionQuality.UNKNOWN
    }

    private fun getInfo(context: Context): NetworkInfo? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        return connectivityManager.activeNetworkInfo
    }

    private fun getNetworkType(context: Context): Int {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkType
    }

    private fun getMobileConnectionType(mobileNetworkType: Int): ConnectionQuality {
        // Radio types not listed here, including any newer ones, fall through to else and give
        // UNKNOWN.
        return when (mobileNetworkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GPRS -> ConnectionQuality.POOR

            TelephonyManager.NETWORK_TYPE_EVDO_0 -> ConnectionQuality.MODERATE

            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSPA -> ConnectionQuality.GOOD

            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_EVDO_B -> ConnectionQuality.EXCELLENT

            TelephonyManager.NETWORK_TYPE_UNKNOWN -> ConnectionQuality.UNKNOWN
            else -> ConnectionQuality.UNKNOWN
        }
    }

    private fun getConnectionTypeFromKbps(kbps: Int): ConnectionQuality {
        // Thresholds are tested from highest to lowest, so the first match wins: 1000 kbps fails
        // 2000, passes 550 and gives GOOD; exactly 300 gives MODERATE; 299 gives POOR.
        return if (kbps >= ConnectionQuality.toMinBitrate(ConnectionQuality.EXCELLENT)) {
            ConnectionQuality.EXCELLENT
        } else if (kbps >= ConnectionQuality.toMinBitrate(ConnectionQuality.GOOD)) {
            ConnectionQuality.GOOD
        } else if (kbps >= ConnectionQuality.toMinBitrate(ConnectionQuality.MODERATE)) {
            ConnectionQuality.MODERATE
        } else ConnectionQuality.POOR
    }

    enum class ConnectionQuality {
        UNKNOWN,
        POOR,
        MODERATE,
        GOOD,
        EXCELLENT;

        companion object {
            @JvmStatic
            fun toMinBitrate(quality: ConnectionQuality): Int = when (quality) {
                MODERATE -> MODERATE_MIN_KBPS
                GOOD -> GOOD_MIN_KBPS
                EXCELLENT -> EXCELLENT_MIN_KBPS
                POOR, UNKNOWN -> 0
            }
        }
    }

    // Minimum downstream bandwidth in kbps for each quality
    private const val MODERATE_MIN_KBPS = 300
    private const val GOOD_MIN_KBPS = 550
    private const val EXCELLENT_MIN_KBPS = 2000
}
