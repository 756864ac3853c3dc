/*
 * Carries fullscreen display options to showFullscreen, and only placement can never be null.
 */
package com.selviren.mobile.sdk.core.natives.params

internal class FullscreenParams(
    val placement: String,
    val size: Float?,
    val backdrop: String?,
    val showCloseButton: Boolean?,
    val allowBackPress: Boolean?
)
