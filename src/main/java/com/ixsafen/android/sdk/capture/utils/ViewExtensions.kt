package com.ixsafen.android.sdk.capture.utils

import android.view.View

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** Shows the view when the condition holds, else removes it from the layout */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
