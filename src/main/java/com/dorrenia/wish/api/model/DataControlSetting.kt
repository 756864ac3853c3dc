/*
 * Represents one toggleable data-control setting. It can be turned into JSON under snake_case keys
 * and passed between components as a Parcelable, and isEnabled is its only mutable field.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

data class DataControlSetting(
    val id: Int,
    var isEnabled: Boolean,
    val title: String,
    val subtitle: String?
) : Parcelable {
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        // Builds a new object on each call, so a later change to isEnabled shows up only in JSON
        // produced after it.
        return JSONObject().apply {
            put("id", id)
            put("is_enabled", isEnabled)
            put("title", title)
            put("subtitle", subtitle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
		dest.writeInt(if (isEnabled) 1 else 0)
		dest.writeString(title)
		dest.writeString(subtitle)
    }

	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<DataControlSetting> = object : Parcelable.Creator<DataControlSetting> {
			override fun createFromParcel(source: Parcel): DataControlSetting {
				// Reads fields in write order. title must be non-null or !! throws, while subtitle
				// may be null.
				return DataControlSetting(
					id = source.readInt(),
					isEnabled = source.readInt() != 0,
					title = source.readString()!!,
					subtitle = source.readString()
				)
			}

			override fun newArray(size: Int): Array<DataControlSetting?> {
				return arrayOfNulls(size)
			}
		}
	}
}
