/*
 * Function object that captures a position and passes it to updatePosition on each FilterFragment
 * it receives.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.activity.feed.filter.FilterFragment

internal class BrowseFragment2UpdateFilterPositionClosure(private val position: Int) : (FilterFragment) -> Unit {
    override fun invoke(filterFragment: FilterFragment) {
        filterFragment.updatePosition(position)
    }
}
