/*
 * Feeds sizing suggestions into a horizontal list of result cards. setup replaces the list, the
 * guarantee section and the size callback all at once, then rebinds everything. Before setup the
 * adapter has zero items. Each bind sets the card's width and hands the card its item, the shared
 * section and the callback.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteeSection
import com.dorrenia.wish.extensions.updateLayoutParams
import com.dorrenia.wish.ui.recyclerview.CustomViewHolder
import com.dorrenia.wish.util.DisplayUtil

class SizingSuggestionResultPagerAdapter :
    RecyclerView.Adapter<CustomViewHolder<SizingSuggestionResultItemView>>() {

    private var items: List<SizingSuggestionItemSpec> = emptyList()
    private var confidenceSection: BrandedBuyerGuaranteeSection? = null
    /**
     * No-op default until setup supplies the real callback.
     */
    private var selectSize: (String) -> Unit = {}

    fun setup(
        resultState: SizingSuggestionsResultState,
        selectSize: (String) -> Unit,
    ) {
        items = resultState.suggestions
        confidenceSection = resultState.confidenceSection
        this.selectSize = selectSize
        // A full refresh is needed because card width depends on the item count, so every visible
        // card must rebind, not just the changed ones.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CustomViewHolder(SizingSuggestionResultItemView(parent.context))

    override fun onBindViewHolder(
        holder: CustomViewHolder<SizingSuggestionResultItemView>,
        position: Int
    ) {
        with(holder.view) {
            // One item fills the width; two or more each take three quarters of the display, e.g.
            // a 1080 px display gives 1080 * 3 / 4 = 810 px.
            val width = when {
                items.size <= 1 -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> DisplayUtil.getDisplayWidth(context) * 3 / 4
            }

            updateLayoutParams { this.width = width }
            setup(items[position], confidenceSection, selectSize)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
