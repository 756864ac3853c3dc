/*
 * Shows a partner banner inside a card in the feed. It observes a view model's view states and
 * draws them into the title, subtitle, image and background views, and it tells a host listener
 * when the banner can show or was dismissed. initializeWithFragment must run before onPrepare or
 * destroy, because both use properties it sets. A preference counter and a dismissed flag, both
 * read by canShow, limit how often the banner appears: render bumps the counter and the exit
 * button sets the flag.
 */
package com.dorrenia.wish.activity.feed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishImage
import com.dorrenia.wish.databinding.WishPartnerToastViewContentCardBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.PreferenceUtil

/**
 * Implements ToastContentView so a host can prepare, show and destroy it; view returns the card
 * itself.
 */
class WishPartnerToastContentView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), ToastContentView {

    private val wishPartnerToastViewBinding: WishPartnerToastViewContentCardBinding

    /**
     * Set in initializeWithFragment to remove the observer added there, so destroy works only
     * after that call.
     */
    private lateinit var destroyer: () -> Unit
    private lateinit var wishPartnerToastViewModel: WishPartnerToastViewModel
    /**
     * Null until setContentViewListener runs; until then the safe calls skip every callback.
     */
    private var contentViewListener: ToastContentViewListener? = null

    init {
        // attachToRoot is true, so the inflated layout becomes this card's child.
        wishPartnerToastViewBinding = WishPartnerToastViewContentCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Full width with a fixed height from resources; FrameLayout params suit a FrameLayout
        // parent.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.partner_toast_height))
        radius = context.resources.getDimension(R.dimen.four_padding)
        layoutParams = params
    }

    fun initializeWithFragment(
        viewModelProvider: ViewModelProvider, lifecycleOwner: LifecycleOwner
    ) {
        wishPartnerToastViewModel =
            viewModelProvider.get(WishPartnerToastViewModel::class.java)
        val liveData = wishPartnerToastViewModel.liveData
        val observer = Observer { newData: WishPartnerToastViewState ->
            render(newData)
        }
        // Tied to the owner's lifecycle, so render runs only while the owner is active; destroyer
        // keeps the observer so destroy can detach it early.
        liveData.observe(lifecycleOwner, observer)
        destroyer = {
            liveData.removeObserver(observer)
        }
    }

    fun render(viewState: WishPartnerToastViewState) {
        // Loading and error states draw nothing and never reach onCanShow, so the host only shows
        // a banner with full content.
        if (viewState.isLoading || viewState.isError) {
            return
        }
        this.setTitle(
            getSpannableBannerTitle(viewState.title, viewState.highlightedTitle)
        )
        this.setSubtitle(viewState.subtitle)
        viewState.mainImage?.let { this.setPrimaryImage(it) }
        // The profile image is set only when a secondary image exists, and it is hidden when there
        // is no username.
        viewState.secondaryImage?.let { this.setProfileImage(it, viewState.username) }

        // The listener hears about the dismissal before dismiss writes the flag that makes canShow
        // false.
        wishPartnerToastViewBinding.toastExitButton.setOnClickListener {
            contentViewListener?.onDismiss()
            this.dismiss()
        }
        // Feed banner persists and should show only 3 times 
        val seenCount = PreferenceUtil.getInt(KEY_WISH_PARTNER_FEED_BANNER_SEEN_COUNT, 0)
        val shouldUpdateSeenCount = PreferenceUtil.getBoolean(
            KEY_SHOULD_UPDATE_WISH_PARTNER_BANNER_SEEN_COUNT, true
        )
        // The count rises at most once while the flag stays false; with a count of 2 and the flag
        // true, this writes 3, and canShow then returns false.
        if (shouldUpdateSeenCount) {
            PreferenceUtil.setInt(KEY_WISH_PARTNER_FEED_BANNER_SEEN_COUNT, seenCount + 1)
            PreferenceUtil.setBoolean(KEY_SHOULD_UPDATE_WISH_PARTNER_BANNER_SEEN_COUNT, false)
        }

        ViewUtils.drawable(this, R.drawable.partner_banner_background)?.let {
            setCustomBackground(it)
        }
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_WISH_PARTNER_FEED_EVENT_BANNER.log()
        // Called last, after the content, background and impression log are done.
        contentViewListener?.onCanShow()
    }

