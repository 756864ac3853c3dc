/*
 * Captures a snapshot of the battery status code and charge fraction, and carries it through a
 * Parcel. collect reads the sticky battery broadcast, and nameForBatteryStatus turns the status
 * code into a log label. writeToParcel and Creator share one flag-then-value layout for each
 * nullable field.
 */
package com.dorrenia.wish.analytics.sessionlogger

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Parcel
import android.os.Parcelable

data class BatteryInfo(
    val batteryStatus: Int?,
    val batteryPercent: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as an Int presence flag (1 or 0), followed by the value only
     * when it is present; Creator must read in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        batteryStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        batteryPercent?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BatteryInfo> {
        override fun createFromParcel(parcel: Parcel): BatteryInfo {
            // Named arguments are evaluated in source order, so each flag is read just before its
            // value: status 3 with no percent arrives as 1, 3, 0.
            return BatteryInfo(
                batteryStatus = if (parcel.readInt() != 0) parcel.readInt() else null,
                batteryPercent = if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<BatteryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

        fun collect(context: Context): BatteryInfo {
            // A null receiver registers nothing and only returns the sticky intent; if that is
            // null, both fields stay null.
            val batteryIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val batteryStatus = batteryIntent?.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
            val batteryPct: Double? = batteryIntent?.let { intent ->
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // The result is a fraction, not a 0–100 value: level 45 with scale 100 gives 0.45.
                level / scale.toDouble()
            }
            return BatteryInfo(
                batteryStatus = batteryStatus,
                batteryPercent = batteryPct
            )

        }

        /**
         * Not-charging and discharging share one label; null or any other code yields unknown.
         */
        fun nameForBatteryStatus(status: Int?): String {
            return when (status) {
                BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "unplugged"
                BatteryManager.BATTERY_STATUS_DISCHARGING -> "unplugged"
                BatteryManager.BATTERY_STATUS_FULL -> "full"
                else -> "unknown"
            }
        }
    }

}
