/*
 * Folds each loading outcome into a new view state by copying the current one, and logs both
 * states for crash reports.
 */
package com.dorrenia.wish.activity.feed

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishImage

class WishPartnerToastStateReducer {
    fun reduce(
        currentState: WishPartnerToastViewState,
        partialState: WishPartnerToastPartialState
    ): WishPartnerToastViewState {
        // Logged before and after, so the next crash report shows the transition.
        WishCrashLogger.logWithNextCrash("Original State: $currentState")
        var newState = currentState
        when (partialState) {
            is WishPartnerToastPartialState.Loading -> {
                newState = currentState.copy(isLoading = true)
            }
            is WishPartnerToastPartialState.LoadSuccess -> {
                // Starts as an error state, so a missing or incomplete first event leaves nothing
                // for render to draw while the old content fields stay.
                newState = currentState.copy(isLoading = false, isError = true)
                val event = partialState.events.firstOrNull() // get the first event for the feed banner
                // All five fields must be present; only the secondary image URL may be null, in
                // which case secondaryImage is null too.
                if (event != null
                    && event.title != null
                    && event.subtitle != null
                    && event.userName != null
                    && event.highlightedTitle != null
                    && event.mainImageUrl != null
                ) {
                    // Copies from currentState rather than the error state above, so both flags
                    // are cleared explicitly here.
                    newState = currentState.copy(
                        isLoading = false,
                        isError = false,
                        title = event.title,
                        subtitle = event.subtitle,
                        username = event.userName,
                        highlightedTitle = event.highlightedTitle,
                        mainImage = WishImage(event.mainImageUrl),
                        secondaryImage = event.secondaryImageUrl?.let { WishImage(it) }
                    )
                }
            }
            is WishPartnerToastPartialState.LoadFailed -> {
                // Previous content fields stay, but isError makes render return early.
                newState = currentState.copy(isLoading = false, isError = true)
            }
        }
        WishCrashLogger.logWithNextCrash("New State: $newState")
        return newState
    }
}
