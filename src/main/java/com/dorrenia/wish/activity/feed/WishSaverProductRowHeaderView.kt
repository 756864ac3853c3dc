/*
 * Header row for a Wish Saver product section in the feed. It inflates its binding into itself and
 * places a scaled icon before the title. Its View All link logs an analytics event, then opens
 * WishSaverActivity on the feed tab.
 */
package com.dorrenia.wish.activity.feed

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishSaverDashboardSpec
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.WishSaverProductRowHeaderViewBinding
import com.dorrenia.wish.extensions.ViewUtils

class WishSaverProductRowHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: WishSaverProductRowHeaderViewBinding =
        WishSaverProductRowHeaderViewBinding.inflate(ViewUtils.inflater(this), this, true)

    init {
        ViewUtils.drawable(this, R.drawable.wish_saver_icon)
            ?.let {
                val iconScale =
                    ViewUtils.dimen(
                        this,
                        R.dimen.wish_saver_subscription_dashboard_title_icon_size
                    )
                // setCompoundDrawablesRelative draws with the drawable's own bounds, so they must
                // be set here, and one dimension for both sides makes the icon square.
                it.setBounds(0, 0, iconScale, iconScale)
                binding.wishSaverTitle
                    .setCompoundDrawablesRelative(it, null, null, null)
            }
        ViewUtils.safeSetLetterSpacing(binding.wishSaverTitle, 0.05f)
        binding.viewAllLink.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_WISH_SAVER_FEED_ROW_VIEW_ALL.log()
            // The intent is built from the application context but started from the hosting
            // activity, so no new-task flag is needed, and without a base activity a click only
            // logs the event.
            val intent = Intent(WishApplication.getInstance(), WishSaverActivity::class.java)
            intent.putExtra(
                "ExtraLandingTabType",
                WishSaverDashboardSpec.Tab.FEED.value
            )
            ViewUtils.getBaseActivity(this)?.startActivity(intent)
        }
    }
}
