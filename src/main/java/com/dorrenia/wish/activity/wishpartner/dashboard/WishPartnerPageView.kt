/*
 * Dashboard page contract: exposes its root view and can reload itself.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import android.view.View

interface WishPartnerPageView {
    fun getView(): View
    fun reload()
}
