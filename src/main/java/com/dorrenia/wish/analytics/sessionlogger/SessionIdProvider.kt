/*
 * Supplies a screen's session ID and, by default, no related sessions to end.
 */
package com.dorrenia.wish.analytics.sessionlogger

interface SessionIdProvider {
    fun screenSessionId(): ScreenSessionId
    fun relatedScreenSessionsToEnd(): List<ScreenSessionId> {
        return listOf<ScreenSessionId>()
    }
}
