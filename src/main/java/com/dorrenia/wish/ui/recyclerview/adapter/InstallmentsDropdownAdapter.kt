/*
 * Binds a list of installment entries into dropdown rows and marks the row at selectedIndex as the
 * chosen one. When ExperimentDataCenter's shouldShowInstallmentsV2 is true, each row also gets an
 * icon: a lock with unlock text for ineligible entries, a radio button for eligible ones, and a
 * filled radio button for the eligible row at selectedIndex. Otherwise a row shows only its amount
 * and interest text. Tapping a row sends its position, its entry and the entry at selectedIndex to
 * the listener. The adapter never changes selectedIndex itself.
 */
package com.dorrenia.wish.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrenia.cute.R
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry
import com.dorrenia.wish.extensions.ViewUtils

/**
 * selectedIndex must be a valid index into items whenever any row binds, because onBindViewHolder
 * reads items[selectedIndex] for every row.
 */
class InstallmentsDropdownAdapter(
    context: Context,
    private val items: List<InstallmentsDropdownEntry>,
    private val selectedIndex: Int
) : RecyclerView.Adapter<InstallmentsDropdownAdapter.InstallmentsViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read only when a row is tapped, so a listener set after binding still receives clicks, and
     * taps do nothing while it is null.
     */
    private var listener: OnItemSelectedListener? = null

    fun interface OnItemSelectedListener {
        /**
         * previousItem is always the entry at selectedIndex, so tapping the already-selected row
         * passes the same entry twice.
         */
        fun onItemSelected(
            position: Int,
            currentItem: InstallmentsDropdownEntry,
            previousItem: InstallmentsDropdownEntry
        )
    }

    fun setItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentsViewHolder {
        return InstallmentsViewHolder(inflater.inflate(R.layout.installments_dropdown_item, parent, false))
    }

    override fun onBindViewHolder(holder: InstallmentsViewHolder, position: Int) {
        val item = items[position]
        holder.amountTextView.text = item.entryText
        if (ExperimentDataCenter.getInstance().shouldShowInstallmentsV2()) {
            // The lock icon is the default, and eligible rows replace it below.
            var drawable = ViewUtils.drawable(holder.logoView, R.drawable.ic_graylock_light)
            if (!item.eligible) {
                holder.unlockTextView.text = item.unlockText
            } else {
                drawable = ViewUtils.drawable(holder.logoView, R.drawable.radio_button)
                holder.interestTextView.text = item.formattedInterest
                // Holders are reused, so clearing this stops an eligible row from showing unlock
                // text left by an ineligible row that was bound into the same holder earlier.
                holder.unlockTextView.text = ""
                holder.itemLayout.background = ViewUtils.drawable(
                    holder.itemLayout,
                    R.drawable.installments_dropdown_item_selector
                )
                // With selectedIndex 2, only the row at position 2 gets the filled radio button,
                // and only if it is eligible; an ineligible row there keeps the lock.
                if (position == selectedIndex) {
                    drawable = ViewUtils.drawable(holder.logoView, R.drawable.radio_button_selected)
                }
            }
            holder.logoView.setImageDrawable(drawable)
            ViewUtils.show(holder.logoView)
        } else {
            holder.interestTextView.text = item.formattedInterest
        }
        // Both the position and the previous entry are captured at bind time, so the click reports
        // values from the last bind.
        val prevItem = items[selectedIndex]
        holder.itemView.setOnClickListener {
            listener?.onItemSelected(position, item, prevItem)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class InstallmentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amountTextView: TextView
        val unlockTextView: TextView ;
        val logoView: ImageView;
        val interestTextView: TextView ;
        val itemLayout: LinearLayout;

        init {
            amountTextView = itemView.findViewById(R.id.installments_dropdown_price)
            unlockTextView = itemView.findViewById(R.id.installments_dropdown_unlock)
            logoView = itemView.findViewById(R.id.installments_dropdown_logo)
            interestTextView = itemView.findViewById(R.id.installments_dropdown_interest)
            itemLayout = itemView.findViewById(R.id.installments_dropdown_item)
        }
    }
}
