/*
 * Home page view that loads its rows through the activity's shared BrowseViewModel. Each row
 * request returns a LiveData of success. The view observes it and routes the outcome to the base
 * class's success or failure handling.
 */
package com.dorrenia.wish.activity.browse2

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.wish.activity.feed.home.HomePageView
import com.dorrenia.wish.extensions.AndroidArchExtensionsObserveWhileAttachedClosure
import com.dorrenia.wish.extensions.requireBaseActivity

class HomePageView2 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomePageView(context, attrs, defStyleAttr), HomePageView.RowLoader {

    /**
     * Scoped to the activity, so every view in the same activity gets the same BrowseViewModel.
     */
    val viewModel: BrowseViewModel by lazy {
        ViewModelProviders.of(requireBaseActivity()).get(BrowseViewModel::class.java)
    }

    fun setup(tabSelector: TabSelector) {
        // Registers this view as its own RowLoader, so the base view calls requestRow.
        setup(this, tabSelector)
    }

    override fun requestRow(loadType: Int, offset: Long, rowNum: Int) {
        val result = viewModel.fetchHomePageRow(loadType, offset, rowNum)
        // A null response counts as a failure, the same as false.
        val observer = Observer<Boolean> { response ->
            if (response as Boolean? == true) {
                handleSuccess(loadType, offset.toInt(), rowNum)
            } else {
                handleFailure(rowNum)
            }
        }
        result.observeForever(observer)
        // Detaches the observer again once this view leaves the window
        addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(result, observer))
    }
}
