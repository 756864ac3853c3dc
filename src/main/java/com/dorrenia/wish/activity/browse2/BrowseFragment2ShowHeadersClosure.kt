/*
 * Stateless function object that shows any view it is given through ViewUtils.show.
 */
package com.dorrenia.wish.activity.browse2

import android.view.View

import com.dorrenia.wish.extensions.ViewUtils

internal object BrowseFragment2ShowHeadersClosure : (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils.show(view)
    }
}
