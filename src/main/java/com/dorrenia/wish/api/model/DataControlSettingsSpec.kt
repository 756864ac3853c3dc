/*
 * Groups a list of data-control settings with an optional disclaimer spec so they can be passed
 * together as a Parcelable.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class DataControlSettingsSpec(
    val settings: List<DataControlSetting>,
    val disclaimerTextSpec: WishTextViewSpec?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many settings to read. Each setting
        // is then written inline through its own writeToParcel, with no type marker.
        dest.writeInt(settings.size)
		for (setting in settings) {
			setting.writeToParcel(dest, 0)
		}
		dest.writeParcelable(disclaimerTextSpec, flags)
    }

	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<DataControlSettingsSpec> = object : Parcelable.Creator<DataControlSettingsSpec> {
			override fun createFromParcel(source: Parcel): DataControlSettingsSpec {
				// Reads exactly size settings before the disclaimer, which must come last to match
				// the write order. A count of zero gives an empty list.
				val size = source.readInt()
				val settings = ArrayList<DataControlSetting>(size)
				repeat(size) { 
					settings.add(DataControlSetting.CREATOR.createFromParcel(source))
				}

				return DataControlSettingsSpec(
					settings = settings,
					disclaimerTextSpec = source.readParcelable(DataControlSettingsSpec::class.java.classLoader)
				)
			}

			override fun newArray(size: Int): Array<DataControlSettingsSpec?> {
				return arrayOfNulls(size)
			}
		}
	}
}
