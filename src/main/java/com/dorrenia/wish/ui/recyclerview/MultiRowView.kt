/*
 * A horizontal RecyclerView locked to a GridLayoutManager whose span count is the number of rows;
 * the maxRows attribute gives the initial count. setNumRows can change the row count up to
 * maxRows, and getNumRows reads it back. Image release and restore go to each holder that
 * implements ImageRestorable and is found at an adapter position. setItemOffset adds a spacing
 * decoration whose vertical gaps depend on each item's row.
 */
package com.dorrenia.wish.ui.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.wish.R
import com.dorrenia.wish.ui.image.ImageRestorable

/**
 * Wrapper class for adding multirow capability to base recyclerviews.
 *
 * Example:
 * ```
 *     <com.dorrenia.wish.ui.recyclerview.MultiRowView
 *        android:layout_width="match_parent"
 *        android:layout_height="wrap_content"
 *        wish:maxRows="2"
 *        wish:minItemsPerRow="2" />
 * ```
 */
class MultiRowView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle), ImageRestorable {
    var minItemsPerRow: Int = 0
        set(value) {
            // isValidRowCount rejects zero and negatives, so any non-positive value is stored as
            // 0.
            field = if (isValidRowCount(value)) value else 0
        }
    var maxRows: Int = 1
        set(value) {
            // A non-positive cap is stored as 1, so setNumRows always allows at least one row.
            field = if (isValidRowCount(value)) value else 1
        }

    init {
        val attributes = context.theme
                .obtainStyledAttributes(attrs, R.styleable.MultiRowView, defStyle, 0)
        val rows = attributes.getInteger(R.styleable.MultiRowView_maxRows, 1)
        maxRows = rows
        // super is called directly because this class's own setLayoutManager override throws.
        super.setLayoutManager(GridLayoutManager(context, rows, RecyclerView.HORIZONTAL, false))
        minItemsPerRow = attributes.getInteger(R.styleable.MultiRowView_minItemsPerRow, 0)
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        // setNumRows, getNumRows and the offset decoration all treat the grid's span count as the
        // row count, so the manager cannot be swapped.
        throw UnsupportedOperationException("Not permitted to replace the default GridLayoutManager.")
    }

    private fun isValidRowCount(numRows: Int): Boolean {
        return numRows > 0
    }

    fun setNumRows(numRows: Int) {
        val layoutManager = layoutManager as? GridLayoutManager
        // Example with maxRows 3: setNumRows(2) gives two rows, while setNumRows(5) or
        // setNumRows(0) falls back to one.
        if (isValidRowCount(numRows) && numRows <= maxRows) {
            layoutManager?.spanCount = numRows
        } else {
            layoutManager?.spanCount = 1
        }
    }

    fun getNumRows(): Int {
        val layoutManager = layoutManager as? GridLayoutManager
        return layoutManager?.spanCount ?: 1
    }

    override fun releaseImages() {
        val adapter = adapter
        val itemCount = adapter?.itemCount ?: 0
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // only holders in the current layout are released.
        for (i in 0 until itemCount) {
            val holder = findViewHolderForAdapterPosition(i)
            (holder as? ImageRestorable)?.releaseImages()
        }
    }

    override fun restoreImages() {
        val adapter = adapter
        val itemCount = adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val holder = findViewHolderForAdapterPosition(i)
            (holder as? ImageRestorable)?.restoreImages()
        }
    }

    fun setItemOffset(horizontalOffsetPx: Int, verticalOffsetPx: Int) {
        // Each call adds one more decoration, and RecyclerView sums the offsets of all of them.
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                val position = parent.getChildAdapterPosition(view)
                // only add top margin on items that aren't in first row
                val numRows = getNumRows()
                // With horizontal spans, position % numRows is the row index. With 2 rows, item 0
                // gets no top gap and half a gap below, and item 1 gets half a gap above and none
                // below, so neighbouring rows are one full verticalOffsetPx apart.
                val topOffset = if (position % numRows == 0) 0 else verticalOffsetPx / 2
                val bottomOffset = if ((position + 1) % numRows == 0) 0 else verticalOffsetPx / 2
                // Every item gets a right gap, including the last column.
                outRect.right = horizontalOffsetPx
                outRect.top = topOffset
                outRect.bottom = bottomOffset
            }
        })
    }
}
