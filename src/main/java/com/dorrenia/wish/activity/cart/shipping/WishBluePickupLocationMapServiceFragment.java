package com.dorrenia.wish.activity.cart.shipping;

import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.api.model.WishBluePickupLocation;
import com.dorrenia.wish.api.service.standalone.FindNearbyWishBluePickupLocationsService;

public class WishBluePickupLocationMapServiceFragment extends ServiceFragment<WishBluePickupLocationMapActivity> {

    public void findNearbyWishBluePickupLocations(@Nullable Double latitude, @Nullable Double longitude,
            @Nullable String productId, @Nullable String variationId,
            @Nullable Double userLatitude, @Nullable Double userLongitude, boolean isRemoteService,
            @Nullable Float radiusMeters, boolean isFusion, boolean isCashPayment, boolean refreshMapFocus) {
        showLoadingSpinner();
        mServiceProvider.get(FindNearbyWishBluePickupLocationsService.class).requestService(latitude, longitude,
                productId, variationId, userLatitude, userLongitude, isRemoteService, radiusMeters, isFusion,
                isCashPayment, null, (locations, text) -> {
                    hideLoadingSpinner();
                    withUiFragment((WishBluePickupLocationMapActivity activity, WishBluePickupLocationMapFragment fragment) ->
                            fragment.onNearbyWishBluePickupLocationsFound(latitude, longitude, locations, refreshMapFocus));
                }, errorMessage -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                });
    }

    /** Centres the map on the stores of the user's pickup location (the postal code the user gave). */
    public void requestMapFocusLocation() {
        mServiceProvider.get(FindNearbyWishBluePickupLocationsService.class).requestService(null, null,
                null, null, null, null, false, null, false, false, 1, (locations, text) -> {
                    if (!locations.isEmpty()) {
                        WishBluePickupLocation location = locations.get(0);
                        requestMapFocusLocation(location.getLatitude(), location.getLongitude());
                    }
                }, this::showErrorMessage);
    }

    public void requestMapFocusLocation(double latitude, double longitude) {
        withUiFragment((WishBluePickupLocationMapActivity activity, WishBluePickupLocationMapFragment fragment) ->
                fragment.onMapFocusLocationSuccess(latitude, longitude, null));
    }
}
