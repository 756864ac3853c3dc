/*
 * Shows a spin-to-unlock screen and, once a session is playing, a product feed with a countdown.
 * The view moves between three DealDashState values: an active spinner when access is granted, a
 * disabled spinner when access is blocked, and the product list with a timer while playing.
 * handleSpin picks a weighted random result, rotates the spinner and saves the result to the
 * server. The play button then leads through tutorial screens, and their FINISHED state starts the
 * session on the server. Every server reply goes through setInfo, which stores the info in
 * sharedViewModel and lets infoUpdated choose the state; each page first clears the layout with
 * hideAllElements and then shows its own parts.
 */
package com.dorrenia.wish.activity.browse2

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.dealdash.DealDashHelpDialogFragment
import com.dorrenia.wish.activity.feed.dealdash.DealDashProductFeedView
import com.dorrenia.wish.activity.feed.dealdash.DealDashProductFeedView.DealDashState
import com.dorrenia.wish.activity.feed.dealdash.DealDashProductFeedView.DealDashState.ACCESS_BLOCKED
import com.dorrenia.wish.activity.feed.dealdash.DealDashProductFeedView.DealDashState.ACCESS_GRANTED
import com.dorrenia.wish.activity.feed.dealdash.DealDashProductFeedView.DealDashState.PLAYING
import com.dorrenia.wish.activity.feed.dealdash.DealDashProductFeedView.DealDashTutorialState
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity
import com.dorrenia.wish.activity.subscription.actionlocking.SubscriptionActionLockedBottomSheet
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.datacenter.StatusDataCenter
import com.dorrenia.wish.api.model.WishDealDashInfo
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.SpinDealDashService
import com.dorrenia.wish.api.service.standalone.StartDealDashService
import com.dorrenia.wish.databinding.BlitzBuyFeedViewBinding
import com.dorrenia.wish.extensions.baseActivity
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.hideAll
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.invisible
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.showAll
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.ui.timer.watcher.TimerWatcher
import com.dorrenia.wish.util.DateUtil
import com.dorrenia.wish.util.PreferenceUtil
import com.dorrenia.wish.util.TabletUtil
import java.util.Date
import java.util.Random

/**
 * Supplies its own layout to the base feed through createBinding and overrides the paging hooks,
 * so the base feed only loads products while state is PLAYING.
 */
class BlitzBuyFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BrowseProductFeedView(context, attrs, defStyle) {

    /**
     * Owns the spin and start requests, so onPageRemoved and onDetachedFromWindow can cancel any
     * that are still pending.
     */
    private val serviceProvider = ServiceProvider()
    private val blitzBuyBinding =
        BlitzBuyFeedViewBinding.inflate(inflater(), this, false)

    /**
     * Latest server info. It stays null until onInitialized or a service callback supplies it, and
     * loadNextPage only marks loading complete once it is set.
     */
    private var info: WishDealDashInfo? = null
    /**
     * True from the moment saveSpinResult sends its request until the reply arrives;
     * showUnlockedPageIfReady waits until both this and isSpinning are false.
     */
    private var isSavingSpinResult = false
    /**
     * True for the length of the spin animation; handleSpin ignores taps while it is set.
     */
    internal var isSpinning = false
    private var state: DealDashState = DealDashState.ACCESS_BLOCKED
    /**
     * The setter redraws the overlay on every assignment, even when the value is unchanged; the
     * initial value set here does not run the setter.
     */
    private var tutorialState: DealDashTutorialState = DealDashTutorialState.INITIAL_SCREEN
        set(value) {
            field = value
            refreshTutorialState()
        }
    /**
     * Unlock value shown on the unlocked page and sent to both services; 0 means there is no
     * result, and handleSpin sets it to between 10 and 100.
     */
    private var spinResult: Long = 0.toLong()

    /**
     * Maps the base feed's recycler, header and root onto this view's layout, so the base class's
     * list handling works on these views.
     */
    override fun createBinding(): BrowseProductFeedView.FeedViewBinding {
        return object : BrowseProductFeedView.FeedViewBinding {
            override val recycler: RecyclerView
                get() = blitzBuyBinding.recycler
            override val headerContainer: ConstraintLayout
                get() = blitzBuyBinding.container

            override val root: View
                get() = blitzBuyBinding.root
        }
    }

