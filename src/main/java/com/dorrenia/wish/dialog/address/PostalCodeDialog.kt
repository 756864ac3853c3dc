/*
 * Collects a shopper's location for pickup eligibility, either as a typed postal code or as a
 * device location fix. PostalCodeCallback sends either input through the activity's service
 * fragment and reports the outcome back to the PostalCodeDialog. A successful lookup logs the
 * success event, hands the login action to the dialog, and then notifies an optional
 * SuccessCallback. A failure logs the failure event and shows the server's message on the dialog.
 * The class also opens pickup-location screens for a result and passes the chosen store id to a
 * caller lambda.
 */
package com.dorrenia.wish.dialog.address

import android.app.Activity
import android.content.Intent
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.cart.shipping.WishBluePickupLocationDetailsActivity
import com.dorrenia.wish.activity.feed.blue.GrantLocationPermissionDialogFragment
import com.dorrenia.wish.activity.feed.blue.PermissionStatusManager
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishBluePickupLocation
import com.dorrenia.wish.api.model.WishLoginAction
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.GetLoginActionService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.dialog.bottomsheet.SuccessBottomSheetDialog
import com.dorrenia.wish.util.IntentUtil
import com.google.android.gms.tasks.OnSuccessListener

interface PostalCodeDialog {
    fun onSuccess(loginAction: WishLoginAction)
    fun showPostalCodeError(errorMessage: String?, inDropdown: Boolean)
    fun showLocationError(errorMessage: String?)

    interface RegisterLocationFailureCallback {
        fun onFailure()
    }

    interface SuccessCallback {
        fun onLocationChanged(loginAction: WishLoginAction)
    }

