/*
 * Hosts the subscription splash screen inside a drawer activity. A SubscriptionSplashSpec travels
 * as a parcelable intent extra and is exposed through the lazy spec property. The activity
 * supplies a splash fragment as its main content and a separate service fragment. It slides up on
 * entry, shows no action bar but keeps a transparent status bar through a customised subscription
 * theme, and paints a white background.
 */
package com.dorrenia.wish.activity.subscription.splash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.annotation.ColorInt

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.activity.subscription.SubscriptionSplashSpec

class SubscriptionSplashActivity : DrawerActivity() {
    companion object {
        private const val EX_SPEC = "ExtraSpec"

        /**
         * The spec is stored as a parcelable extra under EX_SPEC and read back by the spec
         * property.
         */
        fun createIntent(context: Context, spec: SubscriptionSplashSpec): Intent {
            return Intent(context, SubscriptionSplashActivity::class.java).apply {
                putExtra(EX_SPEC, spec)
            }
        }
    }

    override fun createMainContentFragment(): SubscriptionSplashFragment {
        return SubscriptionSplashFragment()
    }

    override fun createServiceFragment(): SubscriptionSplashServiceFragment {
        return SubscriptionSplashServiceFragment()
    }

    override fun getDefaultActivityAnimation(): BaseActivity.ActivityAnimationTypes {
        return BaseActivity.ActivityAnimationTypes.SLIDE_UP
    }

    /**
     * Returns false, so no action bar is shown. The theme set in initializeActionBarManager still
     * controls the status bar style.
     */
    override fun canHaveActionBar(): Boolean {
        return false
    }

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        super.initializeActionBarManager(actionBarManager)
        // An anonymous subclass keeps the rest of the subscription theme and only makes the status
        // bar transparent.
        actionBarManager.setTheme(object : WishActionBarTheme.Subscription() {
            override fun getStatusBarStyle(): WishActionBarTheme.StatusBarStyle =
                WishActionBarTheme.StatusBarStyle.TRANSPARENT
        })
    }

    @ColorInt
    override fun getBackgroundColor(): Int {
        return Color.WHITE
    }

    /**
     * Read from the intent on first access and then cached for the activity's lifetime. It is null
     * if the extra is absent.
     */
    val spec: SubscriptionSplashSpec? by lazy {
        intent?.getParcelableExtra(EX_SPEC)
    }
}
