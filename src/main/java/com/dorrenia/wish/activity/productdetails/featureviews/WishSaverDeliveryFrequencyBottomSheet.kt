/*
 * Shows a bottom sheet that lists delivery frequencies from a spec and reports the tapped one to
 * the caller's listener. Instances come only from create, which inflates the view in the private
 * constructor and then calls setup to bind the list, title, subtitle and close button. The
 * listener is stored on the sheet and read when a row is clicked, and the sheet then dismisses
 * itself.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrenia.wish.api.model.DeliveryFrequency
import com.dorrenia.wish.api.model.WishSaverDeliveryFrequencyBottomSheetSpec
import com.dorrenia.wish.databinding.WishSaverDeliveryFrequencyBottomSheetBinding
import com.dorrenia.wish.dialog.bottomsheet.WishSaverDeliveryFrequencyAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class WishSaverDeliveryFrequencyBottomSheet: BottomSheetDialog {
    private val binding: WishSaverDeliveryFrequencyBottomSheetBinding
    /**
     * Null until setup runs, and a row click does nothing while it is null, not even dismissing
     * the sheet.
     */
    private var frequencySelectedListener: FrequencySelectedListener? = null

    interface FrequencySelectedListener {
        fun onFrequencySelected(frequency: DeliveryFrequency?)
    }

    /**
     * Private, so any instance built outside this class comes from create and has already been
     * passed through setup.
     */
    private constructor(context: Context) : super(context) {
        binding =
            WishSaverDeliveryFrequencyBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
    }

    private fun setup(
        spec: WishSaverDeliveryFrequencyBottomSheetSpec,
        frequencySelectedListener: FrequencySelectedListener
    ) {
        this.frequencySelectedListener = frequencySelectedListener

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter =
            WishSaverDeliveryFrequencyAdapter(
                spec.frequencies,
                object : WishSaverDeliveryFrequencyAdapter.ItemClickListener {
                    override fun onItemClick(view: View, selectedFrequency: DeliveryFrequency) {
                        // The qualified this reaches the sheet's field from inside the anonymous
                        // adapter callback. Inside apply the receiver is the listener, so
                        // dismiss() resolves to the sheet.
                        this@WishSaverDeliveryFrequencyBottomSheet.frequencySelectedListener?.apply {
                            onFrequencySelected(selectedFrequency)
                            dismiss()
                        }
                    }
                })

        binding.run {
            title.text = spec.title
            subtitle.text = spec.subtitle
            // The X button closes the sheet without notifying the listener.
            xButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        fun create(
            context: Context,
            spec: WishSaverDeliveryFrequencyBottomSheetSpec,
            frequencySelectedListener: FrequencySelectedListener
        ): WishSaverDeliveryFrequencyBottomSheet =
            WishSaverDeliveryFrequencyBottomSheet(context).apply {
                setup(spec, frequencySelectedListener)
            }
    }
}
