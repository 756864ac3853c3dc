/*
 * Feeds an expandable list with screen-timing records from SessionTimeLogger. Each record is a
 * group, and the entries in its feedTypeInfoList are that group's children. refreshData copies the
 * running and tracked records into a private list, orders them by start time and notifies the
 * list. Every getter reads that copy, so the list changes only when refreshData runs again. Group
 * and child rows share one row view class and differ only in which setup overload they call.
 */
package com.dorrenia.wish.activity.developer

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.analytics.sessionlogger.ScreenTimeInfo
import com.dorrenia.wish.analytics.sessionlogger.SessionTimeLogger

class DeveloperSettingsSessionTimeAdapter(private val baseActivity: BaseActivity) :
    BaseExpandableListAdapter() {
    private val screenTimeInfos = ArrayList<ScreenTimeInfo>()

    init {
        refreshData()
    }

    /**
     * Clearing first makes repeated calls replace the snapshot rather than append to it.
     */
    fun refreshData() {
        with(screenTimeInfos) {
            clear()
            addAll(SessionTimeLogger.runningScreenTimeInfoMap.values)
            addAll(SessionTimeLogger.trackedScreenTimeInfoList)
            // sortBy is stable, so records with the same start time keep running-before-tracked
            // order.
            if (size > 1) {
                sortBy { it.startTimestamp }
            }
        }
        notifyDataSetChanged()
    }

    override fun getGroup(groupPosition: Int) = screenTimeInfos[groupPosition]

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A recycled view is reused only if it is already a row view; otherwise a new one is built
        // from baseActivity.
        return (convertView as? DeveloperSettingsSessionTimeLoggerRowView
            ?: DeveloperSettingsSessionTimeLoggerRowView(baseActivity)).apply {
            setup(getGroup(groupPosition))
        }
    }

    override fun getChildrenCount(groupPosition: Int) = getGroup(groupPosition).feedTypeInfoList.size

    override fun getChild(groupPosition: Int, childPosition: Int) =
        screenTimeInfos[groupPosition].feedTypeInfoList[childPosition]

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        return (convertView as? DeveloperSettingsSessionTimeLoggerRowView
            ?: DeveloperSettingsSessionTimeLoggerRowView(baseActivity)).apply {
            setup(getGroup(groupPosition), getChild(groupPosition, childPosition))
        }
    }

    override fun getGroupCount() = screenTimeInfos.size

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false
}
