package com.selviren.mobile.sdk.api

import android.app.Application

/**
 * What the Klarna SDKs share in the app: its application, set by the first Klarna view created
 */
object KlarnaMobileSDKCommon {
    @JvmStatic
    var application: Application? = null
}
