/*
 * Produces the next earn-page view state from the current one and a partial state, copying only
 * the fields each case changes. The result is passed to WishCrashLogger before it is returned.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger

class WishPartnerEarnPageStateReducer {

    fun reduce(
        currentState: WishPartnerEarnPageViewState,
        partialState: WishPartnerEarnPagePartialState
    ): WishPartnerEarnPageViewState {
        val newState = when (partialState) {
            is WishPartnerEarnPagePartialState.Loading -> {
                // Other fields keep their previous values, so loaded texts and items survive a
                // reload.
                currentState.copy(pageStatus = PageStatus.LOADING)
            }
            is WishPartnerEarnPagePartialState.LoadFailed -> {
                currentState.copy(pageStatus = PageStatus.ERROR)
            }
            is WishPartnerEarnPagePartialState.LoadSuccess -> {
                // Unknown item ids are dropped, so ids [0, 7] give only RECENT_PURCHASE.
                currentState.copy(
                    pageStatus = PageStatus.SUCCESS,
                    title = partialState.item.title,
                    subtitle = partialState.item.subtitle,
                    learnText = partialState.item.learnText,
                    items = partialState.item.items.mapNotNull { WishPartnerEarnItem.fromId(it) }
                )
            }
        }
        WishCrashLogger.logWithNextCrash("New State: $newState")
        return newState
    }
}
