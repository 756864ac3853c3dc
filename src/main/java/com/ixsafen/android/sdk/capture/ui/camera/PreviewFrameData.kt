/*
 * Holds a preview frame with outer and inner rectangles, where the inner one defaults to the
 * outer.
 */
package com.ixsafen.android.sdk.capture.ui.camera

data class PreviewFrameData (
    val data: ByteArray,
    val frameWidth: Int,
    val frameHeight: Int,
    val outerRect: RectData,
    val innerRect: RectData = outerRect,
    val rotation: Int = 0
)
