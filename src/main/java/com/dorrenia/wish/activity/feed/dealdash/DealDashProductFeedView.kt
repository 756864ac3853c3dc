package com.dorrenia.wish.activity.feed.dealdash

/**
 * The states of the Deal Dash (Blitz Buy) tab. The old feed view of that name is not rebuilt: the
 * tab is BlitzBuyFeedView, which plays through these states.
 */
class DealDashProductFeedView private constructor() {

    enum class DealDashState {
        ACCESS_GRANTED,
        ACCESS_BLOCKED,
        PLAYING
    }

    enum class DealDashTutorialState {
        INITIAL_SCREEN,
        SECOND_SCREEN,
        FINISHED
    }

    companion object {
        /** Seconds of the count-in added to the play time left. */
        const val COUNT_DOWN_TIME = 3L
    }
}
