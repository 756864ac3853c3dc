/*
 * Describes one named row of a saver subscription summary, carrying an optional amount and a
 * display style. After construction, parseCustomJson can fill itemAmount from a JSON object, which
 * is why itemAmount is a var. The row is parcelled as its name, then the amount, then the style's
 * enum name, and it is restored through CREATOR in that same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.util.EnumUtil

import org.json.JSONException
import org.json.JSONObject

data class WishSaverSubscriptionSummaryRow(
    val name: String,
    var itemAmount: WishLocalizedCurrencyValue?,
    val style: Style = Style.CHARGE,
) : Parcelable {


    /**
     * org.json's isNull is true both for a missing key and for an explicit JSON null. So if either
     * key is absent, itemAmount becomes null and replaces any earlier value.
     */
    @Throws(JSONException::class)
    fun parseCustomJson(jsonObject: JSONObject) {
        itemAmount = if (jsonObject.isNull("amount") || jsonObject.isNull("localized_amount")) {
            null
        } else {
            WishLocalizedCurrencyValue(
                jsonObject.optDouble("amount"),
                jsonObject.optJSONObject("localized_amount")
            )
        }
    }

    /**
     * valueOf throws IllegalArgumentException if the parcelled name matches no Style constant, so
     * renaming a constant breaks parcels written with the old name.
     */
    constructor(inParcel: Parcel) : this(
        name = inParcel.readString()!!,
        itemAmount = inParcel.readParcelable(WishSaverSubscriptionSummaryRow::class.java.classLoader),
        style = Style.valueOf(inParcel.readString()!!)
    )

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(name)
        // writeParcelable records null itemAmount as a null marker, and readParcelable in the
        // constructor then yields null.
        outParcel.writeParcelable(itemAmount, flags)
        outParcel.writeString(style.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishSaverSubscriptionSummaryRow> {
            override fun createFromParcel(parcel: Parcel): WishSaverSubscriptionSummaryRow {
                return WishSaverSubscriptionSummaryRow(parcel)
            }

            override fun newArray(size: Int): Array<WishSaverSubscriptionSummaryRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each constant carries a fixed Int for EnumUtil.Valued, but parcelling uses only the
     * constant's name, not this number.
     */
    enum class Style(override val value: Int) : EnumUtil.Valued {
        CHARGE(1),
        DISCOUNT(2),
        TOTAL(3)
    }
}
