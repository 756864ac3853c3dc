/*
 * Popular product feed variant that can show a toast banner for the partner dashboard once the
 * user scrolls far enough. During content setup, at most one WishPartnerToastContentView is built,
 * set into the toast view and pushed onto a stack. Scroll handling pops it and asks the toast to
 * show. The toast's shown and dismissed callbacks keep toastIsPresented in step, so no request is
 * made while a toast is up. Destroy tears the toast down before the base view.
 */
package com.dorrenia.wish.activity.feed

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.wishpartner.dashboard.WishPartnerDashboardActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import java.util.Stack

@SuppressLint("ViewConstructor")
class PopularProductFeedViewKilled(
    feedType: Int,
    baseActivity: DrawerActivity,
    private val fragment: ProductFeedFragment<*>,
    tabId: String?
) : BaseProductFeedView(
    feedType,
    baseActivity,
    fragment,
    tabId
), BaseToastView.ToastViewListener {
    private lateinit var popularFeedToastView: BaseToastView
    /**
     * Pending toast contents. Only one push happens in this class, so the toast is requested at
     * most once per content setup.
     */
    private lateinit var toastStack: Stack<ToastContentView>
    private var toastIsPresented: Boolean = false

    override fun handleScrollChanged(x: Int, y: Int) {
        super.handleScrollChanged(x, y)
        // Popping right after showWhenReady means later scrolls past position 30 do not ask again
        // once the stack is empty.
        if (!toastStack.isEmpty() && !toastIsPresented) {
            if (mGridView.firstItemPosition >= 30) {
                popularFeedToastView.showWhenReady()
                toastStack.pop()
            }
        }
    }

    override fun initializeLoadingContentView(view: View) {
        super.initializeLoadingContentView(view)
        toastStack = Stack()
        popularFeedToastView = view.findViewById(R.id.base_toast)
        // Kept hidden until the scroll threshold is passed.
        popularFeedToastView.hide(false)
        popularFeedToastView.setToastViewListener(this)

        // Built only when its predicate allows. Otherwise nothing is pushed, and scrolling never
        // triggers the toast.
        val contentView: WishPartnerToastContentView? = when {
            WishPartnerToastContentView.Predicate.canShow() -> WishPartnerToastContentView(context)
                .apply {
                    initializeWithFragment(
                        ViewModelProviders.of(mBaseActivity),
                        mBaseActivity
                    )
                    setOnClickListener {
                        // The click is logged first, then the dashboard is started from the
                        // fragment's activity.
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_WISH_PARTNER_FEED_EVENT_BANNER.log()
                        fragment.withActivity { activity ->
                            activity.startActivity(
                                Intent(
                                    activity,
                                    WishPartnerDashboardActivity::class.java
                                )
                            )
                        }
                    }
                }
            else -> null
        }

        contentView?.let {
            popularFeedToastView.setView(it)
            toastStack.push(it)
        }
    }

    override fun onDismissed() {
        toastIsPresented = false
    }

    override fun onShown() {
        toastIsPresented = true
    }

    override fun handleDestroy() {
        // The toast is torn down before the base class cleanup runs.
        popularFeedToastView.destroyToast()
        super.handleDestroy()
    }

    override fun getLoadingContentLayoutResourceId(): Int {
        return R.layout.popular_product_feed
    }
}
