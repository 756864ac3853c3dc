/*
 * Picks up a deferred deep link written into a private preferences file and hands it to the
 * activity's service fragment and to DeepLinkManager, removing the key before processing it.
 * Construction reads any stored link at once; if none is there yet, it builds a change listener,
 * which the ON_START and ON_STOP lifecycle callbacks register and unregister on the same
 * preferences.
 */
package com.dorrenia.wish.application

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager

class GoogleDeferredLinkManager(val activity: BaseActivity) : LifecycleObserver {
    private val preferences: SharedPreferences
    private var deepLinkListener: OnSharedPreferenceChangeListener?
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        Log.i("FA-WISH", "Start [${activity.javaClass.simpleName}]")
        deepLinkListener?.apply {
            preferences.registerOnSharedPreferenceChangeListener(
                this
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        Log.i("FA-WISH", "Stop [${activity.javaClass.simpleName}]")
        deepLinkListener?.apply {
            preferences.unregisterOnSharedPreferenceChangeListener(
                this
            )
        }
        // Because the listener is cleared here, a later ON_START registers nothing, so the watch
        // covers only the first start-to-stop span of this instance.
        deepLinkListener = null
    }

    private fun processDeepLink(deepLink: String) {
        val deepLinkObject = DeepLink(deepLink, true)
        activity.serviceFragment?.logDeeplink(deepLinkObject)
        DeepLinkManager.getInstance().lastAppLaunchDeepLink = deepLinkObject
    }

    companion object {
        private const val PREFERENCE_FILENAME = "google.analytics.deferred.deeplink.prefs"
        const val DEEPLINK_KEY = "deeplink"
    }

    init {
        preferences = activity.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE)
        val deepLink = preferences.getString(
            DEEPLINK_KEY, null
        )
        if (deepLink != null) {
            Log.i("FA-WISH", "DeepLink $deepLink already existed [${activity.javaClass.simpleName}]")
            // Removing the key first keeps a later read of the file from processing the same link
            // again.
            preferences.edit().remove(DEEPLINK_KEY).apply()
            processDeepLink(deepLink)
            deepLinkListener = null
        } else {
            deepLinkListener = object : OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
                    // The listener fires for every key in the file, and only DEEPLINK_KEY with a
                    // non-empty value is acted on; removing the key fires this callback again with
                    // a null value, which the check ignores.
                    if (key == DEEPLINK_KEY) {
                        val deepLink = preferences.getString(key, null)
                        if (deepLink != null && deepLink.isNotEmpty()) {
                            Log.i("FA-WISH", "DeepLink $deepLink fetched from listener [${activity.javaClass.simpleName}]")
                            preferences.edit().remove(DEEPLINK_KEY).apply()
                            processDeepLink(deepLink)
                        }
                    }
                }
            }
        }
    }
}
