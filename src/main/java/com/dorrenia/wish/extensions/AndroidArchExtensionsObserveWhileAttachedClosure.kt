/*
 * Ties a LiveData observer to a view's window attachment: it observes forever while attached and
 * removes the observer on detach.
 */
package com.dorrenia.wish.extensions

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class AndroidArchExtensionsObserveWhileAttachedClosure<T>(
    private val liveData: LiveData<T>,
    private val observer: Observer<T>,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View?) {
        liveData.observeForever(observer)
    }

    override fun onViewDetachedFromWindow(v: View?) {
        liveData.removeObserver(observer)
    }
}
