/*
 * Contract for a view shown inside a toast, with a listener and preparation and teardown hooks.
 */
package com.dorrenia.wish.activity.feed

import android.view.View

interface ToastContentView {
    val view: View

    fun setContentViewListener(listener: ToastContentViewListener)

    fun onPrepare()

    fun destroy()
}
