/*
 * Hosts the onboarding screen, pairing OnboardingFragment for the UI with
 * OnboardingServiceFragment for loading, and turns off the authentication requirement, the action
 * bar and the splash ad.
 */
package com.dorrenia.wish.activity.login.onboarding

import com.dorrenia.wish.activity.FullScreenActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.UiFragment

class OnboardingActivity : FullScreenActivity() {
    override fun createMainContentFragment(): UiFragment<*> {
        return OnboardingFragment()
    }

    override fun createServiceFragment(): ServiceFragment<*> {
        return OnboardingServiceFragment()
    }

    override fun requiresAuthentication(): Boolean {
        return false
    }

    override fun canHaveActionBar(): Boolean {
        return false
    }

    override fun canShowSplashAd(): Boolean {
        return false
    }
}
