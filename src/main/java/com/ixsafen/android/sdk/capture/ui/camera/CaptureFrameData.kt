/*
 * Holds one camera frame's bytes, size, rotation and an outer rectangle.
 */
package com.ixsafen.android.sdk.capture.ui.camera

data class CaptureFrameData (
    val data: ByteArray,
    val frameWidth: Int,
    val frameHeight: Int,
    val outerRect: RectData,
    val rotation: Int = 0
)
