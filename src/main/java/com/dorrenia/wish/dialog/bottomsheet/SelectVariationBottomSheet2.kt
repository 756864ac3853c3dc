/*
 * A full-screen dialog hosts a bottom sheet where the user picks a product variation and quantity,
 * and the result goes back to an add-to-cart callback. The companion's show stores the product,
 * source and preselected size in the fragment arguments, then starts the dialog with a callback
 * that turns the result bundle back into callback calls. onViewCreated reads those arguments and
 * sets up the variation view with an inner callback that either cancels or builds that result
 * bundle through makeSelection. An experiment flag decides whether the sizing footer is set up and
 * whether it may appear.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.SelectVariationBottomSheetBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.dialog.addtocart.SelectVariationView
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.extensions.onHidden
import com.dorrenia.wish.extensions.visibleIf
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectVariationBottomSheet2<A : BaseActivity> : BaseDialogFragment<A>() {
    /**
     * Inflated lazily with no parent, so getContentView, onViewCreated and onBackPressed all use
     * the same binding instance.
     */
    private val binding: SelectVariationBottomSheetBinding by lazy {
        SelectVariationBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)
    }

    companion object {
        private const val ARG_PRODUCT = "ArgProduct"
        private const val ARG_SOURCE = "ArgSource"
        private const val ARG_PRESELECTED_SIZE = "ArgPreselectedSize"
        /**
         * These keys link the bundle built in onViewCreated to the one read in show's onSelection,
         * so both sides must use the same constants.
         */
        internal const val PARAM_PRODUCT_ID = "SelectionProductId"
        internal const val PARAM_VARIATION_ID = "SelectionVariationId"
        internal const val PARAM_QUANTITY = "SelectionQuantity"

        fun <A : BaseActivity> show(
                activity: A, product: WishProduct,
                source: Source,
                callback: AddToCartFlowDelegate.AddToCartCallback
        ) {
            val dialog = SelectVariationBottomSheet2<A>().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PRODUCT, product)
                    putSerializable(ARG_SOURCE, source)
                    putString(ARG_PRESELECTED_SIZE, callback.preselectedSize())
                }
            }
            activity.startDialog(dialog, object : BaseDialogFragment.BaseDialogCallback {
                override fun onCancel(dialogFragment: BaseDialogFragment<*>) {
                    callback.onCancel()
                }

                override fun onSelection(dialogFragment: BaseDialogFragment<*>, resultCode: Int, results: Bundle) {
                    val productId = results.getString(PARAM_PRODUCT_ID)
                    val variationId = results.getString(PARAM_VARIATION_ID)
                    // A result that lacks either id is reported as a cancel, so the caller never
                    // gets a partial selection.
                    if (productId != null && variationId != null) {
                        // If no quantity was stored, the quantity defaults to 1.
                        callback.onSelection(productId, variationId, results.getInt(PARAM_QUANTITY, 1))
                    } else {
                        onCancel(dialogFragment)
                    }
                }
            })
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null arguments bundle skips this block and reaches the throw at its end.
        arguments?.run {
            val product = getParcelable<WishProduct>(ARG_PRODUCT)
                    ?: throw IllegalStateException("ArgProduct is missing")
            val source = getSerializable(ARG_SOURCE) as? Source
                    ?: throw IllegalStateException("ArgSource is missing")
            // show does not write this key, so the value may be null when it reaches setup.
            val extraInfo = getBundle("extra_info")
            val preselectedSize = getString(ARG_PRESELECTED_SIZE)
            binding.selectVariationView.setup(
                    product,
                    source,
                    object : AddToCartFlowDelegate.AddToCartCallback {
                        override fun onCancel() {
                            cancel()
                        }

                        override fun onSelection(
                                productId: String,
                                variationId: String,
                                totalToBuy: Int
                        ) {
                            makeSelection(Bundle().apply {
                                putString(PARAM_PRODUCT_ID, productId)
                                putString(PARAM_VARIATION_ID, variationId)
                                putInt(PARAM_QUANTITY, totalToBuy)
                            })
                        }

                        override fun preselectedSize(): String? {
                            return preselectedSize
                        }
                    },
                    extraInfo
            )
            // The flag is read once here and captured by the observer below. This keeps the footer
            // hidden whenever it was never set up.
            val seeSizingSuggestions = ExperimentDataCenter.getInstance().shouldSeeAddToCartSizingSuggestion()
            if (seeSizingSuggestions) {
                // Casting context to BaseActivity throws ClassCastException if the host is any
                // other kind of activity.
                binding.sizingSuggestionFooter.setup(
                        product,
                        ViewModelProviders.of(this@SelectVariationBottomSheet2),
                        this@SelectVariationBottomSheet2,
                        context as BaseActivity,
                        source
                )
            }
            binding.selectVariationView.stateObservable.observe(viewLifecycleOwner, Observer {
                // If the flag is true and the state is SIZE, the footer is visible. With the flag
                // true and any other state, or with the flag false, it is hidden.
                binding.sizingSuggestionFooter.visibleIf(seeSizingSuggestions && it === SelectVariationView.AddToCartState.SIZE)
            })
            // auto-dismiss
            BottomSheetBehavior.from(binding.selectVariationView).onHidden {
                // Swiping the sheet away dismisses the whole dialog. Allowing state loss keeps
                // this from throwing if the host state has already been saved.
                super.dismissAllowingStateLoss()
            }
        } ?: throw IllegalStateException("ArgProduct is missing")
    }

    /**
     * Filling the screen in both directions leaves the bottom sheet free to position itself inside
     * the dialog.
     */
    override fun getDialogWidth(): Int = MATCH_PARENT

    override fun getDialogHeight(): Int = MATCH_PARENT

    override fun isCancelable(): Boolean = true

    override fun onBackPressed(): Boolean {
        // Because && binds before ||, the variation view handles back first, but only while the
        // fragment is added. Otherwise the base handling runs.
        return isAdded && binding.selectVariationView.onBackPressed() || super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
