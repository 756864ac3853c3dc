/*
 * Renders a tappable banner whose text, background and icon tints come from a TempUserBannerSpec,
 * padded by the sixteen_padding dimension. bind sets the text and background, falling back to
 * main_darker, and tints the icon and chevron with the text color, falling back to white. It
 * installs a click that logs the click event and opens TempUserDialog on the hosting BaseActivity.
 * It then logs the impression.
 */
package com.dorrenia.wish.activity.tempuser.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.core.BaseActivity
import com.dorrenia.wish.core.model.spec.TempUserBannerSpec
import com.dorrenia.wish.databinding.TempUserTextBannerViewBinding
import com.dorrenia.wish.helper.ColorUtils
import com.dorrenia.wish.util.TextUtil
import com.dorrenia.wish.util.ViewUtils

class TempUserBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: TempUserTextBannerViewBinding = TempUserTextBannerViewBinding.inflate(ViewUtils.inflater(this), this, true)

    init {
        run {
            ViewUtils.applyPadding(
                this,
                ViewUtils.getDimensionPixelSize(this, R.dimen.sixteen_padding),
            )
        }
    }

    @JvmOverloads
    fun bind(spec: TempUserBannerSpec, sourceExtraInfo: Map<String, String> = emptyMap()): Unit? {
        // Each call replaces the click listener and logs the impression again; the result is null
        // when the spec has no impression id, and Unit otherwise.
        TextUtil.setTextSpec(binding.text, spec.textSpec)
        setBackgroundColor(
            ColorUtils.parseColor(
                spec.backgroundColor,
                ViewUtils.getColor(
                    this,
                    R.color.main_darker,
                ),
            ),
        )

        // The icon and chevron share the text's color so they match it; white is the default
        // passed to parseColor.
        val color = ColorUtils.parseColor(
            spec.textSpec.textColor,
            Color.WHITE,
        )
        ViewUtils.tint(
            binding.icon,
            color,
        )
        ViewUtils.tint(
            binding.chevron,
            color,
        )

        setOnClickListener {
            val clickEventId: Int? = spec.clickEventId
            clickEventId?.let { clickEventId1: Int ->
                Tracker.logEvent(
                    clickEventId1,
                )
            }
            // If the view isn't hosted in a BaseActivity, a tap still logs its event but opens no
            // dialog.
            ViewUtils.getBaseActivity(this@TempUserBannerView)?.let { activity: BaseActivity ->
                TempUserDialog.show(
                    activity,
                    spec.dialogSpec,
                    sourceExtraInfo,
                )
            }
        }

        val impressionEventId: Int? = spec.impressionEventId
        return impressionEventId?.let { impressionEventId1: Int -> Tracker.logEvent(impressionEventId1) }
    }
}
