package com.dorrenia.wish.extensions

import android.view.View
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager

/** Opens the screen of the deep link from the activity that shows this view, as a link clicked in the app. */
fun View.processDeepLink(deepLink: String) {
    DeepLinkManager.processDeepLink(requireBaseActivity(), DeepLink(deepLink), true, null, false)
}
