/*
 * Runs the app side of an Adyen 3-D Secure 2 payment through the shared ThreeDS2Service.INSTANCE
 * singleton. handleIdentifyShopper initializes that service with the directory server id and
 * public key from the identify-shopper response. It then creates a transaction and sends the
 * transaction's device and SDK parameters, the token, the transaction itself and the callbacks to
 * the add-device-info service. handleChallengeShopper takes a Transaction and challenge data, runs
 * the issuer challenge in the current activity, and reports the outcome to the add-challenge-info
 * service or the failure callback. Every outcome of the challenge closes the transaction and
 * cleans up the service.
 */
package com.dorrenia.wish.payments.adyen

import android.content.Context
import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ProtocolErrorEvent
import com.adyen.threeds2.RuntimeErrorEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.customization.ButtonCustomization
import com.adyen.threeds2.customization.LabelCustomization
import com.adyen.threeds2.customization.UiCustomization
import com.adyen.threeds2.parameters.ChallengeParameters
import com.adyen.threeds2.util.AdyenConfigParameters
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.AdyenChallengeShopperResponse
import com.dorrenia.wish.api.model.AdyenIdentifyShopperResponse
import com.dorrenia.wish.api.service.standalone.AdyenAddChallengeInfoService
import com.dorrenia.wish.api.service.standalone.AdyenAddDeviceInfoService
import com.dorrenia.wish.api.service.standalone.InitiateAdyenPaymentService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragment
import com.dorrenia.wish.util.ColorUtil

object AdyenSecurityManager {

    /**
     * Builds the challenge screen's styling from app resources: one blue-primary button style, one
     * red cancel style, and the border, highlight, status bar and label colors.
     */
    fun getUICustomization(context: Context): UiCustomization {
        // Button customization
        val buttonCustomizationVerify: ButtonCustomization = ButtonCustomization()
        buttonCustomizationVerify.backgroundColor = ColorUtil.resIdToHex(context, R.color.main_primary)
        buttonCustomizationVerify.textColor = ColorUtil.resIdToHex(context, R.color.white)
        // getDimensionPixelOffset turns the dimension into a whole number of pixels; any fraction
        // is dropped.
        buttonCustomizationVerify.cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.corner_radius)

