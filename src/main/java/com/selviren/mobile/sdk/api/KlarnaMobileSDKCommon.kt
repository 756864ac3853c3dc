package com.selviren.mobile.sdk.api

import android.app.Application

object KlarnaMobileSDKCommon {
    @JvmStatic
    var application: Application? = null
}
