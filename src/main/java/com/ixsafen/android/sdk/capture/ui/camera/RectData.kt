/*
 * Describes a rectangle by its width and height and its left and top position as integers.
 */
package com.ixsafen.android.sdk.capture.ui.camera

data class RectData (
    val width: Int,
    val height: Int,
    val left: Int,
    val top: Int
)