    /**
     * Expects sharedViewModel.blitzBuyInfo to be filled in beforehand; if it is null, a non-fatal
     * error is logged and the feed is marked errored.
     */
    override fun onInitialized() {
        super.onInitialized()
        this.initUi()
        sharedViewModel.blitzBuyInfo?.let {
            onInitialLoaded(it)
        } ?: run {
            WishCrashLogger.logNonFatal(IllegalStateException("Blitz Buy Info not initialized!"))
            markLoadingErrored()
        }
    }

    /**
     * Outside PLAYING this reports true, so the base feed does not treat the spinner and unlock
     * pages as an empty list.
     */
    override fun hasItems(): Boolean {
        if (state == PLAYING) {
            return super.hasItems()
        }
        return true
    }

    override fun forceNoItemsView(): Boolean = state != PLAYING

    /**
     * While not playing and with info still null, this neither loads a page nor marks loading
     * complete.
     */
    override fun loadNextPage() {
        if (state == PLAYING) {
            super.loadNextPage()
        } else if (info != null) {
            markLoadingComplete()
        }
    }

    override fun onPageRemoved() {
        super.onPageRemoved()
        serviceProvider.cancelAllRequests()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        serviceProvider.cancelAllRequests()
    }

    /**
     * Wires every button, then ends with hideAllElements, so nothing is visible until changeState
     * picks a page.
     */
    private fun initUi() {
        setBackgroundResource(R.color.deal_dash_background)

        blitzBuyBinding.unlockedViewContainerBackground.setImageResource(
            if (TabletUtil.isTablet())
                R.drawable.dealdash_blue_card_tablet
            else
                R.drawable.dealdash_blue_card
        )

        blitzBuyBinding.help.setOnClickListener { v -> showHelp() }
        // Refreshes the status data, then goes straight to FINISHED if the server says the
        // tutorial was seen; assigning FINISHED starts the session through the setter.
        blitzBuyBinding.unlockedPlayButton.setOnClickListener { v ->
            StatusDataCenter.getInstance().refresh()
            if (info?.seenTutorial == true) {
                this.tutorialState = DealDashTutorialState.FINISHED
            } else {
                // showTutorial only changes anything when access is granted and a spin result
                // exists; otherwise the tap has no visible effect.
                this.showTutorial()
            }
        }
        blitzBuyBinding.spinTextView.setOnClickListener { handleSpin() }
        blitzBuyBinding.countdownTimer.safeSetLetterSpacing(0.4f)

        blitzBuyBinding.tutorialSpin.setImageResource(R.drawable.dealdash_spinner_key)
        // OK moves INITIAL_SCREEN to SECOND_SCREEN and then to FINISHED; once FINISHED, further
        // taps do nothing.
        blitzBuyBinding.tutorialOk.setOnClickListener {
            if (tutorialState == DealDashTutorialState.INITIAL_SCREEN) {
                tutorialState = DealDashTutorialState.SECOND_SCREEN
            } else if (tutorialState == DealDashTutorialState.SECOND_SCREEN) {
                tutorialState = DealDashTutorialState.FINISHED
            }
        }
        blitzBuyBinding.tutorialSkip.setOnClickListener { v -> this@BlitzBuyFeedView.tutorialState = DealDashTutorialState.FINISHED }
        hideAllElements()
    }

    private fun onInitialLoaded(info: WishDealDashInfo) {
        this.setInfo(info)
        this.setHideEmptyState(true)
        this.markLoadingComplete()
    }

    /**
     * Mirrors the info into sharedViewModel so other views read the latest copy, then works out
     * the state again.
     */
    private fun setInfo(info: WishDealDashInfo) {
        this.info = info
        sharedViewModel.blitzBuyInfo = info
        infoUpdated()
    }

    /**
     * Checks in order: a session still running, then played today, then granted. For example, with
     * playTime 600 and timeElapsed 100, PLAYING gets COUNT_DOWN_TIME + 500 seconds. A null info
     * leaves the state unchanged.
     */
    private fun infoUpdated() {
        info?.takeIf {
            it.timeElapsed < it.playTime
        }?.let {
            changeState(
                PLAYING,
                DealDashProductFeedView.COUNT_DOWN_TIME + it.playTime - it.timeElapsed
            )
            return
        }

        info?.takeIf {
            it.hasPlayedToday()
        }?.let {
            changeState(ACCESS_BLOCKED)
            return
        }

        info?.let {
            changeState(ACCESS_GRANTED)
            return
        }
    }

