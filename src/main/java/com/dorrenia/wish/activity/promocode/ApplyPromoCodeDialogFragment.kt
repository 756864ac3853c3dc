package com.dorrenia.wish.activity.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.CodeSourceSurveyResponse
import com.dorrenia.wish.databinding.ApplyPromoCodeFragmentBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.ui.survey.MultiChoiceRadioButtonSurvey

class ApplyPromoCodeDialogFragment : BaseDialogFragment<CartActivity>() {
    private lateinit var binding: ApplyPromoCodeFragmentBinding
    private lateinit var viewModel: ApplyPromoCodeViewModel
    private var refreshedFor: CharSequence? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ApplyPromoCodeFragmentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, ApplyPromoCodeViewModelFactory(WishCrashLogger))
            .get(ApplyPromoCodeViewModel::class.java)
        viewModel.setDefaultError(getString(R.string.loading_error))
        binding.applyButton.setOnClickListener {
            val code = binding.input.text?.toString()?.trim() ?: ""
            if (code.isNotEmpty()) {
                viewModel.intendToApplyPromoCode(code)
            }
        }
        viewModel.getLiveData().observe(this) { render(it) }
        return binding.root
    }

    private fun render(state: ApplyPromoCodeViewState) {
        binding.applyButton.isEnabled = !state.isLoading
        binding.message.text = if (state.statusMessage.isNotEmpty()) "${state.errorMessage}\n${state.statusMessage}" else state.errorMessage
        binding.message.setTextColor(ContextCompat.getColor(requireContext(), if (state.isError) R.color.red else R.color.main_primary))
        val promoCode = state.promoCode ?: return
        if (state.isLoading || state.isError) {
            return
        }
        if (refreshedFor != promoCode) {
            refreshedFor = promoCode
            withActivity { activity -> (activity.serviceFragment as? CartServiceFragment)?.loadCart() }
        }
        if (state.appliedGiftCard) {
            viewModel.intendToMarkAppliedCommerceCashCodePopupShown()
            withActivity { activity ->
                activity.startDialog(AppliedCommerceCashCodeDialogFragment.createAppliedCommerceCashCodeDialog(
                    state.errorMessage, state.statusMessage))
            }
        }
        val survey = state.sourceSurvey
        if (survey == null || state.shouldDismissSourceSurvey || state.isSourceSurveyAnswered) {
            binding.codeSourceSurvey.visibility = View.GONE
            return
        }
        binding.codeSourceSurvey.visibility = View.VISIBLE
        binding.codeSourceSurvey.setup(survey, object : MultiChoiceRadioButtonSurvey.MultiChoiceSurveyCallback {
            override fun onChooseOption(key: String, canUndo: Boolean) {
                viewModel.intendToRespondCouponSourceSurvey(
                    CodeSourceSurveyResponse(promoCode.toString(), key, SURVEY_LOCATION_APPLY_CODE, false, canUndo))
            }

            override fun onSubmitAnswer(otherSourceText: String?, canUndo: Boolean) {
                viewModel.intendToRespondCouponSourceSurvey(
                    CodeSourceSurveyResponse(promoCode.toString(), otherSourceText ?: "", SURVEY_LOCATION_APPLY_CODE, true, canUndo))
            }

            override fun onChooseOptionNestedQuestion(key: String?) {
            }

            override fun onCloseSurvey() {
                viewModel.dismissThankYouDialog()
            }
        })
    }

    companion object {
        private const val SURVEY_LOCATION_APPLY_CODE = 2
    }
}
