/*
 * Base row for quantity dropdowns: it inflates its layout into itself during construction and
 * exposes the binding, so subclasses reach the text, icon and container directly.
 */
package com.dorrenia.wish.dialog.quantitydropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.databinding.CartFragmentQuantityDropdownViewBinding

open class QuantityDropdownView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Built during construction, so the child views exist before any setter runs; attach true
     * places the layout under this ConstraintLayout.
     */
    val binding: CartFragmentQuantityDropdownViewBinding =
        CartFragmentQuantityDropdownViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String?) {
        binding.cartFragmentQuantityDropdownText.text = text
    }

    fun getText(): String {
        // Converts the shown CharSequence to a String, so any styling spans are dropped.
        return binding.cartFragmentQuantityDropdownText.text.toString()
    }
}
