/*
 * Adds spacing around the items of a grid. The outer columns get the full horizontalSpace on their
 * outside edge and half of it between columns, each item gets verticalSpace above it, and no item
 * gets spacing below. The first and last adapter items can be left with no offsets at all. Nothing
 * is added when there is no adapter or no layout manager, and any layout manager other than
 * GridLayoutManager throws.
 */
package com.dorrenia.wish.ui.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration @JvmOverloads constructor(
    private val horizontalSpace: Int,
    private val verticalSpace: Int = horizontalSpace,
    private val excludeFirst: Boolean = true,
    private val excludeLast: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter: RecyclerView.Adapter<*> = parent.adapter ?: return
        val layoutManager = checkedLayoutManager(parent) ?: return
        // Caching span indexes makes the getSpanIndex lookup below cheap for repeated positions.
        layoutManager.spanSizeLookup?.setSpanIndexCacheEnabled(true)
        val adapterPosition = parent.getChildAdapterPosition(view)
        val isFirst = adapterPosition == 0
        val isLast = adapterPosition == adapter.itemCount - 1
        // Excluded items keep the zero offsets set by the base implementation.
        if ((isFirst && excludeFirst) || (isLast && excludeLast)) {
            return
        }
        val spanCount = layoutManager.spanCount
        // Falls back to a modulo that assumes every item takes one span.
        val spanIndex =
            layoutManager.spanSizeLookup?.getSpanIndex(adapterPosition, spanCount)
                ?: (adapterPosition % spanCount)
        val isFirstColumn = spanIndex == 0
        val isLastColumn = spanIndex == spanCount - 1
        val outRectLeft =
            if (isFirstColumn) horizontalSpace else (horizontalSpace / 2)
        // With spanCount 3 and horizontalSpace 16, the columns get left/right offsets of 16/8, 8/8
        // and 8/16, so every gap between columns adds up to 16.
        val outRectRight = if (isLastColumn) horizontalSpace else (horizontalSpace / 2)

        // Apply offsets
        outRect[outRectLeft, verticalSpace, outRectRight] = 0
    }

    private fun checkedLayoutManager(view: RecyclerView): GridLayoutManager? {
        // A null layout manager returns null, which makes getItemOffsets skip the item, while a
        // non-grid manager throws.
        if (view.layoutManager != null && view.layoutManager !is GridLayoutManager) {
            throw IllegalStateException(
                GridDividerDecoration::class.java.simpleName + " can only be used with GridLayoutManager"
            )
        }
        return view.layoutManager as? GridLayoutManager
    }
}
