/*
 * A labelled picker field that opens an options dialog on click and reports the option chosen.
 * bind fills the title and hint and installs the click handler, which lists option names in the
 * dialog. The dialog's callback clears the error state, shows the chosen name, stores the matching
 * option in currentSelection and hands it to the caller. showError puts the field into the errored
 * drawable state, and a later selection removes it.
 */
package com.dorrenia.wish.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.OptionsDialog
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.data.model.PickerModel
import com.dorrenia.wish.data.model.PickerOption
import com.dorrenia.wish.databinding.BottomSheetPickerViewBinding
import com.dorrenia.wish.util.hide
import com.dorrenia.wish.util.inflater
import com.dorrenia.wish.util.setTextSpec
import com.dorrenia.wish.util.show

class BottomSheetPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BottomSheetPickerViewBinding =
        BottomSheetPickerViewBinding.inflate(inflater(), this, true)

    /**
     * Holds the last option picked through the dialog; it stays null until the first pick and bind
     * does not reset it.
     */
    var currentSelection: PickerOption? = null

    private fun showPicker(
        options: List<String>,
        title: String?,
        listener: (String) -> Unit,
    ) {
        val dialog = OptionsDialog.create(context, title, options, listener)
        dialog.show()
    }

    /**
     * Marks the picker as errored; returns the shown error view, or Unit when there is no error text.
     */
    fun showError(errorText: String?): Any {
        // The errored state is applied even when errorText is null; only the message view depends
        // on that argument.
        binding.picker.background.setState(
            intArrayOf(R.attr.state_errored)
        )

        return if (errorText != null) {
            with(binding.errorTv) {
                text = errorText
                show()
                this
            }
        } else {
            binding.errorTv.hide()
            Unit
        }
    }

    fun bind(viewModel: PickerModel?, onSelected: ((PickerOption) -> Unit)?) {
        // A null model or a missing or empty option list hides the whole view and installs no
        // click handler.
        if (viewModel == null || viewModel.options.isNullOrEmpty()) {
            hide()
            return
        }

        show()

        viewModel.title?.let { title ->
            binding.title.setTextSpec(title)
        }
        viewModel.hint?.let { hint ->
            binding.picker.hint = hint
        }
        binding.picker.setOnClickListener {
            viewModel.clickEventId?.let { eventId ->
                Tracker.logEvent(eventId)
            }
            showPicker(
                viewModel.options.map { option ->
                    option.name
                },
                viewModel.title?.text ?: "",
            ) { selected ->
                binding.errorTv.hide()
                // A negative attribute in a drawable state set means that state is off, so this
                // removes the errored look.
                binding.picker.background.setState(
                    intArrayOf(-R.attr.state_errored)
                )
                binding.picker.text = selected

                // The dialog offers only the names of these options, so a match exists; if two
                // options share a name, the first one wins.
                viewModel.options.first { option ->
                    option.name == selected
                }.let {
                    currentSelection = it
                    onSelected?.invoke(it)
                }
            }
        }
    }
}
