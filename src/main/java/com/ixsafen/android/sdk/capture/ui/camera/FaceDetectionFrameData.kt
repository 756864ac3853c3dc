/*
 * Holds one camera frame's bytes, size and rotation for face detection.
 */
package com.ixsafen.android.sdk.capture.ui.camera

data class FaceDetectionFrameData (
    val data: ByteArray,
    val frameWidth: Int,
    val frameHeight: Int,
    val rotation: Int = 0
)
