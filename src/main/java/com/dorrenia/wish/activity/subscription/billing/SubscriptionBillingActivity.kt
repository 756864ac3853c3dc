/*
 * Runs a full-screen, translucent activity that slides up and hosts the subscription billing
 * content fragment and its service fragment. Callers start it with createIntent for a plain
 * launch, or with createCheckoutIntent to attach existing billing info. getExistingBillingInfo
 * reads that info back from the launching intent under the same key.
 */
package com.dorrenia.wish.activity.subscription.billing

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.FullScreenActivity
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme

class SubscriptionBillingActivity : FullScreenActivity() {
    override fun createMainContentFragment(): SubscriptionBillingFragment {
        return SubscriptionBillingFragment()
    }

    override fun createServiceFragment(): SubscriptionBillingServiceFragment {
        return SubscriptionBillingServiceFragment()
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(this, R.color.translucent_black)
    }

    override fun getDefaultActivityAnimation(): BaseActivity.ActivityAnimationTypes {
        return BaseActivity.ActivityAnimationTypes.SLIDE_UP
    }

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setTheme(WishActionBarTheme.Subscription())
    }

    /**
     * Returning false here turns off the action bar for this screen.
     */
    override fun canHaveActionBar(): Boolean {
        return false
    }

    fun getExistingBillingInfo(): SubscriptionBillingInfo? {
        // Returns null when the activity was started through createIntent, because no billing info
        // was attached.
        return intent?.getParcelableExtra(ARG_EXTRA_BILLING_INFO)
    }

    companion object {
        private const val ARG_EXTRA_BILLING_INFO = "ExtraBillingInfo"

        fun createIntent(context: Context): Intent {
            return Intent(context, SubscriptionBillingActivity::class.java)
        }

        fun createCheckoutIntent(context: Context, info: SubscriptionBillingInfo): Intent {
            return createIntent(context).apply {
                // The cast selects the Parcelable overload of putExtra, which is the form
                // getParcelableExtra reads back.
                putExtra(ARG_EXTRA_BILLING_INFO, info as Parcelable)
            }
        }
    }
}
