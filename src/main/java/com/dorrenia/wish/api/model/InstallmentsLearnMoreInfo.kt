/*
 * Bundles an optional title with a list of learn-more body sections. It is parcelled as the title,
 * then a count, then each body, and each body in turn nests its own tables.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentsLearnMoreInfo(
    val title: String? = null,
    val body: List<InstallmentsLearnMoreBody>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // title is nullable, so it is read back with a plain readString() rather than with the
        // non-null assertion used for the other strings.
        writeString(title)
        writeInt(body.size)
        body.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<InstallmentsLearnMoreInfo> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            InstallmentsLearnMoreInfo(
                title = readString(),
                body = readInt().let { size ->
                    ArrayList<InstallmentsLearnMoreBody>(size).apply {
                        // Each body's creator reads exactly the fields its writeToParcel wrote,
                        // which leaves the parcel positioned at the start of the next body.
                        repeat(size) {
                            add(InstallmentsLearnMoreBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InstallmentsLearnMoreInfo>(size)
    }
}
