/*
 * A header bar for modal screens with a title and an optional close button. Each setter configures
 * its part and also makes it visible.
 */
package com.dorrenia.wish.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.databinding.ModalNavigationHeaderBinding
import com.dorrenia.wish.util.getColor
import com.dorrenia.wish.util.getDimension
import com.dorrenia.wish.util.inflater
import com.dorrenia.wish.util.show

class ModalNavigationHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ModalNavigationHeaderBinding = ModalNavigationHeaderBinding.inflate(inflater(), this, true)

    /**
     * The close button appears only after this is called; without an imageRes it uses the
     * add_to_cart_x drawable.
     */
    fun setCloseButton(listener: View.OnClickListener, @DrawableRes imageRes: Int = R.drawable.add_to_cart_x) {
        with(binding.closeButton) {
            setImageResource(imageRes)
            setOnClickListener(listener)
            show()
        }
    }

    /**
     * The size is applied in pixels, and the default is the eighteen text-size dimension already
     * resolved to pixels. This call also sets the gray background and shows the whole header.
     */
    fun setTitleAndSize(modalTitle: String, size: Float = getDimension(R.dimen.text_size_eighteen)) {
        binding.modalTitle.text = modalTitle
        binding.modalTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        setBackgroundColor(getColor(R.color.gray7))
        show()
    }
}
