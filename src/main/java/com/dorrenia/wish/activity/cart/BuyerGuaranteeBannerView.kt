/*
 * A cart banner driven by a nullable spec. A null spec keeps it hidden. Otherwise it loads the
 * icon, sets the background, title and padding, and logs an impression. A dismissible spec makes
 * the icon hide the banner. A non-dismissible spec makes a tap anywhere on the banner open the
 * buyer-guarantee dialog. Both paths log the same click event.
 */
package com.dorrenia.wish.activity.cart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.BuyerGuaranteeDialog
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.api.model.BuyerGuaranteeBannerSpec
import com.dorrenia.wish.databinding.BuyerGuaranteeBannerViewBinding
import com.dorrenia.wish.extensions.TextUtil
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.ColorUtils
import com.dorrenia.wish.ui.image.NetworkImageView

class BuyerGuaranteeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BuyerGuaranteeBannerViewBinding.inflate(ViewUtils.inflater(this), this, true)

    fun setup(spec: BuyerGuaranteeBannerSpec?) {
        // Hiding first makes a null spec leave the banner hidden, even if an earlier call had
        // shown it. Only a non-null spec shows it again.
        ViewUtils.hide(this)
        spec?.let {
            ViewUtils.show(this)
            setupBannerButtonsFromSpec(it)
            setupBannerViewDesignFromSpec(it)
        }
    }

    private fun setupBannerButtonsFromSpec(spec: BuyerGuaranteeBannerSpec) {
        binding.icon.setImageUrl(spec.imageUrl, NetworkImageView.ResizeType.FIT)
        // The two branches attach listeners to different views. A dismissible spec only gets a
        // click listener on the icon. A non-dismissible one gets a listener on the whole banner.
        if (spec.isDismissible) {
            binding.icon.setOnClickListener {
                ViewUtils.hide(this)
                Tracker.Event.CLICK_BUYER_GUARANTEE_BANNER.log()
            }
        } else {
            setOnClickListener {
                BuyerGuaranteeDialog.show(context, spec.dialogSpec,
                        BuyerGuaranteeDialog.Companion.Source.BUYER_GUARANTEE_BANNER)
                Tracker.Event.CLICK_BUYER_GUARANTEE_BANNER.log()
            }
        }
    }

    private fun setupBannerViewDesignFromSpec(spec: BuyerGuaranteeBannerSpec) {
        // Color.TRANSPARENT is passed as the default to ColorUtils.parseColor for the spec's
        // background color.
        setBackgroundColor(ColorUtils.parseColor(spec.backgroundColor,
                Color.TRANSPARENT)
        )
        TextUtil.applyTextSpec(binding.title,
                spec.titleSpec
        )
        // This replaces any padding from layout or XML on every setup: 16 on start and end, 10 on
        // top and bottom.
        setPadding(
                ViewUtils.getDimensionPixelSize(this, R.dimen.sixteen_padding),
                ViewUtils.getDimensionPixelSize(this, R.dimen.ten_padding),
                ViewUtils.getDimensionPixelSize(this, R.dimen.sixteen_padding),
                ViewUtils.getDimensionPixelSize(this, R.dimen.ten_padding)
        )
        Tracker.Event.IMPRESSION_BUYER_GUARANTEE_BANNER.log()
    }
}
