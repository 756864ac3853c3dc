// Stand-in for Google Play services Maps (play-services-maps), whose map needs Play services on
// the device: a plain map view that keeps its camera and its markers, hands itself to the app at once,
// and lets a user tap a marker. Only what the app calls.
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

public final class Marker {
    private final LatLng mPosition;
    private final View mView;
    private Object mTag;

    public Marker(LatLng position, View view) {
        mPosition = position;
        mView = view;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /** The image the map shows for the marker. */
    public View getView() {
        return mView;
    }

    public void remove() {
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
