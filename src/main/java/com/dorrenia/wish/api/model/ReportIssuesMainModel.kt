/*
 * Holds one issue entry with an id, its text and an optional redirection target. It writes these
 * to a parcel as an int, a string, a presence flag and, when present, the enum constant name.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.util.EnumUtil

data class ReportIssuesMainModel(
        val id: Int,
        val text: String,
        val redirectTo: ReportIssueRedirection? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(text)
            // redirectTo is a val, so this null check smart-casts it for the .name access.
            if (redirectTo != null) {
                writeInt(1)
                writeString(redirectTo.name)
            } else {
                writeInt(0)
            }
        }

    }

    class Creator : Parcelable.Creator<ReportIssuesMainModel> {
        /**
         * The third field is read only when the flag is nonzero; valueOf throws on a name that
         * ReportIssueRedirection does not have.
         */
        override fun createFromParcel(source: Parcel): ReportIssuesMainModel {
            return ReportIssuesMainModel(
                    source.readInt(),
                    source.readString()!!,
                    if (source.readInt() != 0) ReportIssueRedirection.valueOf(source.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<ReportIssuesMainModel?> {
            return arrayOfNulls(size)
        }

    }


    enum class ReportIssueRedirection(
            override val value: Int
    ) : EnumUtil.Valued {
        REPORT_ISSUE_FORM(1),
        WISH_ASSISTANT(2);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportIssuesMainModel> = Creator()
    }

}
