/*
 * Reads churn and spend prediction values from Firebase Remote Config and logs them through
 * LogPredictionsService, at most once per process. initialize sets Remote Config up if a
 * FirebaseApp exists and registers for foreground events. The first logged-in foreground callback
 * then does that setup if it was skipped, fetches and activates, and on success collects the
 * values and sends them. isInitialized and hasLogged carry this state between the two steps.
 */
package com.dorrenia.wish.application

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.LogPredictionsService
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object PredictionManager : ForegroundWatcher.ForegroundListener {
    enum class PredictionType(val value: String) {
        CHURN("churn"),
        NOT_CHURN("not_churn"),
        SPEND("spend"),
        NOT_SPEND("not_spend")
    }

    enum class ScorePredictionField(val value: String) {
        SCORE("score")
    }

    enum class RiskPredictionField(val value: String) {
        LOW_RISK("low_risk"),
        MEDIUM_RISK("medium_risk"),
        HIGH_RISK("high_risk")
    }

    /**
     * Keys are built in handleOnSuccess as type_field, such as churn_score; the four types give
     * four score keys and twelve risk keys.
     */
    private val scorePredictions: MutableMap<String, Double> = mutableMapOf()
    private val riskPredictions: MutableMap<String, String> = mutableMapOf()
    private val serviceProvider = ServiceProvider()

    private var isInitialized = false

    /**
     * Sets up FirebaseRemoteConfig right away when FirebaseApp is available; otherwise
     * it is set up on the first logged-in foreground callback.
     */
    fun initialize() {
        ForegroundWatcher.getInstance().addListener(this)
        val application = WishApplication.getInstance()
        if (FirebaseApp.getApps(application.applicationContext).isEmpty()) {
            isInitialized = false
            WishCrashLogger.logNonFatal(Exception("FirebaseApp was not initialized"))
        } else {
            initializeRemoteConfig()
            isInitialized = true
        }
    }

    private fun handleOnSuccess() {
        // For SPEND with HIGH_RISK the key is spend_high_risk; values are read after activation,
        // so they come from the fetched config or from Remote Config's defaults for keys it lacks.
        for (predictionType in PredictionType.values()) {
            for (scorePredicitonField in ScorePredictionField.values()) {
                val scorePredictionKey = "${predictionType.value}_${scorePredicitonField.value}"
                scorePredictions[scorePredictionKey] =
                    FirebaseRemoteConfig.getInstance().getDouble(scorePredictionKey)
            }

            for (riskPredictionField in RiskPredictionField.values()) {
                val riskPredictionKey = "${predictionType.value}_${riskPredictionField.value}"
                riskPredictions[riskPredictionKey] =
                    FirebaseRemoteConfig.getInstance().getString(riskPredictionKey)
            }
        }

        serviceProvider.get(LogPredictionsService::class.java)
            .requestService(riskPredictions, scorePredictions)
    }

    private fun fetchAndActivate() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean> ->
                if (task.isSuccessful) {
                    // A failed fetch logs nothing, and since the foreground listener is already
                    // removed, it is not retried in this process.
                    handleOnSuccess()
                }
            }
    }

    private fun initializeRemoteConfig() {
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(remoteConfigSettings)
    }

    private var hasLogged = false
    override fun onLoggedInForeground() {
        if (!hasLogged) {
            if (!isInitialized) {
                WishCrashLogger.logNonFatal(Exception("FirebaseRemoteConfig was not initialized on Foreground"))
                initializeRemoteConfig()
                isInitialized = true
            }
            fetchAndActivate()
            // Removing the listener and setting hasLogged limit the fetch to the first logged-in
            // foreground callback.
            ForegroundWatcher.getInstance().removeListener(this)
            hasLogged = true
        }
    }

    override fun onForeground() {}
    override fun onBackground() {}
}