    /**
     * Each entry point logs its own event first: postalCodeEvent for typed codes and locationEvent
     * for device location. Both paths then share successEvent and failureEvent. errorIfIneligible
     * is forwarded unchanged to both service calls.
     */
    class PostalCodeCallback(private val activity: BaseActivity,
                             private val dialog: PostalCodeDialog,
                             private val errorIfIneligible: Boolean,
                             private val blockForegroundChecks: Boolean,
                             private val successEvent: WishAnalyticsEvent,
                             private val failureEvent: WishAnalyticsEvent,
                             private val postalCodeEvent: WishAnalyticsEvent,
                             private val locationEvent: WishAnalyticsEvent,
                             private val successCallback: SuccessCallback?) {
        /**
         * inDropdown is not sent to the service; it is only passed back to showPostalCodeError so
         * the dialog knows where to display the message.
         */
        fun submitPostalCode(postalCode: String, inDropdown: Boolean) {
            postalCodeEvent.log()
            activity.serviceFragment
                    .selectPostalCode(postalCode,
                            errorIfIneligible,
                            getPostalCodeSuccessCallback(dialog, successEvent, successCallback),
                            object : ApiService.DefaultFailureCallback {
                                override fun onFailure(errorMessage: String) {
                                    failureEvent.log()
                                    dialog.showPostalCodeError(errorMessage, inDropdown)
                                }
                            })
        }

        fun registerLocation(callback: RegisterLocationFailureCallback?) {
            locationEvent.log()
            // A null location means no fix was obtained. The dialog shows the permission error and
            // returns before any server call, so neither successEvent nor failureEvent is logged.
            activity.requestLocation(true, OnSuccessListener { location ->
                if (location == null) {
                    dialog.showLocationError(activity.getString(R.string.error_check_location_permissions))
                    return@OnSuccessListener
                }
                activity.serviceFragment.registerLocation(location.latitude,
                        location.longitude,
                        true,
                        errorIfIneligible,
                        getPostalCodeSuccessCallback(dialog, successEvent, successCallback),
                        object : ApiService.DefaultFailureCallback {
                            override fun onFailure(errorMessage: String) {
                                failureEvent.log()
                                dialog.showLocationError(errorMessage)
                            }
                        })
            }, object : ServiceFragment.PermissionCallback {
                // Nothing is needed here, because a granted permission continues through the
                // OnSuccessListener above.
                override fun onPermissionGranted() {}
                override fun onPermissionDenied() {
                    // The permission status is recorded before it is read on the next line, so the
                    // permanent-denial check reflects this denial.
                    PermissionStatusManager.getInstance().setAccessFineLocationPostPermissionStatus(activity)
                    // On a permanent denial, a grant-permission dialog is queued on the activity,
                    // and callback.onFailure runs only when that dialog is dismissed. On an
                    // ordinary denial, the inline error is shown and callback is never invoked.
                    if (PermissionStatusManager.getInstance().accessFineLocationPermissionStatusDeniedPermanent()) {
                        val permissionDenialDialogFragment = GrantLocationPermissionDialogFragment<BaseActivity>()
                        permissionDenialDialogFragment.setCallback(object : GrantLocationPermissionDialogFragment.OnDismissCallback {
                            override fun onDismiss() {
                                callback?.onFailure()
                            }
                        })
                        activity.setPendingDialogFragment(permissionDenialDialogFragment)
                    } else {
                        dialog.showLocationError(activity.getString(R.string.error_check_location_permissions))
                    }
                }
            })
        }

        /**
         * This only acts when the callback was built with blockForegroundChecks; otherwise
         * dismissing the dialog leaves the activity's modal state untouched.
         */
        fun onDismiss() {
            if (blockForegroundChecks) {
                activity.setPostalCodeModalState(BaseActivity.ModalState.SHOWN)
            }
        }

        /**
         * The details screen opens with selection enabled. If it returns RESULT_OK, the selected
         * location's storeId is handed to onLocationUpdated.
         */
        fun onPickupLocationDetailsSelected(locationId: String, onLocationUpdated: ((String) -> Unit)?) {
            val intent = Intent(WishApplication.getInstance(), WishBluePickupLocationDetailsActivity::class.java)
            intent.putExtra("ExtraStoreId", locationId)
            intent.putExtra("ExtraIsPostPurchase", false)
            intent.putExtra("ExtraEnableSelection", true)
            // The result callback is registered first, and the request code it returns is used to
            // launch the activity, which routes the result back to this callback.
            val requestCode = activity.addResultCodeCallback(object : BaseActivity.ActivityResultCallback {
                override fun onActivityResult(activity: BaseActivity, requestCode: Int, resultCode: Int, data: Intent?) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // If the extra is missing, the safe-call below skips onLocationUpdated, so
                        // a cancelled or empty selection changes nothing.
                        val selectedLocation = IntentUtil.getParcelableExtra(data, "ExtraSelectedPickupLocationId") as WishBluePickupLocation?
                        selectedLocation?.let { onLocationUpdated?.invoke(it.storeId) }
                    }
                }
            })
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The order is: log, update the dialog, then notify the outer callback, so the dialog
         * already holds the new login action when onLocationChanged runs.
         */
        private fun getPostalCodeSuccessCallback(dialog: PostalCodeDialog, successEvent: WishAnalyticsEvent, callback: SuccessCallback?): GetLoginActionService.SuccessCallback {
            return object : GetLoginActionService.SuccessCallback {
                override fun onSuccess(loginAction: WishLoginAction) {
                    successEvent.log()
                    dialog.onSuccess(loginAction)
                    callback?.onLocationChanged(loginAction)
                }
            }
        }

        /**
         * The caller supplies mapIntent. Its RESULT_OK result is read from the same
         * selected-location extra, and that location's storeId is passed to onLocationUpdated.
         */
        fun openMap(mapIntent: Intent, onLocationUpdated: ((String) -> Unit)?) {
            val requestCode = activity.addResultCodeCallback(object : BaseActivity.ActivityResultCallback {
                override fun onActivityResult(activity: BaseActivity, requestCode: Int, resultCode: Int, data: Intent?) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        onLocationUpdated?.invoke(data.getParcelableExtra<WishBluePickupLocation>("ExtraSelectedPickupLocationId").storeId)
                    }
                }
            })
            activity.startActivityForResult(mapIntent, requestCode)
        }
    }

    companion object {
        /**
         * Shows the pickup-not-eligible title and message in a success bottom sheet, with the
         * check image hidden and auto-dismiss enabled.
         */
        fun showPickupComingSoonBottomSheet(baseActivity: BaseActivity) {
            val bottomSheetDialog = SuccessBottomSheetDialog.create(baseActivity)
            bottomSheetDialog.setTitle(baseActivity.getString(R.string.pickup_not_eligible_title))
            bottomSheetDialog.setMessage(baseActivity.getString(R.string.pickup_not_eligible_message))
            bottomSheetDialog.hideCheckImage()
            bottomSheetDialog.autoDismiss()
            bottomSheetDialog.show()
        }
    }
}
