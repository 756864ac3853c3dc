/*
 * Builds a vertical list of quantity choices, from 1 up to a maximum, for a bottom dialog, backed
 * by a RecyclerView. setup turns the maximum into string labels and passes them, with the optional
 * specs and the selection callback, to SelectQuantityDropdownAdapter. The list stays empty until
 * setup is called.
 */
package com.dorrenia.wish.dialog.quantitydropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.QuantitySelectorSpec
import com.dorrenia.wish.databinding.SelectQuantityViewBinding
import com.dorrenia.wish.extensions.dimen
import java.util.ArrayList

open class SelectQuantityView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: SelectQuantityViewBinding = SelectQuantityViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL
        minimumHeight = dimen(R.dimen.bottom_dialog_fragment_height)
    }

    fun setup(
        @IntRange(from = 0) maxQuantity: Int,
        specs: ArrayList<QuantitySelectorSpec>?,
        quantitySelectedListener: (quantity: Int) -> Unit
    ) {
        val quantities = ArrayList<String>()

        // With maxQuantity 3 the labels are "1", "2", "3". With 0 the range is empty and no rows
        // are shown.
        for (i in 1..maxQuantity) {
            quantities.add("$i")
        }

        val adapter = SelectQuantityDropdownAdapter(
            context, quantities, specs, quantitySelectedListener
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }
}
