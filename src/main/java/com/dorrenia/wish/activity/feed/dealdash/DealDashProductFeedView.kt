package com.dorrenia.wish.activity.feed.dealdash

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
