/*
 * Models an add-to-cart offer whose ISO expiry string is parsed lazily, once, into the Date that
 * isExpired checks.
 */
package com.dorrenia.wish.api.model

import android.os.Parcelable
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.util.DateUtil
import kotlinx.android.parcel.Parcelize
import java.text.ParseException
import java.util.Date

@Parcelize
data class WishAddToCartOffer(
    val expiryIso: String,
    val id: String,
    val title: String,
    val videoAdState: VideoAdState = VideoAdState.NONE
) : Parcelable {
    val expiry: Date by lazy {
        try {
            DateUtil.parseIsoDate(expiryIso)
        } catch (e: ParseException) {
            WishCrashLogger.logNonFatal(e)
            Date()
        }
    }

    fun isExpired() : Boolean {
        return expiry.before(Date())
    }
}
