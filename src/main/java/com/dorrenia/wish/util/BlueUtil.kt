package com.dorrenia.wish.util

import com.dorrenia.wish.api.model.WishBluePickupLocation

object BlueUtil {
    /** The text followed by the store's distance from the user ("Main St 12 · 1.2 mi"), when the backend gave one. */
    fun appendStoreDistance(text: CharSequence?, location: WishBluePickupLocation): CharSequence =
        appendStoreDistance(Truss().append(text ?: ""), location)

    fun appendStoreDistance(text: Truss, location: WishBluePickupLocation): CharSequence {
        location.distance?.let { text.append(" \u00b7 ").append(it) }
        return text.build()
    }
}
