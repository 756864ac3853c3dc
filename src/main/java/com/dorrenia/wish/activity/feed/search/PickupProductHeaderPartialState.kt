/*
 * Header loading progress: Loading has no data, while Loaded carries the complete header view
 * state.
 */
package com.dorrenia.wish.activity.feed.search

sealed class PickupProductHeaderPartialState {
    object Loading : PickupProductHeaderPartialState()
    class Loaded(val headerViewState: PickupProductHeaderViewState) : PickupProductHeaderPartialState()
}
