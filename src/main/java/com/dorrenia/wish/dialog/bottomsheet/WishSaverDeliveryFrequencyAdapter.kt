/*
 * Lists delivery frequency options from an inflated row layout and reports the tapped option to a
 * listener. Each row shows the option's frequency text, and its extra info goes through
 * ViewUtils.setTextOrHide.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.DeliveryFrequency
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.text.ThemedTextView

class WishSaverDeliveryFrequencyAdapter(
    val data: List<DeliveryFrequency>,
    val clickListener: ItemClickListener
) : RecyclerView.Adapter<WishSaverDeliveryFrequencyAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.wish_saver_frequency_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val frequency = data[position]
        // Both holder fields are nullable because findViewById returns null when the layout lacks
        // that id. The safe calls then skip that view.
        holder.frequency?.text = frequency.frequencyText
        holder.extraInfo?.let {
            ViewUtils.setTextOrHide(it, frequency.extraInfo)
        }
        // The handler reads data[position] for the position captured at bind time. It passes the
        // tapped row view along with the option.
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(it, data[position])
        }
    }

    /**
     * The findViewById lookups run once, when the holder is created, not on each bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frequency: ThemedTextView? = view.findViewById<ThemedTextView>(R.id.delivery_frequency_option)
        val extraInfo: ThemedTextView? = view.findViewById<ThemedTextView>(R.id.extra_info)
    }

    /**
     * As a fun interface, the listener can be passed as a Kotlin lambda.
     */
    fun interface ItemClickListener {
        fun onItemClick(view: View, frequency: DeliveryFrequency)
    }
}
