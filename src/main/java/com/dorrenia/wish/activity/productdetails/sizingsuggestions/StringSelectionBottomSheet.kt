/*
 * Shows a bottom sheet that lets the user pick one string from a list. The constructor is private,
 * so instances come from create, which inflates the layout and then wires the title, list, close
 * button and sheet behaviour. Picking a row dismisses the sheet before passing the chosen string
 * to the caller's callback.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrenia.wish.databinding.SizingSuggestionSelectSizeViewBinding
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetUtil
import com.dorrenia.wish.dialog.bottomsheet.SimpleSelectorAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class StringSelectionBottomSheet private constructor(context: Context) : BottomSheetDialog(context) {
    companion object {
        /**
         * The sheet is returned unshown, so the caller must call show on it.
         */
        fun create(context: Context, title: String, options: List<String>, onSelection: (String) -> Unit): StringSelectionBottomSheet {
            return StringSelectionBottomSheet(context).apply {
                setup(title, options, onSelection)
            }
        }
    }
    /**
     * The binding is inflated during construction, before the init block uses it as the content
     * view.
     */
    private val binding = SizingSuggestionSelectSizeViewBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
    }

    private fun setup(title: String, options: List<String>, onSelection: (String) -> Unit) {
        binding.title.text = title

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SimpleSelectorAdapter(
                context = context,
                items = options
            ) { option ->
                dismiss()
                // The callback runs after dismiss, so it must not rely on the sheet still being
                // visible.
                onSelection(option)
            }
        }

        binding.xButton.setOnClickListener {
            dismiss()
        }

        // These helpers act on the dialog after its content is set.
        BottomSheetUtil.dismissOnCollapse(this)
        BottomSheetUtil.setDefaultPeekHeight(context, this)
    }
}
