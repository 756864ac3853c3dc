/*
 * A bottom sheet for pay-in-four information, with content inflated in init so the setters work
 * straight after create. Assigning info fills the header and body. setConditions formats the
 * minimum amount into the conditions string resource.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo
import com.dorrenia.wish.databinding.KlarnaPayInFourLearnMoreBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class PayInFourLearnMoreBottomSheet(context: Context) : BottomSheetDialog(context) {

    private lateinit var binding: KlarnaPayInFourLearnMoreBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = KlarnaPayInFourLearnMoreBinding.inflate(inflater, null, false)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { dismiss() }
        setCancelable(false)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Assigning null stores null but leaves the previously shown text in place.
     */
    var info: KlarnaPayInFourLearnMoreInfo? = null
        set(info) {
            field = info
            info?.let {
                setTitleText(it.title)
                binding.bodyInfo.setBodyText(info.body)
            }
        }

    private fun setTitleText(title: String?) {
        this.binding.learnMoreHeader.text = title
    }

    fun setConditions(minAmountForPayInFour: String) {
        // The minimum amount is passed as the format argument of pay_in_four_conditions.
        this.binding.klarnaConditions.text = context.getString(R.string.pay_in_four_conditions, minAmountForPayInFour)
    }

    companion object {
        fun create(context: Context): PayInFourLearnMoreBottomSheet {
            val bottomSheet = PayInFourLearnMoreBottomSheet(context)

            return bottomSheet
        }
    }
}
