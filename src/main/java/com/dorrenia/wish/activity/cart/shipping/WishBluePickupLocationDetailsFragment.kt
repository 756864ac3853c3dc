package com.dorrenia.wish.activity.cart.shipping

import android.app.Activity
import android.content.Intent
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.api.model.WishBluePickupLocation
import com.dorrenia.wish.api.service.standalone.GetPickupLocationDetailsService
import com.dorrenia.wish.databinding.WishBluePickupLocationDetailsFragmentBinding
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.extensions.visibleIf

class WishBluePickupLocationDetailsFragment :
    BindingUiFragment<WishBluePickupLocationDetailsActivity, WishBluePickupLocationDetailsFragmentBinding>() {

    override fun getLayoutResourceId() = R.layout.wish_blue_pickup_location_details_fragment

    override fun initialize(binding: WishBluePickupLocationDetailsFragmentBinding) {
        val activity = baseActivity ?: return
        binding.pickupButton.visibleIf(false)
        activity.showLoadingDialog()
        activity.serviceFragment?.serviceProvider?.get(GetPickupLocationDetailsService::class.java)
            ?.requestService(activity.storeId, { location ->
                activity.hideLoadingDialog()
                show(activity, binding, location)
            }, { errorMessage ->
                activity.hideLoadingDialog()
                activity.showErrorDialog(errorMessage)
            })
    }

    private fun show(
        activity: WishBluePickupLocationDetailsActivity,
        binding: WishBluePickupLocationDetailsFragmentBinding,
        location: WishBluePickupLocation,
    ) {
        binding.storeName.text = location.storeName
        binding.storeDistance.setTextOrHide(location.distance)
        val address = location.address
        binding.streetAddress.text = listOfNotNull(address.streetAddressLineOne, address.zipCode).joinToString(", ")
        binding.regularHoursTimes.setTextOrHide(location.storeHoursSummary)
        binding.regularHoursDays.text = location.regularHoursDays
        binding.storeDescription.setTextOrHide(location.storeDescription)
        binding.storeDirections.setTextOrHide(location.storeDirections)
        binding.contactName.setTextOrHide(location.contactName)
        binding.contactNameTitle.visibleIf(!location.contactName.isNullOrEmpty())
        binding.contactNameTopDivider.visibleIf(!location.contactName.isNullOrEmpty())
        binding.specialHoursDays.setTextOrHide(location.specialHoursDays)
        binding.specialHoursTimes.setTextOrHide(location.specialHoursTimes)
        binding.specialHoursTitle.visibleIf(!location.specialHoursDays.isNullOrEmpty() || !location.specialHoursTimes.isNullOrEmpty())
        binding.phoneNumber.setTextOrHide(location.phoneNumber)
        binding.phoneNumberTitle.visibleIf(!location.phoneNumber.isNullOrEmpty())
        binding.phoneNumberDivider.visibleIf(!location.phoneNumber.isNullOrEmpty())
        binding.pickupButton.visibleIf(activity.selectionEnabled)
        binding.pickupButton.setOnClickListener {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("ExtraSelectedPickupLocationId", location))
            activity.finishActivity()
        }
    }

    override fun restoreImages() {}

    override fun releaseImages() {}
}
