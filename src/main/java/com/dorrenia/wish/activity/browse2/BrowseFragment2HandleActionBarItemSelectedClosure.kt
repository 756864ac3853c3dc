/*
 * Stateless function object that calls backToRoot on whichever FilterFragment it is invoked with.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.activity.feed.filter.FilterFragment

internal object BrowseFragment2HandleActionBarItemSelectedClosure : (FilterFragment) -> Unit {
    override fun invoke(filterFragment: FilterFragment) {
        filterFragment.backToRoot()
    }
}
