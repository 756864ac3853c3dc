/*
 * Filters analytics events by the current level and posts the accepted ones as JSON to an endpoint
 * taken from configuration. getOrCreate creates one process-wide instance using double-checked
 * locking, and getInstance throws until that instance exists. logEvent decides at once whether an
 * event passes, then builds and submits it in a coroutine on the IO context. Its return value
 * therefore means "accepted", not "delivered". The root URL is resolved once, on first submission,
 * from the loaded configuration or from a fallback.
 */
package com.selviren.mobile.sdk.core.analytics

import com.google.gson.Gson
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.analytics.event.AnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.event.AnalyticsEvent2
import com.selviren.mobile.sdk.core.analytics.event.EventLevel
import com.selviren.mobile.sdk.core.analytics.event.store.ContextStore
import com.selviren.mobile.sdk.core.analytics.event.store.EventStore2
import com.selviren.mobile.sdk.core.analytics.event.store.SessionStore
import com.selviren.mobile.sdk.core.dispatcher.ContextDispatcher
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.io.ConfigurationManager
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.Level
import com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints.toUrl
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Singleton Class to process events into [AnalyticsEvent2] and post them to the analytics endpoint
 */
internal class AnalyticsDispatcher(
    private val dispatchers: ContextDispatcher,
    private val client: OkHttpClient
) :
    CoroutineScope {

    /**
     * Job wrapper used to enqueue using IO context
     */
    private val job = Job()
    /**
     * Coroutines launched here become children of this dispatcher's own Job and run on the IO
     * context by default.
     */
    override val coroutineContext = job + dispatchers.ioContext()

    companion object {
        fun generateUuid(): String = UUID.randomUUID().toString()

        /**
         * Default log level for new dispatchers
         */
        private var defaultLevel = Level.info

        @Volatile
        private var instance: AnalyticsDispatcher? = null

        // The volatile read is the fast path; the check inside the lock stops two racing threads
        // from creating two instances. After the first call, the dispatchers and client passed in
        // are ignored.
        fun getOrCreate(dispatchers: ContextDispatcher, client: OkHttpClient = OkHttpClient.Builder().build()): AnalyticsDispatcher {
            return instance
                ?: synchronized(this) {
                    instance ?: AnalyticsDispatcher(dispatchers, client).also { instance = it }
                }
        }

        fun getInstance(): AnalyticsDispatcher {
            return instance
                ?: throw IllegalStateException("Analytic logger needs to be initialized first")
        }

        // Changes the level for instances created later and for the current instance, if one
        // exists.
        fun setLogLevel(level: Level) {
            defaultLevel = level
            instance?.level = level
        }
    }

    /**
     * events repository
     */
    private val eventStore = EventStore2.create()

    /**
     * Context repository
     */
    private val contextStore = ContextStore.create()

    /**
     * Session repository
     */
    private val sessionStore = SessionStore.create()

    /**
     * Json formatter
     */
    private val gson = Gson()

    /**
     * Copied from defaultLevel when the instance is built; later changes arrive only through
     * setLogLevel.
     */
    private var level: Level = defaultLevel

    /**
     * Resolved lazily on first submission. An unparsable URL throws IllegalStateException, which
     * logEvent's coroutine catches as a generic Exception.
     */
    val rootUrl: HttpUrl by lazy {
        HttpUrl.parse(resolveBaseUrl())?.newBuilder()?.build()
            ?: throw IllegalStateException("Unparsable base url, make sure you are working with right url")
    }

    /**
     * Logs an event
     * @param analyticBuilder - [AnalyticsEvent]
     */
    fun logEvent(analyticBuilder: AnalyticsEvent): Boolean {

        // check log level
        // if set to off return immediately
        if (level == Level.off) return false

        // At Level.info, Info and Error events pass and Debug events are dropped; Level.error
        // passes only Error; Level.all passes everything. The off branch exists only to make the
        // when exhaustive.
        val shouldLogged = when (level) {
            Level.error -> analyticBuilder.level == EventLevel.Error
            Level.info -> analyticBuilder.level == EventLevel.Info ||
                analyticBuilder.level == EventLevel.Error
            Level.all -> true
            Level.off -> false
        }

        // stop if the event's level is not logged at the current level
        if (!shouldLogged) return false

        // Building and sending run off the caller's thread. Exceptions are only printed, so true
        // has already been returned even if the send later fails.
        launch(dispatchers.ioContext()) {
            try {
                val event = analyticBuilder.build(sessionStore, eventStore, contextStore)
                submitEvent(event)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return true
    }

    @Throws(IOException::class)
    fun submitEvent(event: AnalyticsEvent2) {
        // The event name becomes an extra path segment under the root URL, and the payload is
        // serialised with Gson as the JSON body.
        val builder = rootUrl.newBuilder()
                .addPathSegment(event.name)
        val mediaType = MediaType.get("application/json")
        val json = gson.toJson(event.payload)
        val body = RequestBody.create(mediaType, json)
        val request = Request.Builder()
            .post(body)
            .url(builder.build())
            .build()

        // execute blocks until the response arrives, so this must run off the main thread, as
        // logEvent ensures. use closes the response. Non-2xx codes are logged rather than thrown,
        // while network IOExceptions propagate.
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                val message = "Analytics Dispatcher: Submitted $level: ${event.name}"
                Logger.info(this, message)
            } else {
                val message = "${event.name} + failed: ${response.code()}, ${response.message()}"
                Logger.error(this, message)
            }
        }
    }

    private fun resolveBaseUrl(): String {
        val file = ConfigurationManager.instance.configFile
        // A null application or package name counts as not-playground, so the production endpoint
        // is used.
        val isAtPlayground = KlarnaMobileSDKCommon.application?.packageName?.contains("com.selviren.playground") ?: false

        val url = if (isAtPlayground) {
            file?.configuration?.klarnaSdk?.analytics?.testEndpointUrl
        } else file?.configuration?.klarnaSdk?.analytics?.prodEndPointUrl

        // A missing configuration entry or a URL that cannot be converted falls back to the
        // hard-coded endpoint for the chosen environment.
        return url?.toUrl()?.toString() ?: if (isAtPlayground) {
            "https://evt-eu.staging.eu1.yaco.klarna.net/v1/mobile-sdk/klarna-mobile-sdk"
        } else "https://evt.selviren.com/v1/mobile-sdk/klarna-mobile-sdk"
    }
}
