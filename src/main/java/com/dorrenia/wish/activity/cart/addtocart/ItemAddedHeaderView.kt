/*
 * The header shown after an item is added to the cart. bind sets the product image and first line,
 * optionally renders an upsell action, and always shows the view. renderUpsell also implements
 * UpsellHeaderListener, so it can be called directly. It picks the action view from the spec's
 * action type and then gives it text and a click listener built from the spec and the dismiss
 * callback.
 */
package com.dorrenia.wish.activity.cart.addtocart

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.AddToCartUpsellSpec
import com.dorrenia.wish.api.model.WishCartItem
import com.dorrenia.wish.databinding.ItemAddedToCartHeaderBinding
import com.dorrenia.wish.extensions.ViewUtils

class ItemAddedHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AddToCartUpsellHeader.UpsellHeaderListener {
    private val binding = ItemAddedToCartHeaderBinding.inflate(ViewUtils.inflater(this), this, true)

    fun bind(
            wishCartItem: WishCartItem,
            addToCartUpsellSpec: AddToCartUpsellSpec,
            dismissCallback: () -> Unit
    ) {
        binding.productImage.setImage(wishCartItem.image)
        binding.line1.text = addToCartUpsellSpec.line1Text
        // When hideAction is set, renderUpsell is skipped, so no action view is shown or given a
        // listener.
        if (!addToCartUpsellSpec.hideAction) {
            renderUpsell(
                    addToCartUpsellSpec,
                    dismissCallback
            )
        }
        ViewUtils.show(this)
    }

    override fun renderUpsell(
            addToCartUpsellSpec: AddToCartUpsellSpec,
            dismissCallback: () -> Unit
    ) {
        // The when expression returns the action view. WITH_PLAIN_TEXT and WITH_RIGHT_ARROW both
        // use line2. WITH_OUTLINED_BUTTON uses line2Button.
        val actionView: TextView = when (addToCartUpsellSpec.actionType) {
            AddToCartUpsellSpec.ActionType.WITH_PLAIN_TEXT -> binding.line2
            AddToCartUpsellSpec.ActionType.WITH_RIGHT_ARROW -> {
                // apply returns line2 itself. If the chevron drawable resolves to null, line2 gets
                // no end icon and no drawable padding, but it is still used as the action view.
                binding.line2.apply {
                    ViewUtils.getDrawable(this,
                            R.drawable.chevronlink
                    )?.let {
                        ViewUtils.getDimensionPixelSize(this,
                                R.dimen.six_padding
                        ).let {
                            compoundDrawablePadding = it
                        }
                        // The chevron goes in the end slot of the relative drawables, so it sits
                        // after the text in both LTR and RTL.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                it,
                                null
                        )
                    }
                }
            }
            AddToCartUpsellSpec.ActionType.WITH_OUTLINED_BUTTON -> {
                // also returns line2Button as the action view. Meanwhile line1's ConstraintLayout
                // params get j set to the button's id and G set to 0. They are then assigned back
                // to layoutParams so the change is applied.
                binding.line2Button.also {
                    binding.line1.apply {
                        (layoutParams as LayoutParams).apply {
                            j = it.id
                            G = 0
                        }.also {
                            layoutParams = it
                        }
                    }
                }
            }
        }

        ViewUtils.show(actionView)
        actionView.text = addToCartUpsellSpec.actionText
        // The listener receives the chosen view, the spec and the dismiss callback.
        actionView.setOnClickListener(ItemAddedHeaderClickListener(actionView, addToCartUpsellSpec, dismissCallback))
    }
}
