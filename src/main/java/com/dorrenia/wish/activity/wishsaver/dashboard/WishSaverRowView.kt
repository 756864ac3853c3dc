/*
 * Shows a titled horizontal strip of products as a vertical header row, fed by a
 * WishSaverRowViewModel scoped to the activity. During construction it starts hidden, sends item
 * clicks to product details, subscribes to the view model's state and asks it to load. Each state
 * it receives goes to render, which hides the row when there are no products and otherwise shows
 * it and builds a fresh adapter. Because the view model is first read in init, requireBaseActivity
 * runs while the view is being constructed.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity
import com.dorrenia.wish.databinding.WishSaverRowViewBinding
import com.dorrenia.wish.extensions.AndroidArchExtensionsObserveWhileAttachedClosure
import com.dorrenia.wish.extensions.getBaseActivity
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.requireBaseActivity
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.visibleIf
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.listview.HorizontalListView

class WishSaverRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = WishSaverRowViewBinding.inflate(inflater(), this, true)
    /**
     * ViewModelProviders.of with the activity means every row view in the same activity shares one
     * view model and its state.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireBaseActivity())
            .get(WishSaverRowViewModel::class.java)
    }
    private var adapter: WishSaverProductRowAdapter? = null

    var shouldShowDivider = false

    init {
        hide()
        orientation = VERTICAL

        binding.listView.setOnItemClickListener(object : HorizontalListView.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // A click before the first render, or at a position with no product, does nothing.
                val product = adapter?.getItem(position) ?: return
                getBaseActivity()?.also { baseActivity ->
                    baseActivity.startActivity(
                        Intent().setClass(baseActivity, ProductDetailsActivity::class.java).also {
                            ProductDetailsActivity.addInitialProduct(it, product)
                        }
                    )
                }
            }
        })

        // Observe the view state only while this view is attached
        val viewState = viewModel.viewState
        val observer = Observer<WishSaverRowViewState> { render(it) }
        // LiveData delivers its current value at once to a new observer, so if the shared view
        // model already holds state, render runs here inside init.
        viewState.observeForever(observer)
        addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(viewState, observer))
        // Each new row view asks for a fresh load, even when the shared state already has
        // products.
        viewModel.load()
    }

    fun render(viewState: WishSaverRowViewState?) {
        viewState ?: return
        // Both a null and an empty list hide the whole row, for example the default state before
        // any response.
        if (viewState.products.isNullOrEmpty()) {
            hide()
            return
        }

        show()

        binding.titleText.setTextOrHide(viewState.title)
        binding.dividerText.run {
            text = viewState.dividerText
            // shouldShowDivider is read only at render time, so setting it after a render takes
            // effect on the next render.
            visibleIf(shouldShowDivider)
        }

        // Every render replaces the prefetcher and adapter, and the click handler reads the
        // adapter field stored below.
        val imagePrefetcher = ImageHttpPrefetcher()
        val adapter = WishSaverProductRowAdapter(context, viewState.products, imagePrefetcher)
        binding.listView.setAdapter(adapter, true)
        this.adapter = adapter
    }
}
