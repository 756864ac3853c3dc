/*
 * Describes one learn-more section with a header, a paragraph and an optional list of tables. It
 * is parcelled as the two strings, then a count, then each table in turn, and reading follows the
 * same steps, so the table's own parcel format has to stay in step as well.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentsLearnMoreBody(
    val header: String,
    val paragraph: String,
    val tableData: List<InstallmentsLearnMoreTable> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(header)
        writeString(paragraph)
        // The count is written before the tables so the reader knows how many to parse; an empty
        // list writes 0 and reads back as an empty list.
        writeInt(tableData.size)
        tableData.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<InstallmentsLearnMoreBody> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            InstallmentsLearnMoreBody(
                header = readString()!!,
                paragraph = readString()!!,
                tableData = readInt().let { size ->
                    ArrayList<InstallmentsLearnMoreTable>(size).apply {
                        repeat(size) {
                            add(InstallmentsLearnMoreTable.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InstallmentsLearnMoreBody>(size)
    }
}
