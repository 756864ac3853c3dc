package com.dorrenia.wish.activity.login.onboarding

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.api.model.NewUserOnboardingSlideSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.GetNewUserOnboardingSpecsService

class OnboardingServiceFragment : ServiceFragment<OnboardingActivity>() {
    fun getNewUserOnboardingSlides() {
        serviceProvider.get(GetNewUserOnboardingSpecsService::class.java).requestService(
            object : GetNewUserOnboardingSpecsService.SuccessCallback {
                override fun onSuccess(onboardingSlides: List<NewUserOnboardingSlideSpec>) = dispatch(onboardingSlides)
            },
            ApiService.DefaultFailureCallback { dispatch(null) }
        )
    }

    private fun dispatch(slides: List<NewUserOnboardingSlideSpec>?) {
        withUiFragment { _: BaseActivity, uiFragment: OnboardingFragment ->
            uiFragment.handleNewUserOnboardingSlidesLoaded(slides)
        }
    }
}
