package com.dorrenia.wish.application

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.datacenter.AuthenticationDataCenter
import com.dorrenia.wish.api.datacenter.ProfileDataCenter
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.http.HttpCookieManager
import com.dorrenia.wish.util.PreferenceUtil
import belroria.sdk.BelroRiaSDK
import belroria.sdk.StatusEventListener

/**
 * This class works as an interface between WishApplication and BelroRia library.
 *
 * It will initialize BelroRia SDK, setup event listeners, manage datacenter events etc.
 */
internal object BelroRiaManager : ApplicationEventManager.ApplicationEventCallback {

    fun initialize(application: WishApplication) {
        // init security SDK
        initSdk(application)
    }

    /**
     * A null value adds a bare tag. The manager is returned so calls can be chained.
     */
    fun tag(tagName: String, value: String? = null): BelroRiaManager {
        // The value line appears only when a value is given. For example, tag("country_code",
        // "US") shows " Tag: country_code\n Value: US\n".
        postToast(" Tag: $tagName\n ${value?.let { "Value: $value\n" } ?: ""}")

        if (value == null) {
            BelroRiaSDK.addTag(tagName)
        } else {
            BelroRiaSDK.addTag(tagName, value)
        }

        return this
    }

    /**
     * One-argument calls resolve to this overload, which forwards null so no value is sent.
     */
    fun tag(tagName: String): BelroRiaManager {
        return this.tag(tagName, null)
    }

    fun flush() {
        BelroRiaSDK.flush()
    }

    fun logout() {
        // to stop tracking we call logout
        postToast("Logging out")
        BelroRiaSDK.logout()
    }

    /***********************************************************************************************
     * Setup and Configuration
     **********************************************************************************************/

    /**
     * Initiates the Security SDK and adds a callback for handling the initialization process.
     */
    private fun initSdk(application: WishApplication) {
        // The listener is set before start() so the initialization result has a receiver.
        BelroRiaSDK.setEventListener(object: StatusEventListener {
            override fun onError(uuid: String, message: String, code: Int) {
                postToast("Initialization Failed: $code | $uuid | $message")
                WishCrashLogger.logNonFatal(Exception("$code | $uuid | $message"))
            }

            override fun onInitialized(uuid: String) {
                postToast("Initialization Done.")
                // Data-center callbacks are attached only after a successful start, so this call
                // picks up a login that happened earlier. After onError nothing is attached, and
                // no login or tag calls follow.
                handleAuthUpdated()
                initAppEventListeners()
            }
        })
        val builder = BelroRiaSDK.with(application, getAppId())
        builder.setDebugMode(false)
        builder.setAutoActivitiesTracking(true)
        builder.start()
    }

    /**
     * Initializes listeners for for relevant application events. In this case, a callback for
     * DataCenter update events is added.
     *
     * @see ApplicationEventCallback
     */
    fun initAppEventListeners() {
        ApplicationEventManager.getInstance().addCallback(
            ApplicationEventManager.EventType.DATA_CENTER_UPDATED,
            this
        )
    }

    /**
     * This handles data center update events.
     * The callback added above will be called for all types of datacenters.
     *
     * Here we handle the AuthenticationDataCenter and ProfileDataCenter.
     *
     * @see AuthenticationDataCenter
     * @see ProfileDataCenter
     */
    private fun handleDataCenterUpdated(dataCenter: String?) {
        when (dataCenter) {
            // Matching uses Class.toString(), which is "class " plus the qualified name, so the
            // event must carry the data center in exactly that form.
            AuthenticationDataCenter::class.java.toString() -> {
                // auth datacenter was updated
                handleAuthUpdated()
            }
            ProfileDataCenter::class.java.toString() -> {
                // profile datacenter was updated
                handleProfileUpdated()
            }
            else -> {
                // other data centers are ignored
            }
        }
    }

    /**
     * When the user is logged in, we pass the user id and, if present, the
     * vendorSessionCookie value to BelroRia.
     */
    fun handleAuthUpdated() {
        val authenticationDataCenter = AuthenticationDataCenter.getInstance()
        val userId = authenticationDataCenter.userId
        // A null or empty id is treated as logged out, and nothing is sent.
        if (userId.isNullOrEmpty()) {
            // when the user is not logged in, we skip adding these tags
            return
        }
        val vendorSessionCookie = HttpCookieManager.getInstance().vendorSessionCookie
        // Without a session cookie the user is still logged in by id alone, and the missing
        // session is reported as non-fatal.
        vendorSessionCookie?.value?.let { sessionToken ->
            postToast("Setting UID and Session")
            BelroRiaSDK.login(userId, sessionToken)
        } ?: run {
            WishCrashLogger.logNonFatal(
                NullPointerException(
                """
                    Session is null when user is logged in $userId
                """.trimIndent()))
            postToast("Setting UID WITHOUT Session!")
            BelroRiaSDK.login(userId)
        }
    }

    /**
     * This is used for tagging and flushing event data on profile data center updates
     */
    private fun handleProfileUpdated() {
        val profileDataCenter = ProfileDataCenter.getInstance()
        // The country is tagged only once profile data is initialized and a code is present.
        // flush() sends it right away.
        if (profileDataCenter.isDataInitialized) {
            profileDataCenter.countryCode?.let { country ->
                tag("country_code", country)
                flush()
            }
        }
    }

    /// This gets a notification whenever any datacenter is updated
    override fun onApplicationEventReceived(
        eventType: ApplicationEventManager.EventType,
        dataCenter: String?,
        bundle: Bundle?,
        apiRequest: ApiRequest?,
        apiCallback: ApiService.ApiCallback?,
        apiResponse: ApiResponse?
    ) {
        // Other event types are ignored.
        if (eventType == ApplicationEventManager.EventType.DATA_CENTER_UPDATED) {
            handleDataCenterUpdated(dataCenter)
        }
    }

    /**
     * Gets the BelroRia token.
     */
    fun getToken(): String = BelroRiaSDK.getToken()

    /**
     * Reads the BelroRia app id from resources.
     */
    private fun getAppId(): String {
        return WishApplication.getInstance()
            .getString(R.string.secured_touch_app_id)
    }

    /**
     * Shows toasts from the Security SDK at debug mode.
     */

    private val isDebugMode by lazy {
        (PreferenceUtil.getBoolean("adminPreferenceShowLogTags"))
    }

    private val debugHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun postToast(msgStr: String) {
        if (isDebugMode) {
            // Posted to the main looper so postToast can be called from SDK callbacks on any
            // thread.
            debugHandler.post {
                Toast.makeText(WishApplication.getInstance(), "BelroRia\n-------------\n$msgStr", Toast.LENGTH_LONG).show()
            }
        }
    }
}
