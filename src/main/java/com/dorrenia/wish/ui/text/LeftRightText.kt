/*
 * A horizontal row with two labels side by side, inflated into itself in the constructor. setTexts
 * fills both labels; setIcon and setTextSize then adjust them.
 */
package com.dorrenia.wish.ui.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.dorrenia.cute.R
import com.dorrenia.wish.databinding.LeftRightTextBinding
import com.dorrenia.wish.util.getDimensionPixelSize
import com.dorrenia.wish.util.inflater

class LeftRightText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val binding: LeftRightTextBinding

    init {
        orientation = HORIZONTAL
        setPadding(getDimensionPixelSize(R.dimen.sixteen_padding), getDimensionPixelSize(R.dimen.four_padding), getDimensionPixelSize(R.dimen.sixteen_padding), getDimensionPixelSize(R.dimen.four_padding))
        binding = LeftRightTextBinding.inflate(inflater(), this, true)
    }

    /**
     * Passing bold as false leaves the current typeface untouched, so labels already made bold
     * stay bold.
     */
    fun setTexts(leftString: String, rightString: String, bold: Boolean = true) {
        binding.leftText.text = leftString
        binding.rightText.text = rightString
        if (bold) {
            binding.leftText.setTypeface(null, Typeface.BOLD)
            binding.rightText.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * The drawable goes on the start side of the right label only; a resource id of 0 clears it.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        binding.rightText.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /**
     * The size is read as raw pixels, so callers pass a resolved dimension, not an sp value.
     */
    fun setTextSize(size: Float) {
        binding.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        binding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
