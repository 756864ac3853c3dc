/*
 * Bundles glare and blur flags with the edge detection results for one image.
 */
package com.ixsafen.android.sdk.capture.ui.camera

import com.ixsafen.android.sdk.capture.edge_detector.EdgeDetectionResults

data class ImageProcessingResults (
    val hasGlare: Boolean,
    val edgeDetectionResults: EdgeDetectionResults,
    val hasBlur: Boolean
)
