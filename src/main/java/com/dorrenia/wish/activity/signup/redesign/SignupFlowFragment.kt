package com.dorrenia.wish.activity.signup.redesign

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.signup.redesign.selectgender.SelectGenderAndAgeView
import com.dorrenia.wish.api.service.standalone.GetCollectGenderAgeRangeSpecService
import com.dorrenia.wish.api.service.standalone.UpdateProfileGenderService

class SignupFlowFragment : UiFragment<SignupFlowActivity>() {
    enum class SignupPage { SelectGender }

    private val specService = GetCollectGenderAgeRangeSpecService()
    private val genderService = UpdateProfileGenderService()
    private var savedState: Bundle? = null
    private var page: SelectGenderAndAgeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    override fun getLayoutResourceId() = R.layout.signup_flow_fragment

    override fun initialize() {
        val page = SelectGenderAndAgeView(baseActivity, this).also { it.setLoadingPageManager(it) }
        this.page = page
        findViewById<FrameLayout>(R.id.signup_flow_fragment_container)?.addView(page)
        specService.requestService({ spec, inferredGender -> page.setup(spec, inferredGender) }) {
            page.markLoadingErrored()
            baseActivity.showErrorDialog(it)
        }
    }

    fun getSavedInstanceState(page: Int): Bundle? = savedState?.getBundle(getPagerKey(page))

    fun getPagerKey(page: Int) = "SignupPage$page"

    override fun handleSaveInstanceState(outState: Bundle) {
        page?.handleSaveInstanceState(outState)
    }

    fun uploadProfileGender(gender: String, ageRange: Int) {
        baseActivity.showLoadingDialog()
        genderService.requestService(gender, ageRange, {
            baseActivity.hideLoadingDialog()
            baseActivity.setResult(Activity.RESULT_OK)
            baseActivity.finishActivity()
        }) {
            baseActivity.hideLoadingDialog()
            baseActivity.showErrorDialog(it)
        }
    }

    override fun onDestroy() {
        specService.cancelAllRequests()
        genderService.cancelAllRequests()
        super.onDestroy()
    }

    override fun releaseImages() = Unit

    override fun restoreImages() = Unit
}
