/*
 * Moves a payment view's webview into a full-window dialog and back again, covering the swap with
 * an Overlay. The four stages run in a fixed cycle. isValidAction accepts each known bridge action
 * in exactly one state, and advanceState steps the state forward. addScreenshot, showFullscreen,
 * replaceOverlay and restoreWebView work on shared fields: components, overlay, the dialog and
 * fullscreenHeight. Each step depends on what the previous one left there. Failures are reported
 * as analytics events and a false result, not thrown.
 */
package com.selviren.mobile.sdk.core.natives.params

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.view.ViewGroup
import android.view.Window
import com.selviren.mobile.R
import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction
import com.selviren.mobile.sdk.core.analytics.AnalyticsEvents
import com.selviren.mobile.sdk.core.analytics.EventLogging
import com.selviren.mobile.sdk.core.communication.BridgeMessage
import com.selviren.mobile.sdk.core.coroutines.ContextDispatcher
import com.selviren.mobile.sdk.core.coroutines.DefaultContextDispatcher
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.natives.NativeComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Class handling logic for moving the fullscreen webview to another view hierarchy parent
 */
internal class FullscreenManager(private val coroutinesContextDispatcher: ContextDispatcher = DefaultContextDispatcher()) :
    CoroutineScope {

    /**
     * The getter builds the context on every access, so the job declared below is already set when
     * any async block starts.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutinesContextDispatcher.coroutineContext + job
    /**
     * This is the parent of every async started by this manager's methods.
     */
    private val job = Job()

    /**
     * Field representing the state of the fullscreen transition
     */
    var state = FullscreenState.Gone

    /**
     * Height applied to the webview inside the payment view
     */
    var fullscreenHeight: Int? = null

    var pendingAction: String? = null

    /**
     * Dialog used to present the fullscreen webview
     */
    private var fullscreenDialog: Dialog? = null

    /**
     * View used to cover the webview during transitions
     */
    var overlay: Overlay? = null

    /**
     * Object holding references to payment view components
     */
    var components: NativeComponents? = null

    /**
     * Advance the state of keeping track of the fullscreen events
     */
    fun advanceState() {
        // The event records the state before the transition, not the one being entered.
        val event = AnalyticsEvents.newDebugEvent(origin = this, message = "movingFullscreenEvent")
        event.addData("movingFullscreenStateAction" to state.name)
        EventLogging.logEvent(this, event)
        // The cycle is closed: four calls starting from Gone pass through ReplacedWebView,
        // PresentingFullscreen and ReplacedOverlay, then return to Gone.
        state = when (state) {
            FullscreenState.Gone -> FullscreenState.ReplacedWebView
            FullscreenState.ReplacedWebView -> FullscreenState.PresentingFullscreen
            FullscreenState.PresentingFullscreen -> FullscreenState.ReplacedOverlay
            FullscreenState.ReplacedOverlay -> FullscreenState.Gone
        }
    }

    /**
     * Validate the transition by comparing the current fullscreen state with the bridge message action.
     */
    fun isValidAction(message: BridgeMessage): Boolean {
        val currentState = state
        // For example, "fullscreenMoveWebView" is accepted only after one advance from Gone. A
        // known action in the wrong state just returns false without logging. Only unknown actions
        // reach the else branch and its events.
        return when (message.action) {
            "fullscreenReplaceOverlay" -> currentState == FullscreenState.PresentingFullscreen
            "fullscreenRestoreWebView" -> currentState == FullscreenState.ReplacedOverlay
            "fullscreenReplaceWebView" -> currentState == FullscreenState.Gone
            "fullscreenMoveWebView" -> currentState == FullscreenState.ReplacedWebView
            else -> {
                val event = AnalyticsEvents.newEvent(
                    origin = this,
                    name = "incorrectMovingFullscreenTransition",
                    message = "Received an incorrect moving fullscreen action (${message.action})"
                )
                event.addData(message)
                EventLogging.logEvent(this, event)
                Logger.log(this, "Invalid action ${message.action} during current state $currentState")
                false
            }
        }
    }

    /**
     * Add a screenshot overlay to the payment view hierarchy
     */
    fun addScreenshot(): Deferred<Boolean> = async {
        // If either view is missing, this returns false without any analytics event.
        try {
            val paymentView = this@FullscreenManager.components?.paymentView() ?: return@async false
            val webView = this@FullscreenManager.components?.webView() ?: return@async false

            // The overlay is stored in the field so that replaceOverlay can later detach it and
            // move it into the dialog.
            overlay = Overlay(paymentView.context).apply {
                setWebView(webView)
            }
            paymentView.addView(overlay)
            // If the webview has no layout params, the result is false even though the overlay was
            // already added.
            webView.layoutParams?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            } ?: return@async false
        } catch (throwable: Throwable) {
            // Any throwable is caught and reported with both views, so the deferred completes with
            // false instead of failing.
            val event = AnalyticsEvents.newEvent(
                origin = this,
                name = "failedToAddScreenshotToPaymentView",
                message = "${throwable.message} caused by: ${throwable.cause}"
            )
            event.addData(this@FullscreenManager.components?.paymentView())
            event.addData(this@FullscreenManager.components?.webView())
            EventLogging.logEvent(this, event)
            return@async false
        }

        return@async true
    }

    /**
     * Show the fullscreen dialog holding the webview
     */
    fun showFullscreen(): Deferred<Boolean> = async {

        // The inner async is awaited at once, so createDialog runs in this scope's context before
        // anything else here. It yields null when components or either view is missing.
        this@FullscreenManager.fullscreenDialog = async {
            createDialog()
        }.await()

        // A null dialog is only reported and execution continues. show is then skipped, isShowing
        // falls back to false, and the not-showing event is logged as well.
        if (fullscreenDialog == null) {
            Logger.logError(this, "Failed to create fullscreen webview")
            val event = AnalyticsEvents.newEvent(
                origin = this,
                name = "failedToCreateFullscreenDialog",
                message = "PaymentView or WebView is null"
            )
            event.addData(this@FullscreenManager.components?.paymentView())
            event.addData(this@FullscreenManager.components?.webView())
            EventLogging.logEvent(this, event)
        }

        fullscreenDialog?.show()

        // isShowing is read right after show(), and its value becomes the deferred result.
        val isShowing = fullscreenDialog?.isShowing ?: false
        if (!isShowing) {
            val event = AnalyticsEvents.newEvent(
                origin = this,
                name = "failedToShowFullscreenDialog",
                message = "The dialog may have been successfully created but is not showing"
            )
            event.addData(this@FullscreenManager.components?.paymentView())
            event.addData(this@FullscreenManager.components?.webView())
            EventLogging.logEvent(this, event)
        }

        return@async isShowing
    }

    /**
     * Add the webview to the payment view hierarchy
     */
    fun replaceOverlay(): Deferred<Boolean> = async {
        val paymentView = this@FullscreenManager.components?.paymentView()
            ?: run {
                val event = AnalyticsEvents.newEvent(
                    origin = this,
                    name = "failedToReplaceOverlay",
                    message = "PaymentView reference is null"
                )
                event.addData(this@FullscreenManager.components?.webView())
                EventLogging.logEvent(this, event)
                return@async false
            }
        val webView = this@FullscreenManager.components?.webView()
            ?: run {
                val event = AnalyticsEvents.newEvent(
                    origin = this,
                    name = "failedToReplaceOverlay",
                    message = "WebView reference is null"
                )
                event.addData(paymentView)
                EventLogging.logEvent(this, event)
                return@async false
            }

        // On Android a view that still has a parent can't be added elsewhere, so the overlay is
        // detached from the payment view before it becomes the dialog content.
        val parent = overlay?.parent as? ViewGroup
        parent?.removeView(overlay)

        // Release the webview from the overlay and put the overlay into the dialog
        overlay?.let {
            it.setWebView(null)
            fullscreenDialog?.setContentView(it)
        }

        // The webview is still the dialog's content at this point. It must be detached before
        // being added to the payment view, for the same parent rule.
        val existingParent = webView.parent as ViewGroup?
        existingParent?.removeView(webView)

        // Clearing all children drops anything left from the transition, so the webview becomes
        // the payment view's only child.
        paymentView.removeAllViews()
        paymentView.addView(webView)

        // This uses the height from updateFullscreenHeight, or MATCH_PARENT if none was set.
        webView.layoutParams?.apply {
            height = fullscreenHeight ?: ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Reassign the layout params so the new height is applied
        webView.layoutParams = webView.layoutParams

        return@async true
    }

    /**
     * Dismiss the fullscreen dialog
     * @return: Boolean indicating if restoring the webview was successful or not
     */
    fun restoreWebView(): Boolean {
        // Only a dialog that is showing gets dismissed. Clearing the field lets the next
        // showFullscreen build a new dialog, and dismissing fires DismissListener, which clears
        // overlay.
        if (fullscreenDialog != null && fullscreenDialog?.isShowing == true) {
            fullscreenDialog?.dismiss()
            this@FullscreenManager.fullscreenDialog = null
            return true
        }

        // The message tells apart a dialog that was never created or already cleared from one that
        // exists but is hidden.
        val event = AnalyticsEvents.newEvent(
            origin = this@FullscreenManager,
            name = "failedToRestoreWebView",
            message = if (fullscreenDialog == null) {
                "Fullscreen dialog is null"
            } else {
                "Fullscreen dialog is not showing"
            }
        )
        event.addData(this@FullscreenManager.components?.paymentView())
        event.addData(this@FullscreenManager.components?.webView())
        EventLogging.logEvent(this@FullscreenManager, event)

        return false
    }

    /**
     * Update the fullscreen webview height
     */
    fun updateFullscreenHeight(height: Float) {
        // The height arrives in density-independent units and is converted to pixels with the
        // system density. For example, 200 × 2.5 rounds to 500, and the buffer below makes it 510.
        val metrics = Resources.getSystem().displayMetrics
        val localHeight = (height * metrics.density).roundToInt()

        // add a small buffer
        fullscreenHeight = localHeight + 10

        // if the height is greater than the payment view height, use the full height
        val paymentViewHeight = this.components?.paymentView()?.height
        // With a payment view 400 px tall, 510 becomes MATCH_PARENT. A view that is not yet laid
        // out has height 0, so any positive height also becomes MATCH_PARENT.
        if (paymentViewHeight != null && (fullscreenHeight ?: 0) > paymentViewHeight) {
            fullscreenHeight = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // outside of a fullscreen transition, apply the height to the webview directly
        if (this.state == FullscreenState.Gone) {
            this.components?.webView()?.apply {
                layoutParams = layoutParams?.apply { this.height = fullscreenHeight ?: ViewGroup.LayoutParams.MATCH_PARENT }
            }
        }
    }

    /**
     * Create a fullscreen dialog instance and add the webview to it
     */
    private fun createDialog(): Dialog? {
        val paymentView = this.components?.paymentView() ?: return null
        val webView = this.components?.webView() ?: return null

        return Dialog(
            paymentView.context,
            R.style.RollingUpDialogTheme
        ).apply {
            // With cancel and outside-touch turned off, back presses and taps outside don't close
            // the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Android requires window features to be requested before setContentView, so this call
            // must stay ahead of it.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The webview is removed from the payment view first, because the dialog can't take a
            // view that still has a parent. This only detaches it if the payment view is its
            // direct parent.
            paymentView.removeView(webView)
            setContentView(webView)
            // The window is stretched to match the parent on both axes after the content is set.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setOnDismissListener(DismissListener(paymentView, this@FullscreenManager))
        }
    }

    /**
     * Class notifying the [FullscreenManager] about the fullscreen dialog being dismissed
     */
    private class DismissListener(
        private val abstraction: PaymentViewAbstraction,
        private val manager: FullscreenManager
    ) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface) {
            // Dropping the overlay reference means a finished transition leaves no overlay for a
            // later replaceOverlay to move.
            manager.overlay = null
        }
    }
}
