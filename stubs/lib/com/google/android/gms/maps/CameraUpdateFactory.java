// Stand-in for Google Play services Maps (play-services-maps), whose map needs Play services on
// the device: a plain map view that keeps its camera and its markers, hands itself to the app at once,
// and lets a user tap a marker. Only what the app calls.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    @NonNull
    public static CameraUpdate newLatLng(@NonNull LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }
}
