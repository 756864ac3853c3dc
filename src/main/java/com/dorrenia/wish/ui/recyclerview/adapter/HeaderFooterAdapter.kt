/*
 * Wraps a list of items in one header row at adapter position 0 and one footer row after the last
 * item, so item i sits at adapter position i + 1. While the list is non-empty the item count is
 * its size plus two; an empty list shows nothing, not even the header or footer. Subclasses supply
 * the item holders, view types, binding and recycling, while header and footer rows are built here
 * as LinearLayouts that hold the views in headerViews or footerViews. setSpanSizeLookup should be
 * called with the layout manager so these rows match its orientation and fill a grid's full width.
 */
package com.dorrenia.wish.ui.recyclerview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class HeaderFooterAdapter<ITEM, HOLDER : RecyclerView.ViewHolder> :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val headerViews: MutableList<View> = ArrayList()
    val footerViews: MutableList<View> = ArrayList()

    /**
     * Copied from the layout manager in setSpanSizeLookup, and read only when a header or footer
     * row is created.
     */
    private var orientation = LinearLayout.VERTICAL
    var items: List<ITEM> = emptyList()
        private set
    val count: Int
        get() = items.size

    /**
     * GridLayoutManager extends LinearLayoutManager, so a grid gets both the orientation and the
     * span lookup.
     */
    fun setSpanSizeLookup(layoutManager: RecyclerView.LayoutManager, spanIndexCacheEnabled: Boolean = true) {
        (layoutManager as? LinearLayoutManager)?.let {
            orientation = it.orientation
        }
        (layoutManager as? GridLayoutManager)?.let {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Header and footer rows take every span, and each item's span comes from
                    // spanCountForItemAt with its list index.
                    return when (getItemViewType(position)) {
                        ITEM_VIEW_TYPE_HEADER,
                        ITEM_VIEW_TYPE_FOOTER -> it.spanCount
                        else -> spanCountForItemAt(adjustPosition(position))
                    }
                }
            }.apply {
                isSpanIndexCacheEnabled = spanIndexCacheEnabled
            }
        }
    }

    /**
     * Returns the number of spans for a given item position. If [RecyclerView.LayoutManager] is a
     * [GridLayoutManager], this will configure the number of spans the item should occupy,
     * effectively changing the number of columns in which this row should be displayed. Note that
     * the column span of a row should not be higher than the overall span of the
     * [GridLayoutManager].
     *
     * To find the size of an item, override this to return the desired span size. The default value
     * is 1.
     *
     * @param position The position for which to return the number of spans an item should occupy.
     */
    open fun spanCountForItemAt(position: Int): Int = 1

    fun appendValues(newItems: List<ITEM>) {
        if (newItems.isEmpty()) {
            return
        }
        val prevSize = items.size
        items = items + newItems
        // Going from empty to non-empty also brings in the header and footer: appending 3 items to
        // an empty list inserts 5 rows at 0. Otherwise, with 4 items, new rows start at adapter
        // position 5, after the last item and before the footer.
        if (prevSize == 0) notifyItemRangeInserted(0, newItems.size + 2)
        else notifyItemRangeInserted(prevSize + 1, newItems.size)
    }

    fun insertValueIfPossible(item: ITEM, idx: Int): Boolean {
        // An idx equal to the size appends, and any larger idx is rejected without a change.
        if (idx > items.size) {
            return false
        }
        items = items.subList(0, idx) + item + if (idx < items.size) items.subList(idx, items.size) else emptyList()
        // The first item brings in header, item and footer as three rows; otherwise the item lands
        // at adapter position idx + 1.
        if (items.size == 1) notifyItemRangeInserted(0, 3) else notifyItemInserted(idx + 1)
        return true
    }

    fun clear() {
        items = emptyList()
        // The item count drops to 0, so the header and footer disappear along with the items.
        notifyDataSetChanged()
    }

    abstract fun newViewHolder(parent: ViewGroup, viewType: Int): HOLDER

    /**
     * Skips the header row, turning a list index into its adapter position; adjustPosition does
     * the reverse.
     */
    fun getAdapterPosition(position: Int): Int {
        return position + 1
    }

    abstract fun itemViewType(position: Int): Int

    abstract fun bindItem(holder: HOLDER, item: ITEM, position: Int)

    abstract fun recycleView(holder: HOLDER)

    open fun onItemAttached(position: Int, item: ITEM) {

    }

    final override fun onCreateViewHolder(parent: ViewGroup,
                                in_viewType: Int): RecyclerView.ViewHolder {
        var viewType = in_viewType
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER,
            ITEM_VIEW_TYPE_FOOTER -> {
                HeaderFooterHolder(createHeaderFooterLayout(parent.context))
            }
            else -> newViewHolder(parent, viewType)
        }
    }

    final override fun getItemCount(): Int {
        // No header or footer is shown while the list is empty.
        return if (items.isEmpty()) {
            0
        } else items.size + 2
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderFooterHolder) {
            // Position 0 is the header row, and any other header-footer holder is the footer.
            bindHeaderFooter(
                    holder.itemView as HeaderFooterLayout,
                    if (position == 0) headerViews else footerViews)
        } else {
            val itemPosition: Int = adjustPosition(position)
            @Suppress("UNCHECKED_CAST")
            bindItem(
                    holder as HOLDER,
                    items[itemPosition],
                    itemPosition)
        }
    }

    final override fun getItemViewType(position: Int): Int {
        // Index -1 is the header and index size is the footer: with 3 items, positions 0 and 4 are
        // header and footer, and positions 1 to 3 map to items 0 to 2.
        val newPosition = adjustPosition(position)
        return when {
            newPosition < 0 -> {
                ITEM_VIEW_TYPE_HEADER
            }
            newPosition >= items.size -> {
                ITEM_VIEW_TYPE_FOOTER
            }
            else -> {
                itemViewType(adjustPosition(position))
            }
        }
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Header and footer rows drop their child views when recycled so those views can be added
        // to another row.
        if (holder is HeaderFooterHolder) {
            (holder.itemView as ViewGroup).removeAllViews()
        } else {
            @Suppress("UNCHECKED_CAST")
            recycleView(holder as HOLDER)
        }
    }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder !is HeaderFooterHolder) {
            // After changes, the holder's position can be NO_POSITION or past the list; such
            // positions are skipped.
            val itemPosition = adjustPosition(holder.adapterPosition)
            if (itemPosition !in items.indices) return
            onItemAttached(itemPosition, items[itemPosition])
        }
    }

    private fun createHeaderFooterLayout(context: Context): ViewGroup {
        return HeaderFooterLayout(context).apply {
            this.orientation = this@HeaderFooterAdapter.orientation
            this.layoutParams = ViewGroup.LayoutParams(
                    if (orientation == LinearLayout.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT
                    else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (orientation == LinearLayout.VERTICAL) ViewGroup.LayoutParams.WRAP_CONTENT
                    else ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun bindHeaderFooter(layout: HeaderFooterLayout, views: List<View>) {
        // A view can have only one parent, so any header-footer row still holding one of these
        // views is emptied before the view is added here.
        layout.removeAllViews()
        views.forEach {
            (it.parent as? HeaderFooterLayout)?.removeAllViews()
            layout.addView(it)
        }
    }

    private fun adjustPosition(position: Int): Int {
        return position - 1
    }

    companion object {
        /**
         * Negative values stay clear of subclass view types, provided itemViewType never returns
         * -1 or -2.
         */
        private const val ITEM_VIEW_TYPE_HEADER = -1
        private const val ITEM_VIEW_TYPE_FOOTER = -2
    }

    private class HeaderFooterHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)
    private class HeaderFooterLayout(context: Context) : LinearLayout(context, null, 0)
}
