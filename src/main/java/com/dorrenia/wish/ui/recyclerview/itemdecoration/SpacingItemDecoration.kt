package com.dorrenia.wish.ui.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {
    private var excludeLast = false

    constructor(spacing: Int) : this(spacing, spacing, spacing, spacing)

    fun excludeLast(exclude: Boolean) {
        excludeLast = exclude
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (excludeLast && position == state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(left, top, right, bottom)
        }
    }
}
