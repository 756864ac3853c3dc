/*
 * Shows a title, a wrapping flow of text pills and an optional action button. FlexboxLayoutManager
 * lays the pills out in rows that wrap onto new lines, and an item decoration spaces them using
 * the four and eight padding dimensions. The RecyclerView gets its adapter only when setCallbacks
 * runs, while setItems can fill that same adapter beforehand. setSpec applies a
 * PopularSearchesSpec's title, action text and items in one call.
 */
package com.dorrenia.wish.activity.search.pills

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.databinding.SearchPillListViewBinding
import com.dorrenia.wish.ui.recyclerview.decoration.SpacingItemDecoration
import com.dorrenia.wish.util.ViewUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class SearchPillListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SearchPillListViewBinding.inflate(ViewUtils.inflater(this), this, true)
    private val adapter = SearchPillAdapter()

    init {
        binding.recycler.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                P2(0)
            }
            val largeSpace = ViewUtils.getDimensionPixelSize(this, R.dimen.eight_padding)
            val smallSpace = ViewUtils.getDimensionPixelSize(this, R.dimen.four_padding)
            addItemDecoration(
                    SpacingItemDecoration(
                            0, smallSpace, largeSpace, smallSpace
                    )
            )
        }
    }

    /**
     * Sets the clear mode and the tap and clear callbacks on the shared adapter, then attaches it;
     * the pill list stays unattached until this is called.
     */
    fun setCallbacks(clearable: Boolean, onClick: ((text: String) -> Unit)?, onClear: ((text: String) -> Unit)?, onActionClick: (() -> Unit)?) {
        binding.recycler.apply {
            this@SearchPillListView.adapter.apply {
                setClearable(clearable)
                setOnClick(onClick)
                setOnClear(onClear)
            }
           this.adapter = this@SearchPillListView.adapter
        }
        binding.action.setOnClickListener {
            // A null onActionClick leaves the button clickable but doing nothing.
            onActionClick?.invoke()
        }
    }
    
    fun setActionText(actionText: String?) {
        binding.action.apply {
            if (actionText.isNullOrBlank()) {
                ViewUtils.hide(this)
                // This removes the listener installed by setCallbacks, so after a blank action
                // text the button responds again only once setCallbacks is called again.
                setOnClickListener(null)
            } else {
                ViewUtils.show(this)
                text = actionText
            }
        }
    }

    fun setItems(newItems: List<String>) {
        adapter.apply {
            setItems(newItems)
        }
    }

    fun setSpec(popularSearchesSpec: PopularSearchesSpec) {
        setTitle(popularSearchesSpec.title)
        setActionText(popularSearchesSpec.actionText)
        setItems(popularSearchesSpec.items)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
