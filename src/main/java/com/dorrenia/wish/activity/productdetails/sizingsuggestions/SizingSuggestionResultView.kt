/*
 * Shows the result of a sizing lookup: a loading spinner, empty text, a title and a horizontal row
 * of suggestion cards. Each new SizingSuggestionsResultState goes to render, which sets these
 * parts and reloads the adapter. A size chosen from a card goes through the adapter's callback
 * into a private MutableLiveData, which outside code reads through selectionObservable. The edit
 * button's visibility follows whether onEditClicked holds a handler.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.databinding.SizingSuggestionResultViewBinding
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.visibleIf

class SizingSuggestionResultView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SizingSuggestionResultViewBinding.inflate(inflater(), this, true)

    private val resultAdapter = SizingSuggestionResultPagerAdapter()
    // Private and mutable so only this view writes the selection; others get the read-only
    // LiveData below.
    private val size = MutableLiveData<String>()
    val selectionObservable: LiveData<String>
        get() = size

    // Assigning null hides the edit button; a non-null handler shows it.
    var onEditClicked: (() -> Unit)? = null
        set(value) {
            field = value
            binding.editButton.visibleIf(value != null)
        }

    init {
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = resultAdapter

            val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            // If the drawable cannot be loaded, the divider keeps its default drawable.
            drawable(R.drawable.transparent_divider_vertical)?.let(divider::setDrawable)
            addItemDecoration(divider)
        }
        binding.editButton.setOnClickListener {
            WishAnalyticsEvent.CLICK_SIZING_SUGGESTIONS_EDIT_SELECTION.log()
            onEditClicked?.invoke()
        }
    }

    fun render(resultState: SizingSuggestionsResultState) {
        with(binding) {
            loadingSpinner.visibleIf(resultState.isLoading)
            emptyText.setTextOrHide(resultState.emptyText)
            itemsTitle.setTextOrHide(resultState.title)

            when {
                // With no suggestions the adapter is not updated, so it keeps its previous items
                // while the list is hidden.
                resultState.suggestions.isEmpty() -> recycler.hide()
                else -> {
                    recycler.show()
                    // Uses setValue, so the callback must run on the main thread; observers then
                    // receive the latest chosen size.
                    resultAdapter.setup(resultState) { size.value = it }
                }
            }
        }
    }
}
