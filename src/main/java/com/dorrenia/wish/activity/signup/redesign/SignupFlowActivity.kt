package com.dorrenia.wish.activity.signup.redesign

import com.dorrenia.wish.activity.FullScreenActivity

class SignupFlowActivity : FullScreenActivity() {
    override fun createMainContentFragment() = SignupFlowFragment()
}
