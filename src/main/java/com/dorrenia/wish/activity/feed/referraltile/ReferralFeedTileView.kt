/*
 * Builds one referral feed tile from a ReferralFeedTileSpec. setup fills in the title, tagline and
 * background color. It then hides the optional image, button and badge views and shows only the
 * ones that the spec's image and badge sections fill in. The image section picks either the
 * overlaid custom image or a plain fitted network image, with an optional caption on top of
 * either. The badge section picks an image badge or a text button. The image hooks pass release,
 * restore and recycle calls on to the tile image and badge views.
 */
package com.dorrenia.wish.activity.feed.referraltile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.api.model.ReferralFeedTileBadgeSpec
import com.dorrenia.wish.api.model.ReferralFeedTileImageSpec
import com.dorrenia.wish.api.model.ReferralFeedTileSpec
import com.dorrenia.wish.databinding.ReferralFeedTileBinding
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.hideAll
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.setTextSpec
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.updateMargin
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.image.NetworkImageView
import com.dorrenia.wish.ui.view.Recyclable
import com.dorrenia.wish.util.ColorUtil

class ReferralFeedTileView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ImageRestorable, Recyclable {

    // Inflating with attachToParent set to true makes the layout's views children of this
    // ConstraintLayout as soon as the view is constructed.
    private val binding = ReferralFeedTileBinding.inflate(inflater(), this, true)

    // Returns the result of the badge block: null when the spec has no badge, and Unit otherwise,
    // so callers can ignore it.
    fun setup(referralFeedTileSpec: ReferralFeedTileSpec): Unit? {
        binding.tileTitle.text = referralFeedTileSpec.title
        binding.tileTagline.text = referralFeedTileSpec.tagline
        // Color.TRANSPARENT is passed as the fallback color to safeParseColor.
        binding.imageBackground.setBackgroundColor(
            ColorUtil.safeParseColor(
                referralFeedTileSpec.bgColor,
                Color.TRANSPARENT
            )
        )
        // Resets the four optional views before the spec is applied, so that calling setup again
        // on the same view leaves nothing visible from an earlier spec. Each branch below shows
        // only the views it fills. The caption is not in this list; its visibility is set only
        // inside the image block.
        hideAll(binding.tileImage, binding.customTileImage, binding.inviteButton, binding.badge)
        referralFeedTileSpec.image?.let { tileImageSpec ->
            when (tileImageSpec.type) {
                ReferralFeedTileImageSpec.ReferralTileImageType.OVERLAID_IMAGE -> {
                    // INVISIBLE keeps the caption's layout space while it is not drawn, which
                    // differs from the hide() call in the plain-image branch.
                    binding.tileCaption.visibility = View.INVISIBLE
                    binding.customTileImage.setImageUrl(tileImageSpec.url)
                    binding.customTileImage.setCashAmount(tileImageSpec.overlayTitle)
                    binding.customTileImage.setCashType(tileImageSpec.overlaySubtitle)
                    // The custom image takes its margins from the image spec's props, as left,
                    // top, right and bottom.
                    binding.customTileImage.updateMargin(
                        tileImageSpec.props.margin.left,
                        tileImageSpec.props.margin.top,
                        tileImageSpec.props.margin.right,
                        tileImageSpec.props.margin.bottom
                    )
                    binding.customTileImage.show()
                }
                else -> {
                    binding.tileCaption.hide()
                    // The plain image is loaded with FIT resizing.
                    binding.tileImage.setImageUrl(tileImageSpec.url, NetworkImageView.ResizeType.FIT)
                    binding.tileImage.show()
                }
            }
            // Runs after either branch, so a caption in the spec overrides the invisible or hidden
            // state set just above.
            tileImageSpec.caption?.let {
                binding.tileCaption.setTextSpec(it)
                binding.tileCaption.show()
            }
        }
        return referralFeedTileSpec.badge?.let { spec ->
            when (spec.type) {
                ReferralFeedTileBadgeSpec.ReferralTileBadge.BADGE -> {
                    binding.badge.setImageUrl(spec.src, NetworkImageView.ResizeType.FIT)
                    binding.badge.show()
                }
                ReferralFeedTileBadgeSpec.ReferralTileBadge.CUSTOM_BUTTON -> {
                    binding.inviteButton.text = spec.text
                    binding.inviteButton.show()
                }
                // A badge with no type shows nothing, so the badge and the button stay hidden from
                // the reset above.
                null -> {}
            }
        }
    }

    // Only the tile image and the badge receive these calls.
    override fun releaseImages() {
        binding.tileImage.releaseImages()
        binding.badge.releaseImages()
    }

    override fun restoreImages() {
        binding.tileImage.restoreImages()
        binding.badge.restoreImages()
    }

    // Recycling goes to the same two views as the release and restore hooks.
    override fun recycle() {
        binding.tileImage.recycle()
        binding.badge.recycle()
    }
}
