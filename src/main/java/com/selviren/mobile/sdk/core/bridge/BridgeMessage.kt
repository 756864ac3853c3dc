package com.selviren.mobile.sdk.core.bridge

import com.google.gson.Gson

internal data class BridgeMessage(
    val action: String,
    val sender: String?,
    val receiver: String?,
    val messageId: String?,
    val params: Map<String, String> = emptyMap()
) {
    fun toJson(): String = gson.toJson(this)

    companion object {
        private val gson = Gson()

        /** The message of a web view's JSON; null when it is not one (no action) */
        @Suppress("SENSELESS_COMPARISON")
        fun fromJson(json: String): BridgeMessage? = try {
            gson.fromJson(json, BridgeMessage::class.java)?.takeIf { it.action != null }
                ?.let { if (it.params == null) it.copy(params = emptyMap()) else it }
        } catch (e: RuntimeException) {
            null
        }
    }
}
