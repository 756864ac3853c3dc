/*
 * Records one screen session: its screen id, its start time and optional end time, battery
 * snapshots at both ends, and time-stamped tid and feed-tab events appended to its mutable lists.
 * validate checks the end time, and getLoggingInfo flattens everything into string key-value
 * pairs. writeToParcel and the nested Creator classes move the whole tree through a Parcel in one
 * shared field order. The end fields default to null, so an instance can be created before its end
 * is known.
 */
package com.dorrenia.wish.analytics.sessionlogger

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import java.util.Date

data class ScreenTimeInfo(
    val id: ScreenSessionId,
    val startTimestamp: Long,
    private val startBatteryInfo: BatteryInfo?,
    val endTimeStamp: Long? = null,
    private val endBatteryInfo: BatteryInfo? = null,
    val analyticsInfoList: MutableList<AnalyticsInfo> = ArrayList(),
    val feedTypeInfoList: MutableList<FeedTypeInfo> = ArrayList()
): Parcelable {

    /**
     * Returns false and reports a non-fatal to WishCrashLogger when the end time is missing or
     * earlier than the start; equal times pass and give a zero duration.
     */
    fun validate() : Boolean {
        when {
            endTimeStamp == null -> {
                Log.i("SESSION_TIME_LOGGER", "No end timestamp")
                WishCrashLogger.logNonFatal(Exception("No end timestamp"))
                return false
            }
            endTimeStamp < startTimestamp -> {
                val message = "Duration is negative endTime: $endTimeStamp startTime: $startTimestamp"
                Log.i("SESSION_TIME_LOGGER", message)
                WishCrashLogger.logNonFatal(Exception(message))
                return false
            }
        }
        return true
    }

    /**
     * A key is added only when it has data: battery keys need a non-null snapshot and field, end
     * keys need endTimeStamp, and list keys need a non-empty list.
     */
    fun getLoggingInfo(): Map<String, String> {
        val kvPairs = mutableMapOf<String, String>()
        with (kvPairs) {
            put("log_start_time", Date(startTimestamp).toString())
            put("log_start_timestamp", startTimestamp.toString())
            put("log_screen_id", id.value.toString())

            startBatteryInfo?.batteryStatus?.let {
                put("log_start_battery_state", BatteryInfo.nameForBatteryStatus(it))
            }

            startBatteryInfo?.batteryPercent?.let {
                put("log_start_battery_level", it.toString())
            }

            endBatteryInfo?.batteryStatus?.let {
                put("log_end_battery_state", BatteryInfo.nameForBatteryStatus(it))
            }

            endBatteryInfo?.batteryPercent?.let {
                put("log_end_battery_level", it.toString())
            }

            endTimeStamp?.let { timeStamp ->
                put("log_end_time", Date(timeStamp).toString())
                put("log_end_timestamp", timeStamp.toString())
                // The duration is in the timestamps' own units, so a start of 1000 and an end of
                // 4500 give 3500; validate is not called here, so a negative value can appear.
                put("log_screen_time_duration", (timeStamp - startTimestamp).toString())
            }

            if (analyticsInfoList.isNotEmpty()) {
                // joinToString uses ", " as its separator, so tids 5 and 9 become 5, 9; the
                // timestamp key lists its values in the same order, pairing them by position.
                put("log_tids", analyticsInfoList.map { it.tid }.joinToString())
                put("log_tid_timestamps", analyticsInfoList.map { it.timeStamp }.joinToString())
            }

            if (feedTypeInfoList.isNotEmpty()) {
                put("log_feed_types", feedTypeInfoList.map { it.feedType.name }.joinToString())
                put("log_feed_type_timestamps", feedTypeInfoList.map { it.timeStamp }.joinToString())
            }
        }

        return kvPairs
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum name is written, not its value, so renaming a ScreenSessionId entry changes the
        // parceled form.
        parcel.writeString(id.name)
        parcel.writeLong(startTimestamp)
        // Each optional part is an Int presence flag followed by the part when present; a nested
        // BatteryInfo then writes its own flags inside.
        startBatteryInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        endTimeStamp?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        endBatteryInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // Each list is written as a count followed by every element, and Creator reads it back
        // with a countdown loop.
        parcel.writeInt(analyticsInfoList.size)
        analyticsInfoList.forEach {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(feedTypeInfoList.size)
        feedTypeInfoList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<ScreenTimeInfo> {
        override fun createFromParcel(parcel: Parcel): ScreenTimeInfo {
            // valueOf throws if the stored name matches no entry, and !! throws if the string is
            // null.
            val id = ScreenSessionId.valueOf(parcel.readString()!!)
            val startTimestamp = parcel.readLong()
            val startBatteryInfo = if (parcel.readInt() != 0) {
                BatteryInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val endTimeStamp = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }
            val endBatteryInfo = if (parcel.readInt() != 0) {
                BatteryInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            var samples = parcel.readInt()
            // The count also serves as the initial capacity; a count of 0 skips the loop and
            // leaves an empty list.
            val analyticsInfoList = ArrayList<AnalyticsInfo>(samples)
            while (samples > 0) {
                analyticsInfoList.add(AnalyticsInfo.CREATOR.createFromParcel(parcel))
                samples--
            }
            samples = parcel.readInt()
            val feedTypeInfoList = ArrayList<FeedTypeInfo>(samples)
            while (samples > 0) {
                feedTypeInfoList.add(FeedTypeInfo.CREATOR.createFromParcel(parcel))
                samples--
            }

            return ScreenTimeInfo(
                id = id,
                startTimestamp = startTimestamp,
                startBatteryInfo = startBatteryInfo,
                endTimeStamp = endTimeStamp,
                endBatteryInfo = endBatteryInfo,
                analyticsInfoList = analyticsInfoList,
                feedTypeInfoList = feedTypeInfoList
            )
        }

        override fun newArray(size: Int): Array<ScreenTimeInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Holds one feed tab with its timestamp; the tab is parceled and logged by its enum name.
     */
    data class FeedTypeInfo(
        val feedType: FeedTabType,
        val timeStamp: Long
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(feedType.name)
            parcel.writeLong(timeStamp)
        }

        class Creator : Parcelable.Creator<FeedTypeInfo> {
            override fun createFromParcel(parcel: Parcel): FeedTypeInfo {
                val type = FeedTabType.valueOf(parcel.readString()!! )
                val timeStamp = parcel.readLong()

                return FeedTypeInfo(
                    feedType = type,
                    timeStamp = timeStamp
                )
            }

            override fun newArray(size: Int): Array<FeedTypeInfo?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

    }

    /**
     * Pairs a tid with its timestamp, parceled as an Int followed by a Long.
     */
    data class AnalyticsInfo(
        val tid: Int,
        val timeStamp: Long
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(tid)
            parcel.writeLong(timeStamp)
        }

        class Creator : Parcelable.Creator<AnalyticsInfo> {
            override fun createFromParcel(parcel: Parcel): AnalyticsInfo {
                val tid = parcel.readInt()
                val timeStamp = parcel.readLong()
                return AnalyticsInfo(
                    tid = tid,
                    timeStamp = timeStamp
                )
            }

            override fun newArray(size: Int): Array<AnalyticsInfo?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

    }

    /**
     * Entry names are lowercase camelCase and go verbatim into log values and parcels, so renaming
     * one changes both.
     */
    @Suppress("EnumEntryName")
    enum class FeedTabType {
        blitzBuyTab,
        expressTab,
        pickupTab,
        latestTab,
        outletTab,
        recentlyViewedTab,
        category,
        discoverTab
    }

}
