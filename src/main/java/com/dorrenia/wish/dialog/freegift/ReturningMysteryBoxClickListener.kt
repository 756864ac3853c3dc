/*
 * Callback for the mystery-box sheet, with one method for each of its claim, ignore and close
 * buttons.
 */
package com.dorrenia.wish.dialog.freegift

interface ReturningMysteryBoxClickListener {
    fun onCtaClick()
    fun onDeclineClick()
    fun onCloseClick()
}