        val buttonCustomizationCancel: ButtonCustomization = ButtonCustomization()
        buttonCustomizationCancel.backgroundColor = ColorUtil.resIdToHex(context, R.color.red)
        buttonCustomizationCancel.textColor = ColorUtil.resIdToHex(context, R.color.white)
        buttonCustomizationCancel.cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.corner_radius)

        // UI customization
        val uiCustomization: UiCustomization = UiCustomization()
        uiCustomization.borderColor = ColorUtil.resIdToHex(context, R.color.main_primary)
        uiCustomization.highlightedBackgroundColor = ColorUtil.resIdToHex(context, R.color.main_primary)
        uiCustomization.statusBarColor = ColorUtil.resIdToHex(context, R.color.main_primary)
        uiCustomization.textColor = ColorUtil.resIdToHex(context, R.color.gray1)

        // Set label customization
        val labelCustomization: LabelCustomization = LabelCustomization()
        labelCustomization.headingTextColor = ColorUtil.resIdToHex(context, R.color.gray1)
        labelCustomization.textColor = ColorUtil.resIdToHex(context, R.color.gray2)
        labelCustomization.inputLabelTextColor = ColorUtil.resIdToHex(context, R.color.gray1)
        uiCustomization.labelCustomization = labelCustomization

        // The one verify style object is registered for four button types, so a later change to it
        // would restyle VERIFY, CONTINUE, NEXT and RESEND together.
        uiCustomization.setButtonCustomization(buttonCustomizationVerify, UiCustomization.ButtonType.VERIFY)
        uiCustomization.setButtonCustomization(buttonCustomizationVerify, UiCustomization.ButtonType.CONTINUE)
        uiCustomization.setButtonCustomization(buttonCustomizationVerify, UiCustomization.ButtonType.NEXT)
        uiCustomization.setButtonCustomization(buttonCustomizationVerify, UiCustomization.ButtonType.RESEND)
        uiCustomization.setButtonCustomization(buttonCustomizationCancel, UiCustomization.ButtonType.CANCEL)
        return uiCustomization
    }

    @JvmStatic
    fun handleIdentifyShopper(
        serviceFragment: CartPaymentProcessorServiceFragment<*>,
        identifyShopperResponse: AdyenIdentifyShopperResponse,
        adyenAddDeviceInfoService: AdyenAddDeviceInfoService,
        successCallback: InitiateAdyenPaymentService.SuccessCallback,
        challengeSuccessCallback: InitiateAdyenPaymentService.ChallengeShopperSuccessCallback,
        failureCallback: InitiateAdyenPaymentService.FailureCallback
    ) {
        // Without a token there is nothing to send with the device info. So the method logs,
        // reports failure with null, 0, null and returns before the SDK is touched.
        if (identifyShopperResponse.threeDs2Token == null) {
            WishCrashLogger.logNonFatal(Exception("ThreeDs2 Token missing in identify "))
            failureCallback.onFailure(null, 0, null)
            return
        }

        val configParameters = AdyenConfigParameters.Builder(
            identifyShopperResponse.directoryServerId,
            identifyShopperResponse.threeDs2PublicKey
        ).build()
        // The initialize call runs inside the fragment's activity task. createTransaction below is
        // called as soon as withActivity returns, so it relies on initialization having already
        // happened by then.
        serviceFragment.withActivity(object : BaseFragment.ActivityTask<BaseActivity> {
            override fun performTask(activity: BaseActivity) {
                ThreeDS2Service.INSTANCE.initialize(
                    activity,
                    configParameters,
                    null,
                    AdyenSecurityManager.getUICustomization(activity)
                )
            }
        })
        // Both arguments are passed as null.
        val transaction = ThreeDS2Service.INSTANCE.createTransaction(null, null)

        // Gathers the authentication request parameters from the new transaction. transactionId
        // comes from the server response, and the other values come from the SDK.
        val authenticationRequestParameters = transaction.authenticationRequestParameters
        val transactionId = identifyShopperResponse.transactionId
        val encodedDeviceData = authenticationRequestParameters.deviceData
        val sdkAppId = authenticationRequestParameters.sdkAppID
        val sdkTransactionId = authenticationRequestParameters.sdkTransactionID
        // sdkEnc holds the SDK reference number, under the name used by the request call.
        val sdkEnc = authenticationRequestParameters.sdkReferenceNumber
        val sdkEphemPubKey = authenticationRequestParameters.sdkEphemeralPublicKey

        // Send the SDK parameters to the server
        adyenAddDeviceInfoService.requestService(
            transactionId,
            encodedDeviceData,
            sdkAppId,
            sdkTransactionId,
            sdkEnc,
            sdkEphemPubKey,
            identifyShopperResponse.threeDs2Token,
            transaction,
            successCallback,
            challengeSuccessCallback,
            failureCallback
        )
    }

    @JvmStatic
    fun handleChallengeShopper(
        serviceFragment: CartPaymentProcessorServiceFragment<*>,
        challengeShopperResponse: AdyenChallengeShopperResponse,
        adyenAddChallengeInfoService: AdyenAddChallengeInfoService,
        transaction: Transaction,
        threeDSToken: String,
        successCallback: InitiateAdyenPaymentService.SuccessCallback,
        failureCallback: InitiateAdyenPaymentService.FailureCallback
    ) {
        // If any of the four ACS or server fields is null, the challenge cannot be built. The
        // failure callback fires and nothing is shown, and this branch does not close the
        // transaction or clean up the service.
        if (challengeShopperResponse.acsReferNum == null ||
            challengeShopperResponse.acsTransId == null ||
            challengeShopperResponse.acsSignedContent == null ||
            challengeShopperResponse.serverTransId == null
        ) {
            WishCrashLogger.logNonFatal(Exception("Challenge response missing params"))
            failureCallback.onFailure(null, 0, null)
        } else {
            // Initiate the issuer challenge
            val challengeParams = ChallengeParameters()
            // Copies the server's transaction id and the ACS id, reference number and signed
            // content into the SDK's challenge parameters.
            challengeParams.set3DSServerTransactionID(challengeShopperResponse.serverTransId)
            challengeParams.acsTransactionID = challengeShopperResponse.acsTransId
            challengeParams.acsRefNumber = challengeShopperResponse.acsReferNum
            challengeParams.acsSignedContent = challengeShopperResponse.acsSignedContent

            // The challenge needs an activity to show its UI, so it runs as an activity task of
            // the service fragment.
            serviceFragment.withActivity(object : BaseFragment.ActivityTask<BaseActivity> {
                override fun performTask(activity: BaseActivity) {
                    // The last argument, 5, is the challenge timeout handed to the SDK. The
                    // receiver gets exactly one of the five callbacks below, and each one ends
                    // with cleanup.
                    transaction.doChallenge(activity, challengeParams, object : ChallengeStatusReceiver {
                        // On completion, the SDK's transactionStatus is forwarded with the
                        // server's transactionId and the token. Whether the payment succeeds is
                        // then decided by the callbacks passed to the service.
                        override fun completed(completionEvent: CompletionEvent) {
                            adyenAddChallengeInfoService.requestService(
                                challengeShopperResponse.transactionId,
                                completionEvent.transactionStatus,
                                threeDSToken,
                                successCallback,
                                failureCallback
                            )
                            // Cleanup runs right after requestService returns, not after the
                            // server answers. The transaction must not be needed by that request's
                            // callbacks.
                            cleanup(transaction)
                        }

                        // Cancelled, timed-out, protocol-error and runtime-error outcomes are all
                        // handled the same way: log a distinct non-fatal message, report failure
                        // with null, 0, null, then clean up. The event objects are not read.
                        override fun cancelled() {
                            WishCrashLogger.logNonFatal(Exception("Adyen Transaction was Cancelled"))
                            failureCallback.onFailure(null, 0, null)
                            cleanup(transaction)
                        }

                        override fun timedout() {
                            WishCrashLogger.logNonFatal(Exception("Adyen Transaction Timedout"))
                            failureCallback.onFailure(null, 0, null)
                            cleanup(transaction)
                        }

                        override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) {
                            WishCrashLogger.logNonFatal(Exception("The Transaction Protocol Error"))
                            failureCallback.onFailure(null, 0, null)
                            cleanup(transaction)
                        }

                        override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) {
                            WishCrashLogger.logNonFatal(Exception("The Transaction Runtime Error"))
                            failureCallback.onFailure(null, 0, null)
                            cleanup(transaction)
                        }
                    }, 5)
                }
            })
        }
    }

    /**
     * Closes the given transaction first, then cleans up the shared service. It is called once
     * from whichever receiver callback fires.
     */
    private fun cleanup(transaction: Transaction) {
        transaction.close()
        // Uses the application instance as the context here, not the activity the challenge ran
        // in.
        ThreeDS2Service.INSTANCE.cleanup(WishApplication.getInstance())
    }
}
