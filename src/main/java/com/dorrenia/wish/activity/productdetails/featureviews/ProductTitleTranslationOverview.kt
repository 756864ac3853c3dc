/*
 * Shows a row under the product title that says whether the title was translated and lets the user
 * switch between the translated and original title. ProductTitleView calls setup and passes itself
 * in, and the click listeners here then call its updateTitleText to swap the text. Experiment
 * flags are checked in a fixed order to pick one of three modes. Each mode sets which child views
 * are visible and which listeners are attached. A feedback link can be attached to the right of
 * whichever toggle link is visible, and taps on it open a feedback dialog that is kept in a field.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.TranslationVoteListener
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.ProductDetailsOverviewTitleToggleTranslationBinding
import com.dorrenia.wish.dialog.translation.TranslationFeedbackDialog
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.string

class ProductTitleTranslationOverview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Because attachToRoot is true, the inflated children become children of this
     * ConstraintLayout, which is what the ConstraintSet clone in showGiveFeedbackText works on.
     */
    private val binding: ProductDetailsOverviewTitleToggleTranslationBinding =
        ProductDetailsOverviewTitleToggleTranslationBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // With this LayoutTransition, every show and hide of a child below animates instead of
        // jumping.
        layoutTransition = LayoutTransition()
    }

    /**
     * Not null only while a dialog is open. The dismiss listener clears it, so repeated taps never
     * open more than one dialog at a time.
     */
    private var translationFeedbackDialog: TranslationFeedbackDialog? = null

    fun setup(
        titleView: ProductTitleView,
        product: WishProduct,
        translationVoteListener: TranslationVoteListener
    ) {
        // For a product that is not a commerce product, no listener is attached and no child view
        // is shown or hidden.
        if (!product.isCommerceProduct) {
            return
        }
        updateProductTitleTranslation(product, titleView, translationVoteListener)
    }

    private fun setUpLayoutForDefaultTranslatedWithOriginal(
        translatedTitle: String,
        originalTitle: String,
        titleView: ProductTitleView
    ) {
        binding.translatedLayout.show()
        // The label is the "translated" string followed by a bullet character.
        binding.rightAlignTranslation.text = "${string(R.string.translated)} \u2022"

        // This method does not set the title. In this mode setupLoad has already put the
        // translated name into it, so the translated state is shown first.
        if (ExperimentDataCenter.getInstance().showTranslationFeedbackOnPdp()) {
            showGiveFeedbackText(R.id.view_original)
        }

        binding.viewTranslation.setOnClickListener {
            WishAnalyticsEvent.CLICK_TRANSLATION_SEE_TRANSLATION.log()
            titleView.updateTitleText(translatedTitle)
            binding.viewTranslation.hide()
            binding.translatedLayout.show()
            if (ExperimentDataCenter.getInstance().showTranslationFeedbackOnPdp()) {
                showGiveFeedbackText(R.id.view_original)
            }
        }
        // Switching to the original hides the translated row and the feedback link together,
        // leaving only the link that switches back.
        binding.viewOriginal.setOnClickListener {
            WishAnalyticsEvent.CLICK_TRANSLATION_SEE_ORIGINAL.log()
            titleView.updateTitleText(originalTitle)
            binding.translatedLayout.hide()
            binding.viewTranslation.show()

            hideGiveFeedbackText()
        }
    }

    private fun setUpLayoutForDefaultOriginalWithTranslation(
        translatedTitle: String,
        originalTitle: String,
        titleView: ProductTitleView
    ) {
        // In this mode the original is shown first, so the title is reset to the original name and
        // only the link to the translation is shown.
        binding.viewTranslation.show()
        titleView.updateTitleText(originalTitle)

        // The view_english link logs the same see-original event and switches the visible pair of
        // links.
        binding.viewEnglish.setOnClickListener {
            WishAnalyticsEvent.CLICK_TRANSLATION_SEE_ORIGINAL.log()
            titleView.updateTitleText(originalTitle)
            binding.viewEnglish.hide()
            binding.viewTranslation.show()

            hideGiveFeedbackText()
        }
        binding.viewTranslation.setOnClickListener {
            WishAnalyticsEvent.CLICK_TRANSLATION_SEE_TRANSLATION.log()
            titleView.updateTitleText(translatedTitle)
            binding.viewTranslation.hide()
            binding.viewEnglish.show()
            // The feedback link is attached to view_english here because that is the link visible
            // in this state.
            if (ExperimentDataCenter.getInstance().showTranslationFeedbackOnPdp()) {
                showGiveFeedbackText(R.id.view_english)
            }
        }
    }

    private fun updateProductTitleTranslation(
        product: WishProduct,
        titleView: ProductTitleView,
        listener: TranslationVoteListener
    ) {
        // A null translation becomes "", so the emptiness check below also covers null.
        val translatedName = product.translatedName?.toString().orEmpty()
        val originalName = product.name
        // For example, translated "Robe" with name "Dress" gives true. A translation equal to the
        // name, or an empty one, gives false, and the "translation unavailable" view is shown
        // instead.
        val showTranslation = translatedName.isNotEmpty() && translatedName != originalName

        // The impression is logged whenever the flag is on, even when no translation exists and
        // the feedback link stays hidden.
        if (ExperimentDataCenter.getInstance().showTranslationFeedbackOnPdp()) {
            WishAnalyticsEvent.IMPRESSION_TRANSLATION_FEEDBACK.log(product.productId)

            binding.giveFeedback.setOnClickListener {
                WishAnalyticsEvent.CLICK_OPEN_TRANSLATION_FEEDBACK_DIALOG.log(product.productId)
                // A tap while the dialog is already open does nothing, but the click event above
                // is still logged.
                if (translationFeedbackDialog == null) {
                    translationFeedbackDialog =
                        TranslationFeedbackDialog(context, listener, product)
                            .apply {
                                setOnDismissListener {
                                    translationFeedbackDialog = null
                                }
                                show()
                            }
                }
            }
        }

        // Only the first flag that is true has any effect. If none is true, the row keeps whatever
        // visibility the layout gives it.
        if (ExperimentDataCenter.getInstance().shouldShowDefaultTranslatedWithOriginal()) {
            if (showTranslation) {
                setUpLayoutForDefaultTranslatedWithOriginal(
                    translatedName,
                    originalName, titleView
                )
            } else {
                binding.translationUnavailable.show()
            }
        } else if (ExperimentDataCenter.getInstance().shouldShowDefaultOriginalWithTranslation()) {
            if (showTranslation) {
                setUpLayoutForDefaultOriginalWithTranslation(
                    translatedName,
                    originalName, titleView
                )
            } else {
                binding.translationUnavailable.show()
            }
        } else if (ExperimentDataCenter.getInstance()
                .shouldShowDefaultTranslationWithoutOriginal()
        ) {
            // In this mode there is no toggle. The title already shows the translation, and only
            // the "available" notice, plus the feedback link if the flag is on, is shown.
            if (showTranslation) {
                binding.translationAvailable.show()

                if (ExperimentDataCenter.getInstance().showTranslationFeedbackOnPdp()) {
                    showGiveFeedbackText(R.id.translation_available)
                }
            } else {
                binding.translationUnavailable.show()
            }
        }
    }

    // Anchors the feedback bullet to the right side of the given view
    private fun showGiveFeedbackText(@IdRes viewId: Int) {
        // clone copies the current constraints of every child, connect changes only the bullet's
        // left edge, and applyTo writes the full set back. For example, passing R.id.view_original
        // places the bullet directly to the right of that link.
        ConstraintSet().apply {
            clone(this@ProductTitleTranslationOverview)
            connect(
                R.id.give_feedback_left_bullet, ConstraintSet.LEFT, viewId, ConstraintSet.RIGHT
            )
        }.applyTo(this)

        binding.giveFeedbackLeftBullet.show()
        binding.giveFeedback.show()
    }

    private fun hideGiveFeedbackText() {
        binding.giveFeedbackLeftBullet.hide()
        binding.giveFeedback.hide()
    }
}
