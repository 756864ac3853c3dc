/*
 * Adapts a (FilterFragment) -> Unit block, such as the other closures in this package, into a
 * BaseFragment.UiTask. performTask ignores the activity and runs the block on the fragment.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.feed.filter.FilterFragment

internal class BrowseFragment2WithFilterFragmentClosure<A : BaseActivity, U : UiFragment<BaseActivity>>(
    private val block: (FilterFragment) -> Unit
) : BaseFragment.UiTask<BaseActivity, FilterFragment> {
    override fun performTask(activity: BaseActivity, fragment: FilterFragment) = block(fragment)
}
