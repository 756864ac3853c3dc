package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The backend's invitation to rate the app, shown after an order. */
@Parcelize
data class RateAppPopupInfo(val title: String, val message: String) : Parcelable
