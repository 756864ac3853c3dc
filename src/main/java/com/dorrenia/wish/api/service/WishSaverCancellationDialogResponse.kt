/*
 * Parcelable holder for the cancellation dialog type, null when unset.
 */
package com.dorrenia.wish.api.service

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WishSaverCancellationDialogResponse(
    val dialogType: Int? = null,
) : Parcelable
