/*
 * A cart promo header built on CartPromoHeaderView. The two bind methods take nullable specs. Each
 * one calls setupHeader with a different icon, logs an impression, and sets visibility from
 * whether the spec was null. Only the installments variant also recolors the description, shows a
 * close button as the spec directs, and wires a link.
 */
package com.dorrenia.wish.activity.cart.installments

import android.content.Context
import android.util.AttributeSet

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CartPromoHeaderView
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.api.model.CartDollarPromoSpec
import com.dorrenia.wish.api.model.InstallmentsPromoSpec
import com.dorrenia.wish.extensions.ViewUtils

class InstallmentsPromoHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CartPromoHeaderView(context, attrs, defStyleAttr) {

    fun bindPromo(spec: InstallmentsPromoSpec?) {
        spec?.let {
            super.setupHeader(it.title,
                    it.description,
                    R.drawable.cc_circle_icon
            )

            // This is set after setupHeader, so the gray1 color is applied last.
            binding
                    .description
                    .setTextColor(ViewUtils.getColor(this, R.color.gray1))

            ViewUtils.setVisible(binding.closeButton,
                    it.showCloseButton
            )
            binding.closeButton.setOnClickListener {
                // Close hides the whole header, not just the button. Nothing here shows it again
                // until the next bind call.
                ViewUtils.hide(this)
            }

            ViewUtils.show(binding.link)
            binding.link.text = it.linkText
            binding.link.setOnClickListener(PromoLinkClickListener(it, this))

            // An id of -1 means no impression is logged. bindCartDollarPromo has no such check and
            // always logs.
            if (it.impressionEventId != -1) {
                Tracker.logEvent(it.impressionEventId)
            }
        }
        // A null spec hides the header. A non-null spec shows it after configuring it.
        ViewUtils.setVisible(this, spec != null)
    }

    fun bindCartDollarPromo(spec: CartDollarPromoSpec?) {
        spec?.let {
            super.setupHeader(it.title,
                    it.description,
                    R.drawable.cart_dollar
            )
            Tracker.logEvent(it.impressionEventId)
        }

        ViewUtils.setVisible(this, spec != null)
    }
}
