/*
 * Times app, orientation and per-screen sessions and keeps the finished ones for upload.
 * startTracking must run first: it registers the logger for activity lifecycle,
 * foreground/background and data-center events, and almost every entry point does nothing until
 * then. Resumed and paused activities that implement SessionIdProvider start and end their screen
 * sessions. Going to the background ends every running session and writes the finished list to the
 * disk cache. Returning to the foreground uploads that cache and opens new APP and orientation
 * sessions. An experiment flag can stop tracking and clear both collections.
 */
package com.dorrenia.wish.analytics.sessionlogger

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.SessionTimeLogService
import com.dorrenia.wish.application.ActivityLifeCycleCallbackManager
import com.dorrenia.wish.application.ApplicationEventManager
import com.dorrenia.wish.application.ForegroundWatcher
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.cache.ParcelDiskCache
import com.dorrenia.wish.util.DisplayUtil
import com.dorrenia.wish.util.TabletUtil

private const val TAG = "SESSION_TIME_LOGGER"

object SessionTimeLogger : ActivityLifeCycleCallbackManager.ActivityLifeCycleEventListener,
    ForegroundWatcher.ForegroundListener, ApplicationEventManager.ApplicationEventCallback {
    /**
     * Set only by startTracking and cleared only by stopTracking.
     */
    private var trackingEnabled = false
    /**
     * The orientation last recorded by startSession; comparing it with the live display
     * orientation detects a rotation in progress.
     */
    private var isLandscape = false
    /**
     * Holds at most one open entry per ID, because startSession ignores an ID that is already
     * present.
     */
    val runningScreenTimeInfoMap: MutableMap<ScreenSessionId, ScreenTimeInfo> = mutableMapOf()
    /**
     * Finished sessions waiting for the next background cache write.
     */
    val trackedScreenTimeInfoList: MutableList<ScreenTimeInfo> = mutableListOf()

    fun startTracking() {
        Log.i(TAG, "Tracking started")
        trackingEnabled = true

        ActivityLifeCycleCallbackManager.getInstance().addActivityLifeCycleEventListener(this)
        ForegroundWatcher.getInstance().addListener(this)
        ApplicationEventManager.getInstance().addCallback(
            ApplicationEventManager.EventType.DATA_CENTER_UPDATED,
            ExperimentDataCenter::class.java.toString(),
            this
        )
    }

    /**
     * Does not check trackingEnabled, so it answers even while tracking is off.
     */
    fun isSessionRunning(screenSessionId: ScreenSessionId): Boolean {
        return runningScreenTimeInfoMap.containsKey(screenSessionId)
    }

    fun startSession(id: ScreenSessionId?) {
        // Skipping an ID that is already running keeps its original start timestamp and battery
        // reading.
        if (!trackingEnabled || id == null || runningScreenTimeInfoMap.containsKey(id)) {
            return
        }
        Log.i(TAG, "Starting Session: ${id.name}")
        val startTime = System.currentTimeMillis()
        // Only the APP session records battery state, at both its start and its end.
        val batteryInfo = when (id) {
            ScreenSessionId.APP -> BatteryInfo.collect(WishApplication.getInstance())
            else -> null
        }
        runningScreenTimeInfoMap[id] = ScreenTimeInfo(
            id = id,
            startTimestamp = startTime,
            startBatteryInfo = batteryInfo
        )
        // Recording the orientation here is what isChangingOrientation later compares against the
        // display.
        when (id) {
            ScreenSessionId.LANDSCAPE -> isLandscape = true
            ScreenSessionId.PORTRAIT -> isLandscape = false
            else -> { }
        }
        // Runs after insertion so the new ID is counted; a conflict is only reported, and the new
        // session stays running.
        validateRunningScreenTimeInfos()
    }

    fun endSession(id: ScreenSessionId?) {
        if (!trackingEnabled || id == null) {
            return
        }
        // remove both takes the entry and closes it, so ending an ID that is not running, or
        // ending it twice, does nothing.
        val currentScreenTimeInfo = runningScreenTimeInfoMap.remove(id)
        if (currentScreenTimeInfo == null) {
            return
        }
        Log.i(TAG, "Ending Session: ${id.name}")
        // APP gets an end battery reading to pair with its start reading; other IDs only get an
        // end time.
        when (id) {
            ScreenSessionId.APP -> {
                val endTime = System.currentTimeMillis()
                trackedScreenTimeInfoList.add(
                    currentScreenTimeInfo.copy(
                        endTimeStamp = endTime,
                        endBatteryInfo = BatteryInfo.collect(WishApplication.getInstance())
                    )
                )
            }
            else -> {
                val endTime = System.currentTimeMillis()
                trackedScreenTimeInfoList.add(currentScreenTimeInfo.copy(endTimeStamp = endTime))
            }
        }
    }

    fun endAllRelatedScreenSessions(sessionIdProvider: SessionIdProvider) {
        if (trackingEnabled) {
            // The interface default is an empty list, so nothing extra ends unless the screen
            // overrides it.
            val relatedScreenSessions = sessionIdProvider.relatedScreenSessionsToEnd()
            relatedScreenSessions.forEach { endSession(it) }
        }
    }

    fun add(feedType: ScreenTimeInfo.FeedTabType, id: ScreenSessionId) {
        if (trackingEnabled) {
            // Does nothing if id is not running; a report of the same tab as the last entry is
            // dropped, so tabs A, A, B store two entries.
            runningScreenTimeInfoMap[id]?.feedTypeInfoList?.apply {
                if (isEmpty() || last().feedType != feedType) {
                    add(
                        ScreenTimeInfo.FeedTypeInfo(
                            feedType = feedType,
                            timeStamp = System.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }

    // 'Tid' is 'tracking ID'.
    fun addTidToCurrentScreenInfo(trackingId: Int) {
        if (trackingEnabled) {
            // APP and orientation sessions span the whole app, so the tracking ID goes only to
            // screen sessions, and every such running session gets it.
            val nonTrackableSessionList = setOf(ScreenSessionId.APP, ScreenSessionId.LANDSCAPE, ScreenSessionId.PORTRAIT)
            runningScreenTimeInfoMap.entries
                .filter { !(nonTrackableSessionList.contains(it.value.id)) }
                .map {
                    it.value.analyticsInfoList.add(
                        ScreenTimeInfo.AnalyticsInfo(
                            tid = trackingId,
                            timeStamp = System.currentTimeMillis()
                        )
                    )
                }
        }
    }

    /**
     * Clearing both collections means nothing collected so far is cached or uploaded later; the
     * listeners stay registered but stop at the disabled check.
     */
    private fun stopTracking() {
        trackingEnabled = false
        runningScreenTimeInfoMap.clear()
        trackedScreenTimeInfoList.clear()
        Log.i(TAG, "Tracking ended")
    }

    private fun isChangingOrientation() : Boolean {
        // True only on tablets whose recorded orientation differs from the display.
        return TabletUtil.isTablet() && isLandscape != DisplayUtil.isLandscape()
    }

    private fun logDeviceOrientationChange() {
        if (!trackingEnabled || !TabletUtil.isTablet()) {
            return
        }

        // A move to landscape ends PORTRAIT and then starts LANDSCAPE, which also flips
        // isLandscape; when the orientations already match, nothing happens.
        if (!isLandscape && DisplayUtil.isLandscape()) {
            endSession(ScreenSessionId.PORTRAIT)
            startSession(ScreenSessionId.LANDSCAPE)
        } else if (isLandscape && !DisplayUtil.isLandscape()) {
            endSession(ScreenSessionId.LANDSCAPE)
            startSession(ScreenSessionId.PORTRAIT)
        }
    }

    private fun validateRunningScreenTimeInfos() {
        if (!trackingEnabled) {
            return
        }

        // Two or more running IDs whose canRunAlongOtherScreenIds is false are reported as a
        // non-fatal error.
        val keysWithNoOtherAllowedRunning = runningScreenTimeInfoMap.keys.filter { !it.canRunAlongOtherScreenIds() }
        if (keysWithNoOtherAllowedRunning.size > 1) {
            val errorMessage = "Unexpectedly found more than 1 screen session ID that is running alongside other screen IDs: ${keysWithNoOtherAllowedRunning.joinToString{ it.name }}"
            Log.e(TAG, errorMessage)
            WishCrashLogger.logNonFatal(Exception(errorMessage))
        }
    }

    private fun dumpLogs() {
        if (!trackingEnabled) {
            return
        }

        // Reading the cache and sending the request happen off the caller's thread; any exception
        // is logged and reported as non-fatal rather than thrown.
        Thread {
            try {
                val cachedInfo = ParcelDiskCache.getInstance().getList(
                    "sessionTimeLoggingInfo", ScreenTimeInfo::class.java
                )
                val serviceRequest = SessionTimeLogService()
                serviceRequest.requestService(
                    null,
                    null,
                    cachedInfo.filter { it.validate() }
                )
            } catch (e: Exception) {
                Log.e(TAG, "Invalid sessions exist (no end time or negative duration)")
                WishCrashLogger.logNonFatal(e)
            }
        }.start()
    }

    override fun onLoggedInForeground() {

    }

    override fun onForeground() {
        if (!trackingEnabled) {
            return
        }

        // The upload runs before the map is cleared, so the earlier run's sessions go first;
        // clearing then drops any session left open before APP and the current orientation start.
        dumpLogs()
        runningScreenTimeInfoMap.clear()
        startSession(ScreenSessionId.APP)
        if (DisplayUtil.isLandscape()) {
            startSession(ScreenSessionId.LANDSCAPE)
        } else {
            startSession(ScreenSessionId.PORTRAIT)
        }
    }

    override fun onBackground() {
        if (!trackingEnabled) {
            return
        }

        // Shallow copy to dodge concurrency problem
        val runningIds =  runningScreenTimeInfoMap.keys.toSet()
        // endSession removes keys from the map, so the loop walks a copied key set rather than the
        // live map.
        runningIds.forEach { endSession(it) }
        // The cache thread writes this copy, so clearing the live list afterwards leaves the
        // stored data intact.
        val shallowCopy = trackedScreenTimeInfoList.toList()
        cacheSessions(shallowCopy)

        trackedScreenTimeInfoList.clear()
    }

    private fun cacheSessions(currentList: List<ScreenTimeInfo>) {
        if (!trackingEnabled) {
            return
        }

        Thread {
            // Writes under the same key that dumpLogs reads on the next foreground.
            ParcelDiskCache.getInstance().set(
                "sessionTimeLoggingInfo",
                currentList
            )
        }.start()
    }

    override fun onActivityLifecycleEvent(
        eventType: ActivityLifeCycleCallbackManager.EventType,
        activity: Activity,
        bundle: Bundle?
    ) {
        if (!trackingEnabled) {
            return
        }

        // Only activities that implement SessionIdProvider are timed; all others are ignored.
        val sessionProvider = activity as? SessionIdProvider ?: return

        when (eventType) {
            ActivityLifeCycleCallbackManager.EventType.RESUMED -> {
                // During a tablet rotation, resume swaps the orientation sessions and pause skips
                // its ending step, so the screen session keeps its first start time.
                if (isChangingOrientation()) {
                    logDeviceOrientationChange()
                } else {
                    startSession(sessionProvider.screenSessionId())
                }
            }
            ActivityLifeCycleCallbackManager.EventType.PAUSED -> {
                if (!isChangingOrientation()) {
                    endSession(sessionProvider.screenSessionId())
                    // Related sessions end after the screen's own session.
                    endAllRelatedScreenSessions(sessionProvider)
                }
            }
            else -> { }
        }
    }

    override fun onApplicationEventReceived(
        eventType: ApplicationEventManager.EventType,
        targetIdentifier: String?,
        args: Bundle?,
        apiRequest: ApiRequest?,
        apiCallback: ApiService.ApiCallback?,
        apiResponse: ApiResponse?
    ) {
        if (!trackingEnabled) {
            return
        }

        when (eventType) {
            ApplicationEventManager.EventType.DATA_CENTER_UPDATED -> {
                // Matches the target identifier registered in startTracking.
                if (targetIdentifier == ExperimentDataCenter::class.java.toString()) {
                    val experimentDataCenter = ExperimentDataCenter.getInstance()
                    // Tracking stops only when logged-in experiments have loaded and the disable
                    // flag is set; nothing here turns it back on.
                    if (experimentDataCenter.loggedInExperimentsLoaded() && experimentDataCenter.disableSessionTimeLogger()) {
                        stopTracking()
                    }
                }
            }
            else -> {}
        }
    }
}
