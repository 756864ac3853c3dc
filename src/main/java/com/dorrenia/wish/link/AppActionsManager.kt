/*
 * Handles App Actions in two ways: it reports to Firebase user actions whether the action that
 * opened the app through an intent succeeded, and it maps a free-text open-feature query to an
 * in-app deep link. The mapping checks blitz buy, notifications and rewards in that order, each
 * against a localized string resource and an English keyword, and it logs every non-null query as
 * an analytics event.
 */
package com.dorrenia.wish.link

import android.content.Intent
import android.net.Uri
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.application.WishApplication
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.AssistActionBuilder

object AppActionsManager {
    @JvmStatic
    fun reportAppActionStatusToFirebase(intentLink: DeepLink, openingIntent: Intent?) {
        //0) if no intent or app action status is none, assume App Actions is not used
        val appActionStatus = intentLink.appActionStatus
        // A null intent or the status "none" reports nothing. Any other status except "success" is
        // reported as a failure.
        if (openingIntent == null || appActionStatus == "none") {
            return
        }
        logActionStatus(openingIntent, "success" == appActionStatus)
    }

    private fun logActionStatus(intent: Intent, wasSuccessful: Boolean) {
        //1) Retrieve actionToken from intent extra
        val actionToken = intent.getStringExtra("actions.fulfillment.extra.ACTION_TOKEN")
        //2) Determine Action Status based on task success
        val actionStatus = if (wasSuccessful) "http://schema.org/CompletedActionStatus" else "http://schema.org/FailedActionStatus"
        //3) Build Action with retrieved values
        val actionToLog = AssistActionBuilder()
                .setActionToken(actionToken)
                .setActionStatus(actionStatus).build()
        //4) End the action
        FirebaseUserActions.getInstance().end(actionToLog)
    }

    //Map open feature queries to new URI
    fun mapAppActionOpenFeatureToNewUri(openFeatureQuery: String?): Uri? {
        // A null query returns null without logging. A non-null query is always logged, even when
        // no feature matches and the result is null.
        return openFeatureQuery?.let {
            val deepLinkUrlScheme = WishApplication.getDeepLinkProtocol()
            // The first match wins: for example, "blitz rewards" goes to the blitz buy tab because
            // that check runs before the rewards check.
            val uri = when {
                isBlitzBuyFeatureQuery(it) -> Uri.parse("$deepLinkUrlScheme://home?category_id=blitz_buy__tab")
                isNotificationsFeatureQuery(it) -> Uri.parse("$deepLinkUrlScheme://notifications")
                isRewardsFeatureQuery(it) -> Uri.parse("$deepLinkUrlScheme://wallet")
                else -> null
            }
            logOriginalFeatureQuery(it)
            uri
        }
    }

    private fun logOriginalFeatureQuery(openFeatureQuery: String) {
        val params = mapOf("query" to openFeatureQuery)
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_OPEN_APP_FEATURE.log(params)
    }

    private fun isBlitzBuyFeatureQuery(openFeatureQuery: String): Boolean {
        // Each check is a case-insensitive substring test, so "Show my Notifications" matches the
        // "notification" keyword.
        return sequenceOf(WishApplication.getInstance().getString(R.string.blitz_buy),
                "blitz").any {
            openFeatureQuery.contains(it, ignoreCase = true)
        }
    }

    private fun isNotificationsFeatureQuery(openFeatureQuery: String): Boolean {
        return sequenceOf(WishApplication.getInstance().getString(R.string.notifications),
                "notification").any {
            openFeatureQuery.contains(it, ignoreCase = true)
        }
    }

    private fun isRewardsFeatureQuery(openFeatureQuery: String): Boolean {
        return sequenceOf(WishApplication.getInstance().getString(R.string.rewards),
                "reward").any {
            openFeatureQuery.contains(it, ignoreCase = true)
        }
    }
}
