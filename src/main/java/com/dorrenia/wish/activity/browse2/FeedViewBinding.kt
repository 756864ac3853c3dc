/*
 * Exposes the root view, the list and the header container that feed code uses, without tying it
 * to one layout class.
 */
package com.dorrenia.wish.activity.browse2

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface FeedViewBinding {
    val root: View
    val recycler: RecyclerView
    val headerContainer: ViewGroup
}
