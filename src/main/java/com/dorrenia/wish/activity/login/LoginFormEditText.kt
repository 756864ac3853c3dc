package com.dorrenia.wish.activity.login

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The text field of the app's forms (sign-in, promo code): one line, with its hint. */
class LoginFormEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        setSingleLine()
    }
}