    /**
     * True only when spinTimeElapsed lies strictly between 0 and waitTime; with waitTime 60,
     * values 1 to 59 count, while 0 and 60 do not.
     */
    private fun didSpin(info: WishDealDashInfo): Boolean {
        val waitTime = info.waitTime
        val time = info.spinTimeElapsed
        return time in 1..(waitTime - 1)
    }

    /**
     * Hides elements only when the state actually changes. For ACCESS_GRANTED, either a
     * server-side spin inside the wait window or a local spinResult above 0 leads to the unlocked
     * page; otherwise the spinner is shown.
     */
    private fun changeState(state: DealDashState, time: Long = 0) {
        if (this.state != state) {
            hideAllElements()
        }
        this.state = state
        if (state == ACCESS_GRANTED) {
            if (info != null && didSpin(info!!) || spinResult > 0) {
                showUnlockedPageIfReady()
            } else {
                showSpinnerPage()
            }
        } else if (state == ACCESS_BLOCKED) {
            showAccessBlockedPage()
        } else if (state == PLAYING) {
            showPlayingPage(time)
        }
    }

    /**
     * Ignores taps while a spin runs or when access is not granted; a locked-dialog spec shows the
     * bottom sheet and stops before any analytics or spin.
     */
    @Synchronized
    private fun handleSpin() {
        if (isSpinning || state != ACCESS_GRANTED) {
            return
        }

        sharedViewModel.blitzBuyLockedDialogSpec?.let {
            SubscriptionActionLockedBottomSheet.create(
                context,
                it,
                "blitz_buy"
            ).show()
            return
        }

        WishAnalyticsEvent.CLICK_DEAL_DASH_SPIN.log()

        // Builds a 100-entry pool in which each angle appears as many times as its rate, so 60 has
        // a 55% chance and 180, 240 and 300 have 5% each.
        val chance = listOf(60, 120, 180, 240, 300)
        val rates = listOf(55, 30, 5, 5, 5)
        val pool = mutableListOf<Int>()
        rates.forEachIndexed { i, item ->
            repeat(item) {
                pool.add(chance[i])
            }
        }
        // Adding 3600 gives ten full turns before the chosen angle. For example, drawing 120
        // rotates by 3720 degrees, and spinResult becomes 75.
        val angle = pool[Random().nextInt(pool.size)] + 3600
        // Maps each landing angle to the unlock value; any other angle is logged and falls back to
        // 10.
        val timeUntil = when (angle - 3600) {
            60 -> 100
            120 -> 75
            180 -> 50
            240 -> 20
            300 -> 10
            else -> {
                WishCrashLogger.logNonFatal(IllegalStateException("${angle - 3600} is not a valid angle"))
                10
            }
        }

        // Both fields are set before the save request, so a fast reply that reaches
        // showUnlockedPageIfReady waits until the animation ends.
        spinResult = timeUntil.toLong()
        isSpinning = true
        saveSpinResult()

        // Rotates about the spinner's centre over 5000 ms, slowing down toward the end; fillAfter
        // keeps the spinner at its final angle.
        val anim = RotateAnimation(
            0F,
            angle.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5F
        )
        anim.fillAfter = true
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 5000
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            // Clearing isSpinning here lets the unlocked page appear; if the save is still
            // pending, the save callback leads there instead.
            override fun onAnimationEnd(animation: Animation?) {
                isSpinning = false
                showUnlockedPageIfReady()
            }
        })
        blitzBuyBinding.spinner.startAnimation(anim)
    }

    /**
     * Sends spinResult as an Int. On success the new info goes through setInfo; on failure
     * changeState(ACCESS_GRANTED) still reaches the unlocked page, because spinResult is above 0.
     */
    private fun saveSpinResult() {
        isSavingSpinResult = true
        PreferenceUtil.setBoolean("hasSeenBBAnimation", true)

        serviceProvider.get(SpinDealDashService::class.java)
            .requestService(
                spinResult.toInt(),
                object : SpinDealDashService.SuccessCallback {
                    override fun onSuccess(info: WishDealDashInfo) {
                        this@BlitzBuyFeedView.isSavingSpinResult = false
                        this@BlitzBuyFeedView.setInfo(info)
                    }
                },
                object : ApiService.DefaultFailureCallback {
                    override fun onFailure(message: String) {
                        this@BlitzBuyFeedView.isSavingSpinResult = false
                        this@BlitzBuyFeedView.changeState(DealDashState.ACCESS_GRANTED)
                    }
                })
    }

    /**
     * Resets the background to white and hides all five containers, including the recycler; each
     * page method shows only what it needs.
     */
    private fun hideAllElements() {
        setBackgroundResource(R.color.white)
        hideAll(
            blitzBuyBinding.spinnerViewContainer,
            blitzBuyBinding.unlockedViewContainer,
            blitzBuyBinding.countdownContainer,
            blitzBuyBinding.tutorialViewContainer,
            blitzBuyBinding.recycler
        )
    }

    /**
     * The visual changes are posted, so they run after the synchronous hide that came before; the
     * spinner shows disabled images and grey text.
     */
    private fun showAccessBlockedPage() {
        WishAnalyticsEvent.IMPRESSION_DEAL_DASH_WAIT.log()
        post {
            setBackgroundResource(R.drawable.dealdash_background)
            show(blitzBuyBinding.spinnerViewContainer)
            blitzBuyBinding.spinner.setImageResource(R.drawable.dealdash_spinner_key_disabled)
            blitzBuyBinding.spinButton.setImageResource(R.drawable.dealdash_spin_button_inactive)
            blitzBuyBinding.spinTextView.setTextColor(color(this, R.color.dark_gray_1))
            blitzBuyBinding.ribbonText.setText(R.string.blitz_buy_ribbon_after_spin)
        }
    }

    /**
     * Clears isSpinning and spinResult at once so that a new spin can start, then restores the
     * active spinner images in a posted block.
     */
    private fun showSpinnerPage() {
        WishAnalyticsEvent.IMPRESSION_DEAL_DASH_START.log()
        isSpinning = false
        spinResult = 0L
        post {
            setBackgroundResource(R.drawable.dealdash_background)
            show(blitzBuyBinding.spinnerViewContainer)
            blitzBuyBinding.spinner.setImageResource(R.drawable.dealdash_spinner_key)
            blitzBuyBinding.spinButton.setImageResource(R.drawable.dealdash_spin_selector)
        }
    }

    /**
     * Does nothing while a spin or save is still pending. A positive spinResult from the server
     * replaces the local value only if the user has not played today.
     */
    internal fun showUnlockedPageIfReady() {
        if (!isSpinning && !isSavingSpinResult) {
            hideAllElements()

            info?.let { info ->
                val result = info.spinResult
                if (result > 0 && !info.hasPlayedToday()) {
                    spinResult = result
                }
            }

            // The posted block reads spinResult when it runs, not when it was posted.
            post {
                setBackgroundResource(R.color.deal_dash_background)
                blitzBuyBinding.unlockedTopText.text =
                    string(this, R.string.blitz_buy_unlocked_product, spinResult)
                blitzBuyBinding.unlockedBottomText.text = string(
                    this,
                    R.string.blitz_buy_product,
                    spinResult
                )
                blitzBuyBinding.unlockedImageView.setImageResource(R.drawable.dealdash_key)
                show(blitzBuyBinding.unlockedViewContainer)
            }
        }
    }

    /**
     * Turns the remaining seconds into an absolute deadline; for example, secondsLeft 90 gives now
     * plus 90000 ms. It shares the deadline with sharedViewModel and reloads the base feed.
     */
    private fun showPlayingPage(secondsLeft: Long) {
        WishAnalyticsEvent.IMPRESSION_DEAL_DASH_FEED.log()

        WishCrashLogger.logWithNextCrash("showPlayingPage time=$secondsLeft")

        val date = Date(System.currentTimeMillis() + secondsLeft * 1000)

        hideAllElements()
        blitzBuyBinding.apply {
            show(recycler)
            show(countdownContainer)
            countdownTimer.setup(date, object : TimerWatcher {
                override fun onCount(remainingMillis: Long) {
                    // On every tick in the last 180000 ms, the countdown switches to the red rush
                    // style.
                    if (remainingMillis < 180000) {
                        setRushCountDownView()
                    }
                }

                // When the timer ends, the page switches to the blocked spinner.
                override fun onCountdownComplete() {
                    changeState(DealDashState.ACCESS_BLOCKED)
                }
            })
            countdownTimer.start()
            countdownCaption.setText(R.string.blitz_buy_countdown_text)
        }

        dispatchBlitzBuyCompletionTime(date.time)
        reload()
    }

    private fun dispatchBlitzBuyCompletionTime(timeMillis: Long) {
        sharedViewModel.updateBlitzBuyCompletionTime(timeMillis)
    }

    /**
     * If baseActivity is null, the help dialog is not shown.
     */
    private fun showHelp() {
        WishAnalyticsEvent.CLICK_DEAL_DASH_TUTORIAL.log()
        baseActivity?.startDialog(DealDashHelpDialogFragment())
    }

    private fun showTutorial() {
        if (state == ACCESS_GRANTED && spinResult > 0) {
            tutorialState = DealDashTutorialState.INITIAL_SCREEN
        }
    }

    private fun setRushCountDownView() {
        blitzBuyBinding.apply {
            countdownContainer.setBackgroundResource(R.color.red)
            countdownCaption.setText(R.string.blitz_buy_countdown_text_rush)
        }
    }

    /**
     * Hides everything, dims the background and then shows the overlay for the current step.
     */
    private fun refreshTutorialState() {
        blitzBuyBinding.apply {
            hideAllElements()

            // The countdown and arrow are made invisible, which keeps their layout space, and the
            // spin sample is hidden before each case shows its own parts.
            invisible(countdownContainer)
            invisible(tutorialArrow)
            hide(tutorialSpinContainer)

            setBackgroundResource(R.color.dark_translucent_window_background)
            when (tutorialState) {
                DealDashTutorialState.INITIAL_SCREEN -> {
                    showAll(tutorialViewContainer, countdownContainer, tutorialArrow)
                    tutorialText.setText(R.string.blitz_buy_tutorial_1)

                    // The first screen shows a sample timer paused 601000 ms ahead and shown in
                    // minute units.
                    countdownTimer.setup(
                        Date(System.currentTimeMillis() + 601000),
                        null, DateUtil.TimeUnit.MINUTE
                    )
                    countdownTimer.pause()

                    countdownCaption.setText(R.string.blitz_buy_countdown_text)
                }
                DealDashTutorialState.SECOND_SCREEN -> {
                    showAll(tutorialViewContainer, tutorialSpinContainer)
                    tutorialText.setText(R.string.blitz_buy_tutorial_2)
                }
                // FINISHED logs the start and asks the server to begin the session.
                DealDashTutorialState.FINISHED -> {
                    WishAnalyticsEvent.CLICK_DEAL_DASH_START.log()
                    startBlitzBuy()
                    hide(tutorialViewContainer)
                }
            }
        }
    }

    /**
     * Sends spinResult and 600 to the start service. On success, setInfo normally moves the view
     * to PLAYING; on failure an error message is set and loading is marked errored.
     */
    private fun startBlitzBuy() {
        hideAllElements()
        prepareForReload()

        serviceProvider.get(StartDealDashService::class.java)
            .requestService(spinResult.toInt(), 600,
                object : StartDealDashService.SuccessCallback {
                    override fun onSuccess(info: WishDealDashInfo) {
                        setInfo(info)
                    }
                },
                object : ApiService.DefaultFailureCallback {
                    override fun onFailure(message: String) {
                        errorMessage = string(this@BlitzBuyFeedView, R.string.play_blitz_error_message)
                        markLoadingErrored()
                    }
                })
    }

    /**
     * Adds the coupon and discount to the detail intent only while the countdown's target date is
     * set and not yet past; any target date set on the timer counts, including the tutorial's
     * sample date.
     */
    override fun createProductDetailIntent(product: WishProduct, contextTrace: String?): Intent {
        val intent = super.createProductDetailIntent(product, contextTrace)
        blitzBuyBinding.countdownTimer.targetDate?.let { targetDate ->
            val timeDifference = DateUtil.getTimeDifferenceFromNow(targetDate)
            if (!timeDifference.isExpired) {
                val couponCode = info?.couponCode
                val percentOff = info?.discountPercentString
                ProductDetailsActivity.addBlitzBuyInfo(
                    intent,
                    targetDate,
                    couponCode,
                    percentOff
                )
            }
        }

        return intent
    }

    /**
     * Pull-to-refresh is turned off for this feed.
     */
    override fun canPullToRefresh(): Boolean {
        return false
    }
}
