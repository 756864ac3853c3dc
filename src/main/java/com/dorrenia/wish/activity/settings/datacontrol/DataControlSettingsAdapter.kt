/*
 * Shows a list of data-control settings as rows, each with a title, a subtitle and a switch. It
 * reports every switch toggle to the listener after logging an analytics event for on or off. Rows
 * are recycled: getView reuses a ViewHolder kept in the row's tag, or calls createViewHolder to
 * inflate a new row and tag it.
 */
package com.dorrenia.wish.activity.settings.datacontrol

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.DataControlSetting
import com.dorrenia.wish.extensions.inflater

class DataControlSettingsAdapter(
    private val items: List<DataControlSetting>,
    val listener: OnDataControlChangedListener
) : BaseAdapter() {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A recycled row whose tag holds a ViewHolder is rebound in place; otherwise a new row is
        // inflated.
        val holder = ((view?.tag as? ViewHolder) ?: createViewHolder(parent))

        val item = getItem(position)
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        // Remove the old callback before setting isChecked, or a recycled row would report the
        // previous item's setting while its state is restored.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isChecked = item.isEnabled
        holder.switch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SETTINGS_DATA_CONTROL_ON.log()
            } else {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SETTINGS_DATA_CONTROL_OFF.log()
            }
            // The item captured here is the one bound to this position, so the listener gets the
            // setting the user actually toggled.
            listener.onChanged(item, isChecked)
        }
        return holder.root
    }

    private fun createViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the AdapterView adds the returned row itself.
        val root: View = parent.inflater().inflate(R.layout.data_control_settings_fragment_row, parent, false)
        val title: TextView = root.findViewById(R.id.data_control_settings_fragment_row_big_text)
        val subtitle: TextView = root.findViewById(R.id.data_control_settings_fragment_row_small_text)
        val switch: SwitchCompat = root.findViewById(R.id.data_control_settings_fragment_row_switch)
        return ViewHolder(root, title, subtitle, switch).also {
            root.tag = it
        }
    }

    /**
     * Ids are positions, so the same setting gets a different id if the list order changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItem(position: Int) = items[position]

    override fun getCount() = items.size

    class ViewHolder(
        val root: View,
        val title: TextView,
        val subtitle: TextView,
        val switch: SwitchCompat
    )
}
