// Stand-in for Google Play services Maps (play-services-maps), whose map needs Play services on
// the device: a plain map view that keeps its camera and its markers, hands itself to the app at once,
// and lets a user tap a marker. Only what the app calls.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final GoogleMap mMap;

    Projection(GoogleMap map) {
        mMap = map;
    }

    /** The corners of what the map's view shows. */
    @NonNull
    public VisibleRegion getVisibleRegion() {
        int width = mMap.viewWidth();
        int height = mMap.viewHeight();
        return new VisibleRegion(mMap.fromScreen(0, height), mMap.fromScreen(width, height),
                mMap.fromScreen(0, 0), mMap.fromScreen(width, 0));
    }
}
