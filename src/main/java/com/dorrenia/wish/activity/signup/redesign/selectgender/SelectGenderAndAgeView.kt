/*
 * Runs the signup page that asks for gender and age range. The base view inflates the data-bound
 * layout, and then setup fills the texts from the server spec, preselects a gender and wires the
 * listeners. The gender buttons and the age picker update private flags. Those flags dim or undim
 * the confirm button and decide whether the fragment's upload call is made. Selections are written
 * to a nested bundle on save and read back when the loading content initializes. setup must run
 * only after the binding is inflated, because every step uses the lateinit binding.
 */
package com.dorrenia.wish.activity.signup.redesign.selectgender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.FullScreenActivity
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.StringSelectionBottomSheet
import com.dorrenia.wish.activity.signup.redesign.SignupFlowBaseView
import com.dorrenia.wish.activity.signup.redesign.SignupFlowFragment
import com.dorrenia.wish.activity.signup.redesign.SignupFlowFragment.SignupPage
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.CollectGenderAgeRangeSpec
import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.databinding.TellUsMoreBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.setButtonSpec
import com.dorrenia.wish.extensions.setTextSpec
import com.dorrenia.wish.ui.button.ThemedButton
import com.dorrenia.wish.ui.text.ThemedTextView

class SelectGenderAndAgeView(
    baseActivity: FullScreenActivity,
    fragment: SignupFlowFragment
) : SignupFlowBaseView(baseActivity, fragment) {
    /**
     * Assigned only in getLoadingContentDataBindingView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TellUsMoreBinding
    private var maleSelected = false
    private var femaleSelected = false
    private var clickedOnAGender = false
    private var clickedOnAgeRangeSpinner = false
    /**
     * Holds the id of the chosen age range item, and stays 0 when nothing is chosen or the chosen
     * text has no matching item.
     */
    private var ageRangeSelected = 0
    /**
     * Created on the first picker open and reused for every later open.
     */
    private var ageRangeSelector: StringSelectionBottomSheet? = null

    /**
     * Returns 0 because canUseDataBinding is true, so the content view comes from
     * getLoadingContentDataBindingView instead of a layout id.
     */
    override fun getLoadingContentLayoutResourceId(): Int = 0

    override fun canUseDataBinding() = true

    override fun getLoadingContentDataBindingView(): View {
        val tellUsMoreBinding = TellUsMoreBinding.inflate(LayoutInflater.from(mBaseActivity), null, false)
        binding = tellUsMoreBinding
        return tellUsMoreBinding.root
    }

    override fun initializeLoadingContentView(view: View) {
        getSavedBundleInstance()
        WishAnalyticsEvent.CLICK_MOBILE_REDESIGN_SIGNUP_GENDER_IMPRESSION.log()
    }
    private fun getSavedBundleInstance() {
        // Looks up the bundle saved for this page by its ordinal; on a first show it is null and
        // the fields keep their defaults.
        val savedBundle = mFragment.getSavedInstanceState(SignupPage.SelectGender.ordinal)
        if (savedBundle != null) {
            maleSelected = savedBundle.getBoolean(Keys.MALE_SELECTED)
            femaleSelected = savedBundle.getBoolean(Keys.FEMALE_SELECTED)
            ageRangeSelected = savedBundle.getInt(Keys.AGE_RANGE_SELECTED)
        }
    }

    override fun handleSaveInstanceState(targetBundle: Bundle?) {
        val bundle = Bundle()
        bundle.putBoolean(Keys.MALE_SELECTED, maleSelected)
        bundle.putBoolean(Keys.FEMALE_SELECTED, femaleSelected)
        bundle.putInt(Keys.AGE_RANGE_SELECTED, ageRangeSelected)
        // The values are nested under the page's pager key so the other pages' state in the same
        // target bundle stays apart; a null target stores nothing.
        targetBundle?.putBundle(mFragment.getPagerKey(SignupPage.SelectGender.ordinal), bundle)
    }

    fun setup(spec: CollectGenderAgeRangeSpec, inferredGender: String) {
        binding.apply {
            tellUsMore.setTextSpec(spec.headerTitleSpec)
            askGender.setTextSpec(spec.headerSelectGenderSpec)
            askAge.setTextSpec(spec.headerSelectAgeSpec)
            setupGenderChoices(textButtons, spec, inferredGender)
            setupAgeRanges(pickerText, spec)
            setupConfirmButton(finish, spec.submitButtonSpec)
        }
        // Called after every view is configured, so the finished page is shown in one step.
        markLoadingComplete()
    }

    private fun setupGenderChoices(view: LinearLayout, spec: CollectGenderAgeRangeSpec, inferredGender: String) {
        initInferredGender(inferredGender)
        binding.apply {
            men.setText(spec.menSpec)
            women.setText(spec.womenSpec)
            view.visibility = View.VISIBLE
            // Both calls go through toggleTextButton, which also sets clickedOnAGender.
            toggleTextButton(women, femaleSelected)
            toggleTextButton(men, maleSelected)
            setOnClickListeners(men, women)
        }
    }

    private fun setupAgeRanges(view: ThemedTextView, spec: CollectGenderAgeRangeSpec) {
        view.setTextSpec(spec.spinnerDefault)
        view.setOnClickListener {
            showAgePicker(spec)
        }
    }

    private fun setupConfirmButton(view: ThemedButton, spec: WishButtonViewSpec) {
        view.setButtonSpec(spec)
        view.setOnClickListener {
            // The button stays clickable while dimmed; a click only uploads once both flags are
            // true, and otherwise it does nothing.
            if (clickedOnAGender && clickedOnAgeRangeSpinner) {
                mFragment.uploadProfileGender(getGenderSelected(), getAgeRangeSelected())
            }
        }
        toggleConfirmButtonIfNeeded(view)
    }

    private fun showAgePicker(spec: CollectGenderAgeRangeSpec) {
        val menuItems = spec.ageRangeItems.map { it.text }
        if (ageRangeSelector == null) {
            // The callback captures the spec from this first call, so later opens reuse its items
            // even if setup passes a new spec.
            ageRangeSelector = StringSelectionBottomSheet.create(
                context,
                spec.pickerTitleSpec.text,
                menuItems,
                {
                    handleAgeSelected(spec, it)
                }
            )
        }
        ageRangeSelector?.show()
    }

    private fun handleAgeSelected(spec: CollectGenderAgeRangeSpec, selectedItem: String) {
        clickedOnAgeRangeSpinner = true
        // Matches by display text and takes the first item with that text. For example, picking an
        // item with text "18-24" and id 3 stores 3, and text with no match stores 0.
        ageRangeSelected = spec.ageRangeItems.find { it.text == selectedItem }?.id ?: 0
        binding.apply {
            pickerText.setText(selectedItem)
            toggleConfirmButtonIfNeeded(finish)
        }
    }

    private fun initInferredGender(inferredGender: String) {
        // Only "1" selects male; any other value, including an empty string, selects female, so
        // exactly one gender starts selected.
        if (inferredGender == "1") {
            maleSelected = true
            femaleSelected = false
        } else {
            femaleSelected = true
            maleSelected = false
        }
    }

    private fun toggleTextButton(button: ThemedButton, isEnable: Boolean) {
        button.apply {
            setTextColor(this@SelectGenderAndAgeView.color(if (isEnable) R.color.white else R.color.main_primary))
            isSelected = isEnable
            // A selected button is made unclickable, so tapping the current choice again does
            // nothing, while the other button stays active.
            isClickable = !isEnable
        }
        // Set on every call, including the two calls made during setup.
        clickedOnAGender = true
    }

    private fun toggleConfirmButtonIfNeeded(confirmButton: ThemedButton) {
        if (clickedOnAGender && clickedOnAgeRangeSpinner) {
            // Full opacity signals that both choices are made; 0.4 dims the button until then.
            confirmButton.alpha = 1f
        } else {
            confirmButton.alpha = 0.4f
        }
    }

    /**
     * Logs a select or skip event from clickedOnAGender, then maps maleSelected to "male" and
     * otherwise returns "female".
     */
    private fun getGenderSelected() : String {
        if (clickedOnAGender) {
            WishAnalyticsEvent.CLICK_MOBILE_REDESIGN_SIGNUP_SELECT_GENDER.log()
        } else {
            WishAnalyticsEvent.CLICK_MOBILE_REDESIGN_SIGNUP_SKIP_SELECT_GENDER.log()
        }
        return if (maleSelected) "male" else "female"
    }

    /**
     * Logs a select or skip event from clickedOnAgeRangeSpinner, then returns the stored id, which
     * can be 0.
     */
    private fun getAgeRangeSelected() : Int {
        if (clickedOnAgeRangeSpinner) {
            WishAnalyticsEvent.CLICK_MOBILE_REDESIGN_SIGNUP_SELECT_AGE_RANGE.log()
        } else {
            WishAnalyticsEvent.CLICK_MOBILE_REDESIGN_SIGNUP_SKIP_AGE_RANGE.log()
        }

        return ageRangeSelected
    }

    /**
     * Each listener sets both flags so that the two choices stay exclusive, then restyles both
     * buttons and rechecks the confirm state.
     */
    private fun setOnClickListeners(maleButton: View, femaleButton : View) {
        maleButton.setOnClickListener {
            maleSelected = true
            femaleSelected = false
            binding.apply {
                toggleTextButton(men, maleSelected)
                toggleTextButton(women, femaleSelected)
                toggleConfirmButtonIfNeeded(finish)
            }
        }

        femaleButton.setOnClickListener {
            maleSelected = false
            femaleSelected = true
            binding.apply {
                toggleTextButton(men, maleSelected)
                toggleTextButton(women, femaleSelected)
                toggleConfirmButtonIfNeeded(finish)
            }
        }
    }

    /**
     * Keys for the inner bundle written by handleSaveInstanceState and read by
     * getSavedBundleInstance; changing one breaks restoring.
     */
    companion object Keys {
        const val MALE_SELECTED = "MaleSelected"
        const val FEMALE_SELECTED = "FemaleSelected"
        const val AGE_RANGE_SELECTED = "AgeRangeSelected"
    }
}
