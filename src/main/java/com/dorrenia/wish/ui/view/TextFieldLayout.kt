/*
 * A label and value pair of text views, configured from the label, value and defaultValue XML
 * attributes, where the displayed value falls back to defaultValue whenever the assigned value is
 * blank.
 */
package com.dorrenia.wish.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrenia.wish.R
import com.dorrenia.wish.databinding.TextFieldLayoutBinding
import com.dorrenia.wish.extensions.ViewUtils

class TextFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    private val binding = TextFieldLayoutBinding.inflate(ViewUtils.inflater(this), this, true)
    private val defaultValue: String

    var label: String = ""
        set(labelStr) {
            field = labelStr
            binding.label.text = label
        }
    /**
     * The field keeps the raw string; for example, "  " is stored as is, but defaultValue is
     * displayed.
     */
    var value: String = ""
        set(valueStr) {
            field = valueStr
            binding.value.text = if (valueStr.isNotBlank()) {
                valueStr
            } else {
                defaultValue
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextFieldLayout, defStyleAttrs, 0)
        try {
            // defaultValue must be assigned before value, because the value setter reads it.
            defaultValue = typedArray.getString(R.styleable.TextFieldLayout_defaultValue) ?: ""
            label = typedArray.getString(R.styleable.TextFieldLayout_label) ?: ""
            value = typedArray.getString(R.styleable.TextFieldLayout_value) ?: defaultValue
        } finally {
            // Runs in finally, so the typed array is recycled even if a read throws.
            typedArray.recycle()
        }
    }
}
