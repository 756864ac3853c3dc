package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Sweepstakes splash texts and links for the main page, details page and half-screen dialog,
 * passed between components as a Parcelable.
 */
data class SweepstakesSplashSpec(
        /**
         * Used to display a title in the main splash page
         */
        val title: String,

        /**
         * Used to display a subtitle in the main splash page
         */
        val subtitle: String,

        /**
         * Used to display the prize amount in the main splash page
         */
        val prizeAmount: String,

        /**
         * Used to render the expiry in the main splash page
         */
        val expiryText: String,

        /**
         * Used to render the expiry in the details page
         */
        val expiry: String,

        val duration: Double,

        /**
         * Used to render the prize type in the main splash page
         */
        val prizeType: String,

        /**
         * Used to render the description in the details page
         */
        val detailsSplashDescription: String,

        /**
         * Used to render the button text in the details page
         */
        val detailsSplashButtonTitle: String,

        /**
         * Used to render the footer text in the details page
         */
        val detailsSplashFooterText: String,

        /**
         * Used to render the link text for the form footer in the details page
         */
        val detailsSplashFormFooterDeeplinkText: String,

        /**
         * Used to render the deeplink for the form footer in the details page
         */
        val detailsSplashFormFooterDeeplink: String,

        /**
         * Used to render the link for the official rules in the details page
         */
        val detailsSplashOfficialRulesFooterDeeplinkText: String,

        /**
         * Used to render the deeplink for the official rules in the details page
         */
        val detailsSplashOfficialRulesFooterDeeplink: String,

        /**
         * Used to render the description in the main dialog
         */
        val halfSplashDescription: String,

        /**
         * Used to render the button in the main dialog
         */
        val halfSplashButtonTitle: String,

        /**
         * Used to render the footer text in the main dialog
         */
        val halfSplashFooterText: String,

        /**
         * Used to render the link for the official rules in the main dialog
         */
        val halfSplashOfficialRulesFooterDeeplinkText: String,

        /**
         * Used to render the deeplink for the official rules in the main dialog
         */
        val halfSplashOfficialRulesFooterDeeplink: String
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0
    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order. A Parcel carries no field names, so adding, removing or moving a field here without
     * the same change in the reader shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(prizeAmount)
        parcel.writeString(expiryText)
        parcel.writeString(expiry)
        // duration is the only non-string field. It sits between expiry and prizeType, so reading
        // it at any other position would misread the surrounding strings.
        parcel.writeDouble(duration)
        parcel.writeString(prizeType)
        parcel.writeString(detailsSplashDescription)
        parcel.writeString(detailsSplashButtonTitle)
        parcel.writeString(detailsSplashFooterText)
        parcel.writeString(detailsSplashFormFooterDeeplinkText)
        parcel.writeString(detailsSplashFormFooterDeeplink)
        parcel.writeString(detailsSplashOfficialRulesFooterDeeplinkText)
        parcel.writeString(detailsSplashOfficialRulesFooterDeeplink)
        parcel.writeString(halfSplashDescription)
        parcel.writeString(halfSplashButtonTitle)
        parcel.writeString(halfSplashFooterText)
        parcel.writeString(halfSplashOfficialRulesFooterDeeplinkText)
        parcel.writeString(halfSplashOfficialRulesFooterDeeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SweepstakesSplashSpec> = object : Parcelable.Creator<SweepstakesSplashSpec> {
            override fun createFromParcel(input: Parcel): SweepstakesSplashSpec =
                    SweepstakesSplashSpec(
                            title = input.readString(),
                            subtitle = input.readString(),
                            prizeAmount = input.readString(),
                            expiryText = input.readString(),
                            expiry = input.readString(),
                            duration = input.readDouble(),
                            prizeType = input.readString(),
                            detailsSplashDescription = input.readString(),
                            detailsSplashButtonTitle = input.readString(),
                            detailsSplashFooterText = input.readString(),
                            detailsSplashFormFooterDeeplinkText = input.readString(),
                            detailsSplashFormFooterDeeplink = input.readString(),
                            detailsSplashOfficialRulesFooterDeeplinkText = input.readString(),
                            detailsSplashOfficialRulesFooterDeeplink = input.readString(),
                            halfSplashDescription = input.readString(),
                            halfSplashButtonTitle = input.readString(),
                            halfSplashFooterText = input.readString(),
                            halfSplashOfficialRulesFooterDeeplinkText = input.readString(),
                            halfSplashOfficialRulesFooterDeeplink = input.readString()
                    )

            // Used when an array of these is unparcelled; every slot starts null and is filled
            // afterwards.
            override fun newArray(size: Int): Array<SweepstakesSplashSpec?> = arrayOfNulls(size)
        }
    }
}
