package com.dorrenia.wish.activity.feed.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.browse2.TabSelector

open class HomePageView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    interface RowLoader {
        fun requestRow(loadType: Int, offset: Long, rowNum: Int)
    }

    private var rowLoader: RowLoader? = null
    private var tabSelector: TabSelector? = null
    private val productFeedTitle = TextView(context).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.sixteen_padding)
        setPadding(padding, padding, padding, padding)
    }

    init {
        orientation = VERTICAL
        addView(productFeedTitle)
        visibility = GONE
    }

    fun setup(rowLoader: RowLoader, tabSelector: TabSelector) {
        this.rowLoader = rowLoader
        this.tabSelector = tabSelector
        rowLoader.requestRow(0, 0, 0)
    }

    fun setProductFeedTitle(title: String?) {
        productFeedTitle.text = title
    }

    /** A row came in: the header shows, and the next row is asked for while the row had items. */
    fun handleSuccess(loadType: Int, offset: Int, rowNum: Int) {
        visibility = VISIBLE
        if (offset > 0) {
            rowLoader?.requestRow(loadType, offset.toLong(), rowNum + 1)
        }
    }

    fun handleFailure(rowNum: Int) {
        if (rowNum == 0) {
            visibility = GONE
        }
    }
}
