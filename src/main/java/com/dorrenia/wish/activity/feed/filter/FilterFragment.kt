package com.dorrenia.wish.activity.feed.filter

import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.browse2.FilterableFeed
import com.dorrenia.wish.api.model.WishFilter

class FilterFragment : UiFragment<BaseActivity>() {
    private var tabs: List<WishFilter> = emptyList()
    private var position = 0
    private var openGroup: WishFilter? = null
    private val chosen = mutableMapOf<String, MutableSet<WishFilter>>()

    private val currentTab: WishFilter?
        get() = tabs.getOrNull(position)

    private val chosenInTab: MutableSet<WishFilter>
        get() = chosen.getOrPut(currentTab?.filterId ?: "") { linkedSetOf() }

    override fun getLayoutResourceId(): Int = R.layout.filter_fragment

    override fun initialize() {
        requireView().findViewById<TextView>(R.id.filter_fragment_back).setOnClickListener { backToRoot() }
        requireView().findViewById<TextView>(R.id.filter_fragment_clear).setOnClickListener {
            chosenInTab.clear()
            render()
        }
        requireView().findViewById<TextView>(R.id.filter_fragment_apply).setOnClickListener { apply() }
        requireView().findViewById<ListView>(R.id.filter_fragment_list).setOnItemClickListener { _, _, index, _ ->
            val group = openGroup
            if (group == null) {
                openGroup = currentTab?.childFilterGroups?.getOrNull(index)
            } else {
                val filter = group.childFilters[index]
                if (!chosenInTab.remove(filter)) {
                    chosenInTab.add(filter)
                }
            }
            render()
        }
        render()
    }

    fun updateMainCategories(tabs: List<WishFilter>) {
        this.tabs = tabs
        render()
    }

    fun updatePosition(position: Int) {
        this.position = position
        backToRoot()
    }

    fun backToRoot() {
        openGroup = null
        render()
    }

    private fun apply() {
        (baseActivity?.getUiFragment(BaseActivity.FRAGMENT_TAG_MAIN_CONTENT) as? FilterableFeed)
            ?.handleFilterApply(position, chosenInTab.toList())
        (baseActivity as? DrawerActivity)?.closeDrawers()
    }

    /** The groups of the tab (with how many of each are chosen), or the filters of the open group. */
    private fun render() {
        val list = view?.findViewById<ListView>(R.id.filter_fragment_list) ?: return
        val group = openGroup
        requireView().findViewById<TextView>(R.id.filter_fragment_title).text = group?.name ?: currentTab?.name
        requireView().findViewById<TextView>(R.id.filter_fragment_back).visibility = if (group == null) android.view.View.GONE else android.view.View.VISIBLE
        if (group == null) {
            val groups = currentTab?.childFilterGroups ?: emptyList<WishFilter>()
            list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, groups.map { tabGroup ->
                val count = tabGroup.childFilters.count { chosenInTab.contains(it) }
                if (count > 0) "${tabGroup.name} ($count)" else tabGroup.name
            })
            list.clearChoices()
        } else {
            list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice,
                group.childFilters.map { it.name })
            group.childFilters.forEachIndexed { index, filter -> list.setItemChecked(index, chosenInTab.contains(filter)) }
        }
    }

    override fun releaseImages() = Unit

    override fun restoreImages() = Unit
}
