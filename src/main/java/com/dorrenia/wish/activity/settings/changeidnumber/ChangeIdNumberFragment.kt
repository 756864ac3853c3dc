/*
 * Runs a one-field form for editing the user's ID number. Setup asks the service fragment for
 * field specs, binds the layout, prefills the stored number and attaches listeners;
 * handleSpecSuccess later fills in the labels and ends loading. Two flags, changed and errored,
 * together decide whether save is enabled. Saving sends the text through the service fragment, and
 * handleUpdateSuccess resets the form, shows a dialog and stores the saved text.
 */
package com.dorrenia.wish.activity.settings.changeidnumber

import android.text.TextUtils
import android.view.View
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.settings.SettingsFormFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ProfileDataCenter
import com.dorrenia.wish.databinding.ChangeIdNumberFragmentBinding
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment
import com.dorrenia.wish.ui.view.FormInputLayout
import com.dorrenia.wish.util.KeyboardUtil
import com.dorrenia.wish.util.PreferenceUtil

class ChangeIdNumberFragment : SettingsFormFragment<ChangeIdNumberActivity>() {
    lateinit var binding: ChangeIdNumberFragmentBinding

    /**
     * Set to true by any non-empty edit and cleared after a successful update.
     */
    private var areFieldsChanged = false
    /**
     * Holds the result of the last verify pass, which only fails on empty text.
     */
    private var areFieldsErrored = false
    private var currentIdNumber: String? = null

    companion object {}

    override fun initializeContent(root: View) {
        // The spec response is applied through binding, which is assigned just below.
        withServiceFragment { _: BaseActivity, serviceFragment: ChangeIdNumberServiceFragment ->
            serviceFragment.getIdNumberSpecs()
        }
        // If setupBinding returns null, binding stays unset and no prefill or listeners are
        // attached.
        setupBinding(root)?.let {
            binding = it as ChangeIdNumberFragmentBinding
            initializeCurrentIdNumber()
            initializeListeners()
        }
    }

    private fun initializeCurrentIdNumber() {
        val profileDataCenter = ProfileDataCenter.getInstance()
        currentIdNumber = profileDataCenter.identityNumber
        // A null identity number leaves the field empty.
        currentIdNumber?.let { currentIdNumber ->
            binding.changeIdNumberTextInput?.setText(currentIdNumber)
        }
    }

    private fun initializeListeners() {
        binding.changeIdNumberTextInput.setOnFieldChangedListener(object :
            FormInputLayout.OnFieldChangedListener<String> {
            override fun onFieldChanged(changedTo: String) {
                // Empty text counts as unchanged, so clearing the field turns save off even before
                // any verify pass.
                updateFieldChanged(!TextUtils.isEmpty(changedTo))
            }
        })
        binding.changeIdNumberTextInput.setOnVerifyFormListener(object :
            FormInputLayout.OnVerifyFieldListener<String> {
            override fun getErrorMessage(formText: String): String? {
                // The returned message is what the input shows; null means the text is valid.
                val isFieldErrored = TextUtils.isEmpty(formText)
                updateFieldErrored(isFieldErrored)
                return if (isFieldErrored) {
                    getString(R.string.required_field)
                } else null
            }
        })
    }

    fun handleUpdateSuccess() {
        view?.requestFocus()

        // Save stays disabled until the user edits again, even to retype the same value.
        areFieldsChanged = false
        updateButtonState()
        showSuccessDialog()

        // Keeps a local copy of the number just saved, under the "UserCpf" preference key.
        PreferenceUtil.setString("UserCpf", "${binding.changeIdNumberTextInput.text}")
    }

    private fun showSuccessDialog() {
        withActivity { baseActivity: ChangeIdNumberActivity ->
            baseActivity.startDialog(
                MultiButtonDialogFragment.createMultiButtonOkDialog(
                    getString(
                        R.string.success
                    ),
                    getString(R.string.profile_updated_exclamation)
                )
            )
        }
    }

    fun handleSpecSuccess(idNumberSpec: ChangeIdNumberSpec) {
        binding.changeIdNumberTextInput.setLabel(idNumberSpec.fieldLabel)
        binding.changeIdNumberTextInput.setHint(idNumberSpec.hintText)
        binding.changeIdNumberHeaderTitle.setText(idNumberSpec.headerTitle)
        binding.changeIdNumberHeaderSubtitle.setText(idNumberSpec.headerSubtitle)
        val baseActivity = baseActivity as ChangeIdNumberActivity?
        baseActivity!!.actionBarManager.setTitle(idNumberSpec.pageTitle!!)
        // The page stays in its loading state until the spec has been applied.
        loadingPageView?.markLoadingComplete()
    }

    private fun updateFieldErrored(isFieldErrored: Boolean) {
        // The button is refreshed only when the flag actually flips.
        if (areFieldsErrored != isFieldErrored) {
            areFieldsErrored = isFieldErrored
            updateButtonState()
        }
    }

    private fun updateFieldChanged(fieldsChanged: Boolean) {
        if (areFieldsChanged != fieldsChanged) {
            areFieldsChanged = fieldsChanged
            updateButtonState()
        }
    }

    private fun updateButtonState() {
        // Example: changed true and errored false enables save; if either condition fails, save is
        // disabled.
        setButtonState(areFieldsChanged && !areFieldsErrored)
    }

    override fun onSaveButtonClicked() {
        // The keyboard is hidden and focus is moved off the input before the request is sent.
        KeyboardUtil.hideKeyboard(this)
        view?.requestFocus()
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_CHANGE_ID_NUMBER_SAVE.log()
        withServiceFragment { _: BaseActivity, serviceFragment: ChangeIdNumberServiceFragment ->
            serviceFragment.changeIdNumber("${binding.changeIdNumberTextInput.text}")
        }
    }

    override fun getContentLayoutResourceId(): Int {
        return R.layout.change_id_number_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This screen has no image work to release or restore.
     */
    override fun releaseImages() {}
    override fun restoreImages() {}
}
