/*
 * Lets an implementer handle a back press and return a Boolean outcome.
 */
package com.dorrenia.wish.activity.browse2

interface BackPressedReceiver {
    fun onBackPressed(): Boolean
}
