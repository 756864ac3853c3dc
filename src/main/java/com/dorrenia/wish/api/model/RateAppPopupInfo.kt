package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateAppPopupInfo(val title: String, val message: String) : Parcelable
