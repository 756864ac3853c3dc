/*
 * Feeds the quantity picker list. Row 0 is always a zero entry, and the rows after it come from
 * the selector specs when there are any, otherwise from the plain option strings. A tap on any row
 * sends a quantity to the callback. Rows reuse the add-to-cart layout and holder, and the fields
 * this list doesn't use are reset on each bind.
 */
package com.dorrenia.wish.dialog.quantitydropdown

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.QuantitySelectorSpec
import com.dorrenia.wish.dialog.addtocart.AddToCartAdapter
import com.dorrenia.wish.extensions.ViewUtils

class SelectQuantityDropdownAdapter(
    private val context: Context, private val options: List<String>,
    private val quantitySelectorSpecs: ArrayList<QuantitySelectorSpec>?,
    val quantitySelectedListener: (Int) -> Unit
) : RecyclerView.Adapter<AddToCartAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddToCartAdapter.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return AddToCartAdapter.ViewHolder(
            inflater.inflate(
                R.layout.add_to_cart_dialog_fragment_row, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AddToCartAdapter.ViewHolder, position: Int) {
        // Row 0 shows "0" and sends 0, since position is 0 here.
        if (position == 0) {
            val optionValue = position.toString()
            holder.option.run {
                text = optionValue
                visibility = View.VISIBLE
            }
            holder.root.setOnClickListener { quantitySelectedListener(position) }
        } else if (quantitySelectorSpecs == null || quantitySelectorSpecs.isEmpty()) {
            // Offset by one for the zero row: with options ["1","2","5"], row 3 shows "5" and
            // sends 5, so each option must parse as an Int.
            var optionValue = options[position - 1]

            holder.option.run {
                text = optionValue
                visibility = View.VISIBLE
            }

            holder.root.setOnClickListener { quantitySelectedListener(optionValue.toInt()) }
        } else {
            // Non-empty specs take priority; the row shows count and message, but the callback
            // gets value, which need not match the shown count.
            val spec = quantitySelectorSpecs[position - 1]
            holder.option.run {
                text = spec.count
                visibility = View.VISIBLE
            }
            holder.rightSideInfoSection.run {
                text = spec.message
                visibility = View.VISIBLE
                ViewUtils.setTextColorRes(this, R.color.main_primary)
            }
            holder.root.setOnClickListener { quantitySelectedListener(spec.value) }
        }
        // Applied to every row after the branch: primary color, normal typeface, and the
        // strike-through bit cleared with and-inv while other paint flags stay.
        holder.option.run {
            ViewUtils.setTextColorRes(this, R.color.text_primary)
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            changeTypefaceToNormal()
        }
        // Hides add-to-cart extras this list doesn't use.
        holder.optionSubTitle.setVisibility(View.GONE)
        holder.fastShippingIcon.setVisibility(View.GONE)
        holder.pickupIcon.setVisibility(View.GONE)

    }

    override fun getItemCount(): Int {
        // One more than the source list for the zero row: 4 specs give 5 rows, and null or empty
        // specs fall back to options, so 3 options give 4.
        return (quantitySelectorSpecs?.takeIf { it.isNotEmpty() }?.size ?: options.size) + 1
    }
}
