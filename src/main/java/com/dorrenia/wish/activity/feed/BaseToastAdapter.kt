package com.dorrenia.wish.activity.feed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * This class is responsible for setting up the pager content.
 *
 * View index 0: blank view for the ToastView to scroll to when dismissing
 * View index 1: the ToastContentView provided by the contentProvider
 */
internal class BaseToastAdapter(
        private val context: Context,
        private var contentProvider: BaseToastContentViewProvider
) : PagerAdapter() {
    /**
     * Position 1 is the provider's content view; every other position gets an empty View, so
     * swiping onto page 0 reads as dismissal.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = if (position == 1) {
            contentProvider.getContentView().also { container.addView(it) }
        } else {
            View(context).also { container.addView(it) }
        }

        return view
    }

    /**
     * Pages are the views themselves, so a page matches only the object instantiateItem returned.
     */
    override fun isViewFromObject(view: View, otherObject: Any) = view == otherObject
    override fun getCount() = 2

    interface BaseToastContentViewProvider {
        fun getContentView(): View
    }
}
