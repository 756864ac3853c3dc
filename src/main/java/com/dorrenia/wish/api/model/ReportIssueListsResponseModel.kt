/*
 * Carries two lists of issue entries and parcels each one as an int count followed by that many
 * inline entry bodies. createFromParcel reads the counts back in the same order, so the first
 * count belongs to issuesRedirectList.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class ReportIssueListsResponseModel(
        val issuesRedirectList: List<ReportIssuesMainModel> = emptyList(),
        val reportIssueFormIssues: List<ReportIssuesMainModel> = emptyList()
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.apply {
            // For example, two redirect entries and no form entries write 2, two bodies, then 0.
            writeInt(issuesRedirectList.size)
            issuesRedirectList.forEach { it.writeToParcel(dest, 0) }
            writeInt(reportIssueFormIssues.size)
            reportIssueFormIssues.forEach { it.writeToParcel(dest, 0) }
        }
    }

    class Creator : Parcelable.Creator<ReportIssueListsResponseModel> {
        /**
         * Each count presizes its ArrayList, and repeat reads exactly that many entries, so a
         * wrong count shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = ReportIssueListsResponseModel(
                parcel.readInt().let { count ->
                    ArrayList<ReportIssuesMainModel>(count).apply {
                        repeat(count) {
                            this.add(ReportIssuesMainModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<ReportIssuesMainModel>(count).apply {
                        repeat(count) {
                            this.add(ReportIssuesMainModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
        )

        override fun newArray(size: Int): Array<ReportIssueListsResponseModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportIssueListsResponseModel> = Creator()
    }
}
