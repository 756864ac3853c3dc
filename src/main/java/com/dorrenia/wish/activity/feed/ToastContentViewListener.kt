/*
 * Callbacks that signal when toast content can be shown and when it is dismissed.
 */
package com.dorrenia.wish.activity.feed

interface ToastContentViewListener {
    fun onCanShow()

    fun onDismiss()
}
