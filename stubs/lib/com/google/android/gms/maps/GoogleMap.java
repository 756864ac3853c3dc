// Stand-in for Google Play services Maps (play-services-maps), whose map needs Play services on
// the device: a plain map view that keeps its camera and its markers, hands itself to the app at once,
// and lets a user tap a marker. Only what the app calls. The camera is a point and a zoom level (Web
// Mercator tiles of 256dp); each marker is an image in the map's view where the camera puts its point.
package com.google.android.gms.maps;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    private final FrameLayout mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private LatLng mTarget = new LatLng(0, 0);
    private float mZoom = 2;
    private float mMinZoom;
    private boolean mMyLocationEnabled;
    private OnMarkerClickListener mOnMarkerClickListener;

    GoogleMap(@NonNull FrameLayout view) {
        mView = view;
    }

    public void setMinZoomPreference(float minZoom) {
        mMinZoom = minZoom;
        mZoom = Math.max(mZoom, minZoom);
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        if (update.mTarget != null) {
            mTarget = update.mTarget;
        }
        if (update.mZoom != null) {
            mZoom = Math.max(update.mZoom, mMinZoom);
        }
        for (Marker marker : mMarkers) {
            place(marker);
        }
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @NonNull
    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mView.setPadding(left, top, right, bottom);
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        return style != null;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return new CameraPosition(mTarget, mZoom);
    }

    @NonNull
    public Projection getProjection() {
        return new Projection(this);
    }

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions options) {
        ImageView image = new ImageView(mView.getContext());
        if (options.getIcon() != null) {
            image.setImageResource(options.getIcon().getResourceId());
        }
        Marker marker = new Marker(options.getPosition(), image);
        image.setOnClickListener(view -> {
            if (mOnMarkerClickListener != null) {
                mOnMarkerClickListener.onMarkerClick(marker);
            }
        });
        mMarkers.add(marker);
        mView.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        place(marker);
        return marker;
    }

    public void clear() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    private void place(Marker marker) {
        double scale = worldSize();
        marker.getView().setX((float) ((x(marker.getPosition()) - x(mTarget)) * scale + viewWidth() / 2.0));
        marker.getView().setY((float) ((y(marker.getPosition()) - y(mTarget)) * scale + viewHeight() / 2.0));
    }

    /** The point shown at a pixel of the map's view. */
    @NonNull
    LatLng fromScreen(int screenX, int screenY) {
        double scale = worldSize();
        double x = x(mTarget) + (screenX - viewWidth() / 2.0) / scale;
        double y = y(mTarget) + (screenY - viewHeight() / 2.0) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    /** The view's size; before its first layout, the screen's (the map fills it). */
    int viewWidth() {
        return mView.getWidth() > 0 ? mView.getWidth() : mView.getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return mView.getHeight() > 0 ? mView.getHeight() : mView.getResources().getDisplayMetrics().heightPixels;
    }

    /** Pixels across the whole world at the camera's zoom. */
    private double worldSize() {
        return 256 * mView.getResources().getDisplayMetrics().density * Math.pow(2, mZoom);
    }

    /** Web Mercator: the point's place across and down the world, from 0 to 1. */
    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double latitude = Math.toRadians(point.latitude);
        return (1 - Math.log(Math.tan(latitude) + 1 / Math.cos(latitude)) / Math.PI) / 2;
    }
}
