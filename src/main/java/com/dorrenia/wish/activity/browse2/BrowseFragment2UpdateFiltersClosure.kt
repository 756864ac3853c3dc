/*
 * Function object that holds a WishFilter tab list and hands it to updateMainCategories on each
 * FilterFragment it receives.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.activity.feed.filter.FilterFragment
import com.dorrenia.wish.api.model.WishFilter

internal class BrowseFragment2UpdateFiltersClosure(private val tabs: List<WishFilter>) : (FilterFragment) -> Unit {
    override fun invoke(filterFragment: FilterFragment) {
        filterFragment.updateMainCategories(tabs)
    }
}
