package com.dorrenia.wish.activity.signup.redesign

import com.dorrenia.wish.activity.FullScreenActivity

/** The sign-up flow after an account is made; it closes with RESULT_OK once the profile is saved. */
class SignupFlowActivity : FullScreenActivity() {
    override fun createMainContentFragment() = SignupFlowFragment()
}
