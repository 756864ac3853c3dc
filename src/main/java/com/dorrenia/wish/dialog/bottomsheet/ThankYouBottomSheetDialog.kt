/*
 * Shows a bottom sheet with a title, a message and one action button, filled through chained
 * setters. The binding is inflated and set as the content view during construction, so every
 * setter can write to the views before show().
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.view.LayoutInflater
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.databinding.ThankYouBottomSheetBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class ThankYouBottomSheetDialog(baseActivity: BaseActivity) : BottomSheetDialog(baseActivity) {

    private val binding = ThankYouBottomSheetBinding.inflate(LayoutInflater.from(baseActivity))

    init {
        setContentView(binding.root)
    }

    /**
     * Returns the dialog itself so calls can be chained. The same holds for addMessage and
     * addActionButtonText.
     */
    fun addTitle(title: String) = apply {
        binding.title.text = title
    }

    fun addMessage(message: String) = apply {
        binding.message.text = message
    }

    fun addActionButtonText(actionText: String) = apply {
        binding.actionButton.text = actionText
    }

    /**
     * Returns Unit, so this call ends a chain. A null listener still installs a click handler, but
     * a tap then does nothing and the dialog stays open.
     */
    fun setOnActionListener(listener: OnActionListener?) {
        binding.actionButton.setOnClickListener {
            listener?.onClickActionButton()
        }
    }

    fun hideActionButton() {
        ViewUtils.hide(binding.actionButton)
    }

    interface OnActionListener {
        fun onClickActionButton()
    }
}
