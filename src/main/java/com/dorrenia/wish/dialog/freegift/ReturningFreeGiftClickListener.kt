/*
 * Callback for the free-gift sheet: onCtaClick fires on the claim button and onCloseClick on the
 * close button.
 */
package com.dorrenia.wish.dialog.freegift

interface ReturningFreeGiftClickListener {
    fun onCtaClick()
    fun onCloseClick()
}
