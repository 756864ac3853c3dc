package com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints

import com.google.gson.annotations.SerializedName
import okhttp3.HttpUrl

internal data class EndPointUrl(
    @SerializedName("url")
    val url: String?
)

internal fun EndPointUrl.toUrl(): HttpUrl? = url?.let { HttpUrl.parse(it) }

@Suppress("EnumEntryName")
internal enum class Level {
    off, error, info, all
}
