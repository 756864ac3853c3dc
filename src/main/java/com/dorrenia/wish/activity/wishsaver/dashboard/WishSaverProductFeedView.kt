/*
 * Shows a product feed tab that places one WishSaverRowView as a header above the feed inherited
 * from ProductFeedView, and ties the feed's resume and destroy handling to page selection and
 * removal in the pager.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.content.Context
import android.util.AttributeSet

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.browse2.PageSelectedListener
import com.dorrenia.wish.activity.browse2.ProductFeedView
import com.dorrenia.wish.extensions.dimen

class WishSaverProductFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProductFeedView(context, attrs, defStyleAttr), PageSelectedListener {
    init {
        // The base init runs first, so the feed is set up before the header row is created and
        // added.
        super.init("wish_saver__tab")
        WishSaverRowView(context).apply {
            shouldShowDivider = true
            setPadding(
                paddingLeft,
                dimen(R.dimen.twenty_four_padding),
                paddingRight,
                paddingBottom
            )
            addHeader(this)
        }
    }

    /**
     * The header is added only once, in init, so clearing headers here would remove it for the
     * life of the view.
     */
    override fun clearHeaders() {
        // Don't clear headers
    }

    override fun onPageSelected() {
        handleResume()
    }

    override fun onPageRemoved() {
        handleDestroy()
    }
}
