/*
 * Shows a vertical list of issue strings and passes the tapped one to a listener. setup stores the
 * listener and builds a SimpleTextAdapter over the strings with the given item layout and text
 * view id. It attaches the adapter to the RecyclerView, then registers an item callback that
 * relays each selection through the stored listener.
 */
package com.dorrenia.wish.dialog.reportissue

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrenia.cute.R
import com.dorrenia.wish.databinding.ReportIssueViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.ui.recyclerview.adapter.SimpleTextAdapter

class ReportIssueView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ReportIssueViewBinding.inflate(inflater(), this, true)

    /**
     * Null until setup runs. The adapter callback reads this field when an item is selected, so a
     * later setup call changes where selections go.
     */
    private var issueSelectedListener: OnIssueSelectedListener? = null

    init {
        orientation = VERTICAL
        minimumHeight = dimen(R.dimen.bottom_dialog_fragment_height)
    }

    fun setup(listener: OnIssueSelectedListener, issueList: List<String>) {
        issueSelectedListener = listener
        val adapter = SimpleTextAdapter(
            context,
            R.layout.simple_list_view_text_view_item,
            R.id.simple_list_view_text_view,
            issueList,
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setItemSelectedListener(object : SimpleTextAdapter.OnItemSelectedListener<String> {
            override fun onItemSelected(item: String) {
                issueSelectedListener?.onIssueSelected(item)
            }
        })
    }

    /**
     * Receives the item string that the adapter reports as selected.
     */
    interface OnIssueSelectedListener {
        fun onIssueSelected(issue: String)
    }
}
