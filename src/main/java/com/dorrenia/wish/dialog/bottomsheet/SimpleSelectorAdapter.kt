/*
 * Shows a list of plain strings as centred, padded text rows and reports which string was tapped.
 * Each row view is built in code by createView rather than inflated from a layout, and
 * onBindViewHolder fills it with text and a click handler.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.recyclerview.CustomViewHolder
import com.dorrenia.wish.ui.text.ThemedTextView

/**
 * The items list is read both when a row is bound and when it is tapped. It is never copied.
 */
class SimpleSelectorAdapter(
    context: Context,
    val items: List<String>,
    val onSelection: (String) -> Unit
) : RecyclerView.Adapter<CustomViewHolder<ThemedTextView>>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomViewHolder(parent.context.createView())

    override fun onBindViewHolder(holder: CustomViewHolder<ThemedTextView>, position: Int) {
        holder.view.apply {
            // The click handler is attached again on every bind. A recycled view therefore always
            // reports the string for the position it was last bound to.
            setOnClickListener { onSelection(items[position]) }
            text = items[position]
        }
    }

    private fun Context.createView(): ThemedTextView = ThemedTextView(this).apply {
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        // COMPLEX_UNIT_PX applies the value from ViewUtils.dimenAsFloat as raw pixels, with no
        // further scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.dimenAsFloat(this, R.dimen.text_size_fourteen))
        setTextColor(ViewUtils.color(this, R.color.text_primary))
        // Full width lets Gravity.CENTER centre the text across the whole list and makes the
        // entire row tappable.
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        val wholeDimen = ViewUtils.dimen(this, R.dimen.sixteen_padding)
        setPadding(wholeDimen, wholeDimen, wholeDimen, wholeDimen)
    }
}
