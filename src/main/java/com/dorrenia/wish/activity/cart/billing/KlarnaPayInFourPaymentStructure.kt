/*
 * Shows a selectable pay-in-four option with a radio button, option texts, a payment schedule and
 * a learn-more link. setupGeneral must run first: it makes the view visible, stores minAmount,
 * which later methods read, and fills the schedule. setupEnabled and setupDisabled switch between
 * a clickable state and a greyed-out state. select and unselect keep the radio button's checked
 * state matched to whether the schedule is visible. The learn-more link logs an analytics event
 * and asks the cart's service fragment for the info, which handleLearnMoreLoaded shows in a new
 * bottom sheet.
 */
package com.dorrenia.wish.activity.cart.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo
import com.dorrenia.wish.api.model.PayInFourScheduleEntry
import com.dorrenia.wish.databinding.KlarnaPayInFourPaymentStructureBinding
import com.dorrenia.wish.dialog.bottomsheet.PayInFourLearnMoreBottomSheet
import com.dorrenia.wish.extensions.ViewUtils

class KlarnaPayInFourPaymentStructure @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: KlarnaPayInFourPaymentStructureBinding
    /**
     * Set only by setupGeneral. setupDisabled and handleLearnMoreLoaded throw if they run before
     * it.
     */
    private lateinit var minAmount: String

    fun setupGeneral(payInFourSchedule: List<PayInFourScheduleEntry>, cartFragment: CartFragment, minAmount: String) {
        ViewUtils.show(this)
        this.minAmount = minAmount
        binding.payInFourDates.setup(payInFourSchedule)
        val learnMoreOnClickListener = View.OnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PAY_IN_FOUR_RADIO_BUTTON_LEARN_MORE.log()
            cartFragment.withServiceFragment(BaseFragment.ServiceTask<BaseActivity, CartServiceFragment> { _, serviceFragment -> serviceFragment.getPayInFourLearnMoreDialog(true) })
        }
        binding.cartPayInFourLearnMoreLink.setOnClickListener(learnMoreOnClickListener)
    }

    /**
     * The whole row and the radio button get the same listener, so a tap anywhere on the option
     * reaches it. This method does not change the checked state.
     */
    fun setupEnabled(clickListener: View.OnClickListener, amount: String) {
        setOnClickListener(clickListener)
        binding.cartPayInFourRadioButton.setOnClickListener(clickListener)
        binding.cartPayInFourRadioButton.setEnabled(true)
        binding.cartPayInFourOptionText.text = ViewUtils.string(this, R.string.pay_in_four_today, amount)
        binding.cartPayInFourOptionSubtext.text = ViewUtils.string(this, R.string.pay_in_four_description)
        binding.cartPayInFourOptionText.setTextColor(ViewUtils.color(this, R.color.text_primary))
    }

    /**
     * Both click listeners are removed and the option is unselected, which also hides the
     * schedule. The subtext states minAmount as the condition for using the option.
     */
    fun setupDisabled() {
        binding.cartPayInFourRadioButton.setEnabled(false)
        binding.cartPayInFourOptionText.setTextColor(ViewUtils.color(this, R.color.gray3_disabled))
        binding.cartPayInFourOptionText.text = ViewUtils.string(this, R.string.pay_in_four_description)
        binding.cartPayInFourOptionSubtext.text = ViewUtils.string(this, R.string.pay_in_four_conditions, minAmount)
        setOnClickListener(null)
        binding.cartPayInFourRadioButton.setOnClickListener(null)
        unselect()
    }

    /**
     * Hiding the schedule and unchecking the button together keeps the schedule visible only while
     * the option is checked.
     */
    fun unselect() {
        ViewUtils.hide(binding.payInFourDates)
        binding.cartPayInFourRadioButton.setChecked(false)
    }

    /**
     * Changes only the schedule's visibility and the checked state. No click listener is called.
     */
    fun select() {
        ViewUtils.show(binding.payInFourDates)
        binding.cartPayInFourRadioButton.setChecked(true)
    }

    /**
     * Read straight from the radio button, which select, unselect and setupDisabled set.
     */
    val isChecked: Boolean
        get() = binding.cartPayInFourRadioButton.isChecked

    /**
     * Each call creates and shows a new sheet, with minAmount as its conditions and the loaded
     * info as its content.
     */
    fun handleLearnMoreLoaded(info: KlarnaPayInFourLearnMoreInfo) {
        val learnMoreDialog = PayInFourLearnMoreBottomSheet.create(context)
        learnMoreDialog.setConditions(minAmount)
        learnMoreDialog.info = info
        learnMoreDialog.show()
    }

    /**
     * binding has no initializer, so it is assigned here. Inflating with attachToParent true adds
     * the layout as this view's child.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = KlarnaPayInFourPaymentStructureBinding.inflate(inflater, this, true)
    }
}
