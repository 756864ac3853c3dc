package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The login action's request for the user's shipping address (its splash's title). */
@Parcelize
data class RequestShippingAddressPopupSpec(val title: String? = null) : Parcelable
