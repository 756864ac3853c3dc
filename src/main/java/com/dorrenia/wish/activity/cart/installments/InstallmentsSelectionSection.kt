/*
 * A radio group offering two payment options: pay the total or pay in installments. bind stores
 * the spec and callback, sets up the radio buttons, binds the schedule box in "options" mode,
 * labels the two options and logs the first option's event. Checking a button shows or hides the
 * schedule, logs that option's event with its type, and then reports the button's view id to the
 * callback.
 */
package com.dorrenia.wish.activity.cart.installments

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.api.model.InstallmentsSelectionSpec
import com.dorrenia.wish.databinding.CartFragmentInstallmentsSelectionBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.button.RadioButtonGroup
import com.dorrenia.wish.ui.button.WishRadioButton

class InstallmentsSelectionSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RadioButtonGroup(context, attrs, defStyleAttr) {

    private val binding = CartFragmentInstallmentsSelectionBinding.inflate(ViewUtils.inflater(this), this, true)
    /**
     * Both lateinit fields are read in onRadioButtonChecked. A button check before bind would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var spec: InstallmentsSelectionSpec
    private lateinit var selectionCallback: SelectionCallback

    interface SelectionCallback {
        fun onOptionSelected(optionId: Int)
    }

    fun bind(spec: InstallmentsSelectionSpec, selectionCallback: SelectionCallback) {
        this.selectionCallback = selectionCallback
        this.spec = spec
        // spec and selectionCallback are assigned before this call, so they are already set by the
        // time any radio check reaches onRadioButtonChecked.
        super.initRadioButtons()

        // A LayoutTransition lets layout changes among this group's children animate.
        layoutTransition = LayoutTransition()

        // "options" is not "orderSummary", so every payment row shows and there is no expand
        // toggle.
        binding.schedules.bindSchedules(spec.scheduleSpec, "options")
        // Index 0 is the pay-total option and index 1 is the installments option. A list with
        // fewer than two entries throws IndexOutOfBoundsException. A type of "paylater_disabled"
        // passes false as the third argument to setupOption.
        spec.options?.let { options ->
            binding.optionPayTotal.setupOption(options[0].title,
                    options[0].description,
                    options[0].type != "paylater_disabled"
            )
            // Disable radio on paylater
            binding.optionInstallments.setupOption(options[1].title,
                    options[1].description,
                    options[1].type != "paylater_disabled"
            )
            // Only option 0's event is logged at bind time, with no extras. Checking pay total
            // logs the same id again, this time with its type.
            Tracker.logEvent(options[0].eventId)
        }
        ViewUtils.show(this)
    }

    override fun onRadioButtonChecked(radioButton: WishRadioButton) {
        super.onRadioButtonChecked(radioButton)
        // Ids other than these two skip the visibility change and logging but still reach the
        // callback.
        when (radioButton.id) {
            R.id.option_installments -> {
                binding.schedules.visibility = View.VISIBLE
                spec.options?.let {
                    Tracker.logEventWithExtras(it[1].eventId, mapOf(
                            "type" to it[1].type
                    ))
                }
            }
            R.id.option_pay_total -> {
                binding.schedules.visibility = View.GONE
                spec.options?.let {
                    Tracker.logEventWithExtras(it[0].eventId, mapOf(
                            "type" to it[0].type
                    ))
                }
            }
        }
        // The callback receives the radio button's view id, such as R.id.option_installments, not
        // an index into options.
        selectionCallback.onOptionSelected(radioButton.id)
    }
}
