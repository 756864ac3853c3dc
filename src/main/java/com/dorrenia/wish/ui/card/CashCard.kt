package com.dorrenia.wish.ui.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.databinding.CashCardBinding
import com.dorrenia.wish.extensions.setTextSpec

class CashCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = CashCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImageUrl(url: String?) {
        binding.cashImage.setImageUrl(url)
    }

    fun setCashAmount(amount: WishTextViewSpec?) {
        binding.cashAmount.setTextSpec(amount)
    }

    fun setCashType(type: WishTextViewSpec?) {
        binding.cashType.setTextSpec(type)
    }
}
