/*
 * Holds a title, a subtitle and an ISO expiry string, turns the expiry into a Date on demand, and
 * copies all three fields into JSON or a Parcel. expiryDate catches a ParseException, logs a
 * non-fatal error and returns the current time instead. The parcel writer and CREATOR keep the
 * order title, subtitle, expiry.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.util.DateUtil
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.util.Date

data class LimitedTimeReferralSpec(
    val title: String = "",
    val subtitle: String = "",
    private val expiry: String
) : Parcelable {

    /**
     * A bad expiry string yields a new Date on every call, so the result moves with the clock
     * instead of staying fixed.
     */
    fun expiryDate(): Date {
        return try {
            DateUtil.parseIsoDate(expiry)
        } catch (e: ParseException) {
            WishCrashLogger.logNonFatal(Exception("Could not parse expiry date for limited time referral bonus. Falling back to current date, instead."))
            Date()
        }
    }

    /**
     * Writes the raw expiry string, not the parsed Date, so an unparsable value is kept as it is.
     */
    @Throws(JSONException::class) fun toJSONObject() = JSONObject().apply {
        put("title", title)
        put("subtitle", subtitle)
        put("expiry", expiry)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(subtitle)
            writeString(expiry)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LimitedTimeReferralSpec> {

            override fun createFromParcel(parcel: Parcel): LimitedTimeReferralSpec =
                parcel.run {
                    LimitedTimeReferralSpec(
                        title = readString()!!,
                        subtitle = readString()!!,
                        expiry = readString()!!
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<LimitedTimeReferralSpec>(size)
        }
    }
}