    private fun setTitle(title: CharSequence?) {
        ViewUtils.setTextOrHide(wishPartnerToastViewBinding.toastTitle, title)
    }

    private fun setSubtitle(subtitle: CharSequence?) {
        ViewUtils.setTextOrHide(wishPartnerToastViewBinding.toastSubtitle, subtitle)
    }

    private fun setPrimaryImage(mainImage: WishImage?) {
        if (mainImage == null) {
            ViewUtils.hide(wishPartnerToastViewBinding.toastMainImage)
        } else {
            wishPartnerToastViewBinding.toastMainImage.setImage(mainImage)
            ViewUtils.show(wishPartnerToastViewBinding.toastMainImage)
        }
    }

    private fun setProfileImage(image: WishImage, username: String?) {
        if (username == null) {
            ViewUtils.hide(wishPartnerToastViewBinding.toastSecondaryImage)
        } else {
            wishPartnerToastViewBinding.toastSecondaryImage.setup(image, username)
            ViewUtils.show(wishPartnerToastViewBinding.toastSecondaryImage)
        }
    }

    private fun setCustomBackground(background: Drawable?) {
        wishPartnerToastViewBinding.toastBackground.background = background
    }

    /**
     * Colors the first match of highlightedTitle green. For example, title "Meet Ana today" with
     * "Ana" gives index 5 and a span from 5 to 8. With no match, indexOf gives -1 and the title
     * stays plain.
     */
    private fun getSpannableBannerTitle(title: String, highlightedTitle: String): Spannable {
        val spannableTitle = SpannableString(title)
        val startIndex = title.indexOf(highlightedTitle)
        if (startIndex >= 0) {
            spannableTitle.setSpan(ForegroundColorSpan(
                ViewUtils.color(this, R.color.green)),
                startIndex,
                startIndex + highlightedTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableTitle
    }

    override fun onPrepare() {
        // Asks the view model to load; the results arrive through the observer and render.
        wishPartnerToastViewModel.intendToShowPartnerToast()
    }

    override val view: WishPartnerToastContentView
        get() = this

    override fun setContentViewListener(listener: ToastContentViewListener) {
        this.contentViewListener = listener
    }

    /**
     * Only logs and writes the flag; it does not remove or hide the view itself.
     */
    fun dismiss() {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_WISH_PARTNER_FEED_EVENT_BANNER_DISMISS.log()
        // Prevents feed banner from displaying again
        PreferenceUtil.setBoolean(KEY_WISH_PARTNER_FEED_BANNER_DISMISSED, true)
    }

    override fun destroy() {
        // Throws if initializeWithFragment never ran, because destroyer is lateinit.
        destroyer()
    }

    companion object Predicate {
        const val KEY_WISH_PARTNER_FEED_BANNER_DISMISSED = "dismissWishPartnerFeedBanner"
        const val KEY_WISH_PARTNER_FEED_BANNER_SEEN_COUNT = "wishPartnerFeedBannerSeenCount"
        const val KEY_SHOULD_UPDATE_WISH_PARTNER_BANNER_SEEN_COUNT =
            "wishPartnerBannerShouldUpdateSeenCount"

        /**
         * True while the banner was never dismissed and has been counted fewer than 3 times; both
         * reads have defaults, so with no stored values this returns true.
         */
        fun canShow(): Boolean {
            return !PreferenceUtil.getBoolean(KEY_WISH_PARTNER_FEED_BANNER_DISMISSED, false) &&
                    PreferenceUtil.getInt(KEY_WISH_PARTNER_FEED_BANNER_SEEN_COUNT, 0) < 3
        }
    }
}
