/*
 * Holds four optional edge values for a rectangle, fills them from a JSON object whose numbers are
 * converted from dp to pixels, and carries them between Android components as a Parcelable.
 * parseCustomJson sets only the edges present in the JSON. writeToParcel and createFromParcel
 * share one layout: for each edge, in the order left, top, right, bottom, an int flag, followed by
 * the value only when the flag is 1.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.util.ValueUtil
import org.json.JSONException
import org.json.JSONObject

data class WishRectangularPropSpec(
    var left: Int? = null,
    var top: Int? = null,
    var right: Int? = null,
    var bottom: Int? = null
) : Parcelable {
    /**
     * Keys that are absent leave the current value untouched, so JSON with only "top": 8 changes
     * top alone; getInt throws JSONException when a present key cannot be read as an int.
     */
    @Throws(JSONException::class)
    fun parseCustomJson(spec: JSONObject) {
        if (spec.has("left")) {
            left = fromDpToPx(spec.getInt("left"))
        }
        if (spec.has("right")) {
            right = fromDpToPx(spec.getInt("right"))
        }
        if (spec.has("top")) {
            top = fromDpToPx(spec.getInt("top"))
        }
        if (spec.has("bottom")) {
            bottom = fromDpToPx(spec.getInt("bottom"))
        }
    }

    /**
     * Any fractional part of the converted value is dropped by toInt.
     */
    private fun fromDpToPx(value: Int): Int {
        return ValueUtil.convertDpToPx(value).toInt()
    }

    companion object CREATOR : Parcelable.Creator<WishRectangularPropSpec> {
        override fun createFromParcel(parcel: Parcel): WishRectangularPropSpec {
            return WishRectangularPropSpec(
                left = if (parcel.readInt() != 0) parcel.readInt() else null,
                top = if (parcel.readInt() != 0) parcel.readInt() else null,
                right = if (parcel.readInt() != 0) parcel.readInt() else null,
                bottom = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<WishRectangularPropSpec?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        left?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        top?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        right?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        bottom?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
