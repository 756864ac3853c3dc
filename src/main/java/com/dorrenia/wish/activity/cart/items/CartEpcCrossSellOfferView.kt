/*
 * Two setup overloads let this offer banner show an offer title and pick where a tap leads: the
 * cart overload resolves the offer's deep link through the fragment's activity, and the other
 * opens the cross-sell feed with a transaction id. The layout is inflated into the view itself and
 * styled once in init. Callers choose one setup, and the last call sets the title and click
 * target.
 */
package com.dorrenia.wish.activity.cart.items

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.feed.epccrosssell.EpcCrossSellFeedActivity
import com.dorrenia.wish.api.model.EpcCrossSellCartOfferSpec
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.CartFragmentEpcCrossSellBinding
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.updatePadding
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager

/**
 * The JvmOverloads constructor gives Java and XML inflation the standard one-, two- and
 * three-argument View constructors.
 */
class CartEpcCrossSellOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's root as a child of this LinearLayout,
     * so the banner shows without any further addView call.
     */
    private val binding = CartFragmentEpcCrossSellBinding.inflate(
        inflater(),
        this,
        true
    )

    init {
        background = drawable(R.drawable.cart_epc_offer_background)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The same literal goes to all four sides through the updatePadding extension.
        val padding = 8
        updatePadding(
            padding,
            padding,
            padding,
            padding
        )
    }

    /**
     * A tap hands the spec's deep link to DeepLinkManager with the fragment's base activity, so
     * the fragment must still be attached to an activity when the user taps.
     */
    fun setup(spec: EpcCrossSellCartOfferSpec, fragment: BaseFragment<*>) {
        with(binding) {
            epcOfferMessage.text = spec.title
            // The listener sits on the binding root, which is the inflated child view, not on this
            // container.
            root.setOnClickListener {
                DeepLinkManager.processDeepLink(
                    fragment.baseActivity,
                    DeepLink(spec.deepLink)
                )
            }
        }
    }

    /**
     * This overload ignores spec.deepLink and always opens the cross-sell feed, passing the
     * transaction id under "ExtraTransactionId".
     */
    fun setup(spec: EpcCrossSellCartOfferSpec, transactionId: String) {
        with(binding) {
            epcOfferMessage.text = spec.title
            root.setOnClickListener {
                val intent = Intent().apply {
                    // The component class is set against the application context, but the launch
                    // below goes through the tapped view's own context.
                    setClass(WishApplication.getInstance(), EpcCrossSellFeedActivity::class.java)
                    putExtra("ExtraTransactionId", transactionId)
                }
                it.context.startActivity(intent)
            }
        }
    }

}
