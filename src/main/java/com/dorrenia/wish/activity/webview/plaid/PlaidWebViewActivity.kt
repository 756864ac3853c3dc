package com.dorrenia.wish.activity.webview.plaid

import com.dorrenia.wish.activity.FullScreenActivity

/**
 * Activity for loading the Plaid web view client and handling some of the
 * event callbacks. This activity does not contain any business logic, it
 * just acts as an entry point for the Plaid client to launch.
 */
class PlaidWebViewActivity : FullScreenActivity() {
    /**
     * The service fragment runs the token exchange. The main content fragment hosts the Plaid web
     * view and receives the result.
     */
    override fun createServiceFragment(): PlaidWebViewServiceFragment {
        return PlaidWebViewServiceFragment()
    }

    override fun createMainContentFragment(): PlaidWebViewFragment {
        return PlaidWebViewFragment()
    }

    /**
     * The Plaid page fills the whole screen, so no action bar is shown.
     */
    override fun canHaveActionBar(): Boolean {
        return false
    }

    companion object
}
