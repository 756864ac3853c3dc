package com.dorrenia.wish.activity.cart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.extensions.ViewUtils

open class CartPromoHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    class Binding(root: View) {
        val icon: ImageView = root.findViewById(R.id.cart_promo_header_icon)
        val title: TextView = root.findViewById(R.id.cart_promo_header_title)
        val description: TextView = root.findViewById(R.id.cart_promo_header_description)
        val link: TextView = root.findViewById(R.id.cart_promo_header_link)
        val closeButton: View = root.findViewById(R.id.cart_promo_header_close_button)
    }

    protected val binding = Binding(ViewUtils.inflater(this).inflate(R.layout.cart_promo_header_view, this, true))

    fun setupHeader(title: String?, description: String?, @DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
        binding.title.text = title
        binding.description.text = description
    }
}
