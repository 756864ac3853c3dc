package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestShippingAddressPopupSpec(val title: String? = null) : Parcelable
