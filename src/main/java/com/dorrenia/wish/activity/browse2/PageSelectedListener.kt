/*
 * Callbacks for when a page becomes selected or is removed.
 */
package com.dorrenia.wish.activity.browse2

interface PageSelectedListener {
    fun onPageSelected()
    fun onPageRemoved()
}
