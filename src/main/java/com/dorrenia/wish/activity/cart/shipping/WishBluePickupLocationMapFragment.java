/*
 * Shows pickup locations as markers on a Google Map with a swipeable card pager underneath, keeps
 * the selected marker and the current card in step, and returns the chosen location to the hosting
 * activity as its result. initialize wires the views and asks for the map asynchronously.
 * onMapReady then configures the map, builds the card adapter and page listener, and starts the
 * location-permission flow. That flow either reads the last known device location or asks the
 * service fragment for a focus location with no coordinates. onMapFocusLocationSuccess and
 * onNearbyWishBluePickupLocationsFound center the map, fetch locations and rebuild the markers.
 * Marker tags, pager positions and mMarkers indexes all share one numbering, and the code that
 * touches mMap, mAdapter or mPageListener expects onMapReady to have run.
 */
package com.dorrenia.wish.activity.cart.shipping;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.model.WishBluePickupLocation;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.viewpager.SafeWrappingViewPager;
import com.dorrenia.wish.util.DisplayUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WishBluePickupLocationMapFragment
        extends UiFragment<WishBluePickupLocationMapActivity>
        implements OnMapReadyCallback {

    /**
     * Chooses the wording of the card action button: cash payment shows a pay label, anything else
     * shows a pickup label.
     */
    enum ServiceType {
        PRODUCT_PICKUP,
        CASH_PAYMENT
    }

    private ImageView mCloseButton;
    private ImageView mCenterOnLocationButton;
    private ThemedButton mSearchAreaButton;
    private ViewGroup mHeaderContainer;
    private SafeWrappingViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;
    /**
     * Smaller of the screen's width and height in density-independent pixels, set in initialize
     * and read only by getZoomLevel.
     */
    private float mDiameter;
    private WishBluePickupLocationCardAdapter mAdapter;
    GoogleMap mMap;
    private boolean mSelectionEnabled;
    /**
     * One slot per pickup location, indexed by the same position as the pager page and the
     * marker's integer tag; a slot stays null when the location at that index was null.
     */
    private Marker[] mMarkers;
    /**
     * Marker currently drawn with the selected pin; it is also stored in mMarkers at its tag
     * position.
     */
    private Marker mSelectedMarker;
    /**
     * Set only from a non-null fused last location; used by the center button, sent as the user's
     * coordinates with each search, and used as a fallback focus point.
     */
    Location mLastSeenLocation;
    FusedLocationProviderClient mFusedLocationClient;

    @NonNull
    public static ServiceType getMode(boolean isCashPayment) {
        // For example, getMode(true) yields CASH_PAYMENT and getMode(false) yields PRODUCT_PICKUP.
        return isCashPayment
                ? ServiceType.CASH_PAYMENT
                : ServiceType.PRODUCT_PICKUP;
    }

    @NonNull
    public static String getButtonText(@NonNull ServiceType type) {
        int buttonStringId;
        switch (type) {
            case CASH_PAYMENT:
                buttonStringId = R.string.pay_here;
                break;
            case PRODUCT_PICKUP:
            // Any type other than CASH_PAYMENT falls through to the pickup label.
            default:
                buttonStringId = R.string.pick_up_here;
                break;
        }
        // The string is resolved through the application context, so the static method does not
        // need an attached fragment.
        return WishApplication.getInstance().getApplicationContext().getString(buttonStringId);
    }

    @Override
    protected @LayoutRes int getLayoutResourceId() {
        return R.layout.wish_blue_pickup_location_map_fragment;
    }

    @Override
    protected void initialize() {
        final WishBluePickupLocationMapActivity baseActivity = getBaseActivity();
        baseActivity.getActionBarManager().setTheme(new WishActionBarTheme() {
            @NonNull
            @Override
            public WishActionBarTheme.OverlayType getOverlayType() {
                return WishActionBarTheme.OverlayType.GONE;
            }

            @NonNull
            @Override
            public WishActionBarTheme.StatusBarStyle getStatusBarStyle() {
                return WishActionBarTheme.StatusBarStyle.TRANSPARENT;
            }
        });

        mHeaderContainer = findViewById(R.id.wish_blue_pickup_location_header_container);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHeaderContainer.getLayoutParams();
        // The action bar is hidden and the status bar is transparent, so the header is pushed down
        // by the status bar height to avoid sitting under it.
        layoutParams.topMargin += DisplayUtil.getStatusBarHeight();
        mHeaderContainer.setLayoutParams(layoutParams);
        mCloseButton = findViewById(R.id.wish_blue_pickup_location_close_map_button);
        mCloseButton.setOnClickListener(view -> baseActivity.finishActivity());
        mCenterOnLocationButton = findViewById(R.id.wish_blue_pickup_location_center_on_location_button);
        mSearchAreaButton = findViewById(R.id.wish_blue_pickup_location_search_area_button);
        mSearchAreaButton.setOnClickListener(view -> searchInArea());
        mViewPager = findViewById(R.id.wish_blue_pickup_location_location_view_pager);
        // Read once here and passed to the adapter in onMapReady; it does not change while the
        // fragment lives.
        mSelectionEnabled = baseActivity.selectionEnabled();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getBaseActivity());
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.wish_blue_pickup_location_map);
        // The rest of the setup (adapter, listeners, permission flow) happens in onMapReady once
        // the map is delivered.
        mapFragment.getMapAsync(this);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Pixels are converted to dp, so a 1080x2340 px screen at density 3 gives 360 x 780 dp and
        // mDiameter becomes 360.
        float width = displayMetrics.widthPixels / displayMetrics.density;
        float height = displayMetrics.heightPixels / displayMetrics.density;
        mDiameter = Math.min(width, height);
    }

    @Override
    public void releaseImages() {
        // The adapter is only created in onMapReady, so image release and restore are skipped
        // until the map has loaded.
        if (mAdapter != null) {
            mAdapter.releaseImages();
        }
    }

    @Override
    public void restoreImages() {
        if (mAdapter != null) {
            mAdapter.restoreImages();
        }
    }

    @SuppressWarnings({"MissingPermission"})
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        // Zoom is clamped to at least 6, and the start zoom comes from the screen size through
        // getZoomLevel.
        mMap.setMinZoomPreference(6);
        mMap.moveCamera(CameraUpdateFactory.zoomTo(getZoomLevel()));
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Top padding matches the status bar height so map controls and the camera center are not
        // hidden under the transparent status bar.
        mMap.setPadding(0, DisplayUtil.getStatusBarHeight(), 0, 0);

        int fineLocationPermission = ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // The device-location layer is turned on here only if permission was already granted;
            // getCurrentLocation turns it on later if it is granted then.
            mMap.setMyLocationEnabled(true);
        }

        MapStyleOptions options = MapStyleOptions.loadRawResourceStyle(getBaseActivity(), R.raw.map_style_options);
        mMap.setMapStyle(options);

        // Returning true consumes the click, so the map's default marker behaviour does not run
        // and focusLocationFromMarker handles selection instead.
        mMap.setOnMarkerClickListener(marker -> {
            focusLocationFromMarker(marker);
            return true;
        });

        mCenterOnLocationButton.setOnClickListener(view -> {
            // With a known location the camera jumps there without animation. Without one, the
            // explanation dialog is shown only when permission is missing; if permission is
            // granted but no location has been seen yet, the tap does nothing.
            if (mLastSeenLocation != null) {
                focusLocation(new LatLng(mLastSeenLocation.getLatitude(), mLastSeenLocation.getLongitude()), false);
            } else if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                showPermissionsExplanation(new ServiceFragment.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        getBaseActivity().onPermissionUpdated();
                    }

                    @Override
                    public void onPermissionDenied() {
                        getBaseActivity().onPermissionUpdated();
                    }
                });
            }
        });

        // The adapter is built only after the map exists, because page changes drive marker
        // selection and camera moves on mMap.
        mAdapter = new WishBluePickupLocationCardAdapter();
        mViewPager.setAdapter(mAdapter);

        int margin = getResources().getDimensionPixelOffset(R.dimen.wish_blue_pickup_location_card_horizontal_margin);
        mViewPager.setPageMargin(margin);

        mAdapter.initialize(new WishBluePickupLocationCardAdapter.Callback() {
            @Override
            public void selectStore(@NonNull WishBluePickupLocation location) {
                withActivity(activity -> onPickupLocationDesignated(activity, location));
            }

            @Override
            public void showStoreDetails(@NonNull WishBluePickupLocation location, boolean isRemoteService) {
                withActivity(activity -> {
                    Intent intent = new Intent();
                    intent.setClass(activity, WishBluePickupLocationDetailsActivity.class);
                    intent.putExtras(activity.getIntent());
                    intent.putExtra("ExtraStoreId", location.getStoreId());
                    // The details screen gets the original intent extras plus the store id. A
                    // RESULT_OK coming back from it designates that location exactly as a direct
                    // card selection would.
                    activity.startActivityForResult(intent, activity.addResultCodeCallback((resultActivity, requestCode, resultCode, intent1) -> {
                        if (resultCode == Activity.RESULT_OK) {
                            onPickupLocationDesignated(activity, location);
                        }
                    }));
                });
            }
        }, mSelectionEnabled, getMode(getBaseActivity().isCashPayment()));

        mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a card selects the marker at the same index, which also recenters the
                // map on it.
                focusLocationFromMarker(mMarkers[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageListener);

        // Runs last, so the adapter and page listener are in place before any location result
        // comes back.
        handlePermissions();
    }

    /**
     * Shows a non-cancelable dialog with a single confirm choice and logs an impression event.
     * When a callback is given, completing the dialog goes on to the system permission request.
     */
    private void showPermissionsExplanation(@Nullable final ServiceFragment.PermissionCallback permissionCallback) {
        withActivity(activity -> {
            ArrayList<MultiButtonDialogChoice> choices = new ArrayList<>();
            choices.add(new MultiButtonDialogChoice(
                    1,
                    getString(R.string.got_it),
                    R.color.white,
                    R.drawable.main_button_selector,
                    MultiButtonDialogChoice.BackgroundType.DRAWABLE,
                    MultiButtonDialogChoice.ChoiceType.DEFAULT));

            MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder builder = new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder();
            builder.setTitle(getString(R.string.location_permission_title));
            builder.setSubTitle(getString(R.string.center_location_explanation));
            builder.setButtons(choices);
            builder.setCancelable(false);
            builder.hideXButton();
            activity.startDialog(builder.build());
            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_LOCATION_PERMISSIONS_EXPLANATION);
            if (permissionCallback != null) {
                // The dialog callback is registered on the service fragment after the dialog
                // starts. It ignores the action value, because the only button always leads to
                // requestLocationPermissions.
                activity.getServiceFragment().setDialogCallback(new ServiceFragment.DialogCallback() {
                    @Override
                    public boolean onDialogComplete(int action) {
                        requestLocationPermissions(permissionCallback);
                        return true;
                    }

                    @Override
                    public void onDialogCanceled() {

                    }
                });
            }
        });
    }

    /**
     * Searches around the current camera center rather than the user's location, and passes
     * isRemoteService as false. Nothing happens before the map is ready.
     */
    private void searchInArea() {
        if (mMap != null) {
            CameraPosition position = mMap.getCameraPosition();
            if (position != null && position.target != null) {
                requestNearbyWishBluePickupLocations(position.target.latitude, position.target.longitude, false);
            }
        }
    }

    /**
     * A null point is ignored. Animation is used for marker taps and card swipes, while a plain
     * move is used for initial and restore focus.
     */
    final void focusLocation(@Nullable LatLng latLng, boolean animate) {
        if (latLng == null) {
            return;
        }
        if (animate) {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
    }

    /**
     * Markers without a tag are ignored. Otherwise the tag is the pager index: selection moves to
     * this marker, the card is shown and the camera animates to it.
     */
    private void focusLocationFromMarker(@NonNull Marker marker) {
        Object tag = marker.getTag();
        if (tag == null) {
            return;
        }
        int position = (int) tag;
        // The new marker is read from mMarkers after the swap, because selectNewMarker removes the
        // original marker and stores its replacement at the same index.
        if (tag != mSelectedMarker.getTag()) {
            unselectOldMarker();
            selectNewMarker(marker);
        }
        // The listener is detached while the page is set in code, so onPageSelected does not call
        // back into this method again.
        mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager.setCurrentItem(position);
        mViewPager.addOnPageChangeListener(mPageListener);
        focusLocation(mMarkers[position].getPosition(), true);
    }

    /**
     * The map cannot change a marker's icon in place, so the selected marker is removed and an
     * unselected one is added at the same point. It keeps the same tag and is stored at the same
     * mMarkers index.
     */
    private void unselectOldMarker() {
        if (mSelectedMarker == null) {
            return;
        }
        Object tag = mSelectedMarker.getTag();
        if (tag == null) {
            return;
        }
        int position = (int) tag;
        LatLng point = mSelectedMarker.getPosition();
        mSelectedMarker.remove();
        mMarkers[position] = mMap.addMarker(new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pickup_pin_map_unselected)));
        mMarkers[position].setTag(tag);
    }

    /**
     * Works like unselectOldMarker in reverse: a selected-pin copy is added with the same tag, the
     * passed marker is removed, and the copy becomes both mSelectedMarker and the mMarkers entry.
     */
    private void selectNewMarker(@NonNull Marker marker) {
        Object tag = marker.getTag();
        if (tag == null) {
            return;
        }
        LatLng point = marker.getPosition();
        mSelectedMarker = mMap.addMarker(new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pickup_pin_map_selected)));
        mSelectedMarker.setTag(tag);
        marker.remove();
        int position = (int) tag;
        mMarkers[position] = mSelectedMarker;
    }

    @NonNull
    private ServiceFragment.PermissionCallback findNearbyWishBluePickupLocationsCallback() {
        return new ServiceFragment.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                getCurrentLocation();
            }

            @Override
            public void onPermissionDenied() {
                requestMapFocusLocation();
            }
        };
    }

    /**
     * Three paths: already granted reads the location at once; if the platform advises a
     * rationale, the explanation dialog runs first and then the request; otherwise permission is
     * requested straight away.
     */
    private void handlePermissions() {
        withActivity(activity -> {
            int fineLocationPermission = ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionsExplanation(findNearbyWishBluePickupLocationsCallback());
            } else {
                requestLocationPermissions(findNearbyWishBluePickupLocationsCallback());
            }
        });
    }

    /**
     * Wraps the given callback so each outcome is logged to analytics before it is forwarded. The
     * wrapped callback may be null, in which case only the event is logged.
     */
    final void requestLocationPermissions(@Nullable ServiceFragment.PermissionCallback permissionCallback) {
        ServiceFragment.PermissionCallback callback = new ServiceFragment.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_LOCATION_PERMISSION_GRANTED);
                if (permissionCallback != null) {
                    permissionCallback.onPermissionGranted();
                }
            }

            @Override
            public void onPermissionDenied() {
                WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_LOCATION_PERMISSION_DENIED);
                if (permissionCallback != null) {
                    permissionCallback.onPermissionDenied();
                }
            }
        };

        withActivity(activity -> activity.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, callback));
    }

    @SuppressWarnings({"MissingPermission"})
    private void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (mMap != null) {
                mMap.setMyLocationEnabled(true);
            }
            // The last known location is fetched asynchronously and may be null, for example when
            // no fix has been recorded. In that case the coordinate-less focus request is used
            // instead of the user's position.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    mLastSeenLocation = location;
                    requestMapFocusLocation(mLastSeenLocation.getLatitude(), mLastSeenLocation.getLongitude());
                } else {
                    requestMapFocusLocation();
                }
            });
        } else {
            requestMapFocusLocation();
        }
    }

    /**
     * The search center may be null. The user's own position from mLastSeenLocation is sent
     * separately, so the service can tell the searched area apart from where the user is.
     */
    private void requestNearbyWishBluePickupLocations(@Nullable final Double latitude, @Nullable final Double longitude, final boolean isRemoteService) {
        // The event is logged only when both coordinates are null, not when just one is.
        if (latitude == null && longitude == null) {
            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_PICKUP_MAP_NO_COORDINATES);
        }
        withServiceFragment((WishBluePickupLocationMapActivity activity, WishBluePickupLocationMapServiceFragment serviceFragment) -> {
            WishCartItem cartItem = activity.getCartItem();

            // The search radius is half the larger visible span of the map, or null when the map
            // is not ready yet.
            Float visibleRadiusMeters = null;
            if (mMap != null) {
                visibleRadiusMeters = calculateVisibleRadiusMeters(mMap.getProjection().getVisibleRegion());
            }

            // Product and variation ids come from the cart item when there is one, then from the
            // activity's cid and vid, and otherwise nulls are sent. All three calls pass the same
            // location, radius and flag arguments.
            if (cartItem != null) {
                String productId = cartItem.getProductId();
                String variationId = cartItem.getVariationId();
                Double userLatitude = mLastSeenLocation != null ? mLastSeenLocation.getLatitude() : null;
                Double userLongitude = mLastSeenLocation != null ? mLastSeenLocation.getLongitude() : null;
                serviceFragment.findNearbyWishBluePickupLocations(
                        latitude,
                        longitude,
                        productId,
                        variationId,
                        userLatitude,
                        userLongitude,
                        isRemoteService,
                        visibleRadiusMeters,
                        activity.isFusion(),
                        activity.isCashPayment(),
                        false);
            } else {
                String cid = activity.getCid();
                String vid = activity.getVid();
                if (cid != null) {
                    Double userLatitude = mLastSeenLocation != null ? mLastSeenLocation.getLatitude() : null;
                    Double userLongitude = mLastSeenLocation != null ? mLastSeenLocation.getLongitude() : null;
                    serviceFragment.findNearbyWishBluePickupLocations(
                            latitude,
                            longitude,
                            cid,
                            vid,
                            userLatitude,
                            userLongitude,
                            isRemoteService,
                            visibleRadiusMeters,
                            activity.isFusion(),
                            activity.isCashPayment(),
                            false);
                } else {
                    Double userLatitude = mLastSeenLocation != null ? mLastSeenLocation.getLatitude() : null;
                    Double userLongitude = mLastSeenLocation != null ? mLastSeenLocation.getLongitude() : null;
                    serviceFragment.findNearbyWishBluePickupLocations(
                            latitude,
                            longitude,
                            null,
                            null,
                            userLatitude,
                            userLongitude,
                            isRemoteService,
                            visibleRadiusMeters,
                            activity.isFusion(),
                            activity.isCashPayment(),
                            false);
                }
            }
        });
    }

    private void requestMapFocusLocation() {
        // Asks the service fragment for a focus location without coordinates, which is the
        // fallback when there is no permission or no last location.
        withServiceFragment((WishBluePickupLocationMapActivity activity, WishBluePickupLocationMapServiceFragment serviceFragment) ->
                serviceFragment.requestMapFocusLocation());
    }

    private void requestMapFocusLocation(final double latitude, final double longitude) {
        // Passes the device's last known coordinates to the service fragment as the focus request.
        withServiceFragment((WishBluePickupLocationMapActivity activity, WishBluePickupLocationMapServiceFragment serviceFragment) -> serviceFragment.requestMapFocusLocation(latitude, longitude));
    }

    @NonNull
    private HashMap<String, String> generateCoordinateLoggingMap(final double latitude, final double longitude) {
        HashMap<String, String> loggingMap = new HashMap<>();
        loggingMap.put("latitude", Double.toString(latitude));
        loggingMap.put("longitude", Double.toString(longitude));
        return loggingMap;
    }

    /**
     * With both coordinates, the map is centered on them and a search is made there with
     * isRemoteService true. Otherwise the shipping address is geocoded to a single best match. If
     * the lookup gives no result, the map is not moved and no search is made.
     */
    public void onMapFocusLocationSuccess(@Nullable Double latitude, @Nullable Double longitude, @Nullable WishShippingInfo shippingInfo) {
        if (latitude != null && longitude != null) {
            focusLocation(new LatLng(latitude, longitude), false);
            requestNearbyWishBluePickupLocations(latitude, longitude, true);
        } else if (shippingInfo != null) {
            // Geocode the shipping address to get coordinates to focus on
            Geocoder geocoder = new Geocoder(getBaseActivity());
            try {
                // The Geocoder lookup is synchronous and asks for at most one result.
                List<Address> matchingAddresses = geocoder.getFromLocationName(shippingInfo.getFormattedStreetAddressString(false), 1);
                if (matchingAddresses != null && matchingAddresses.size() >= 1) {
                    Address firstAddress = matchingAddresses.get(0);
                    focusLocation(new LatLng(firstAddress.getLatitude(), firstAddress.getLongitude()), false);
                    WishAnalyticsEvent.IMPRESSION_PICKUP_MAP_SHIPPING_ADDRESS.log(generateCoordinateLoggingMap(firstAddress.getLatitude(), firstAddress.getLongitude()));
                    requestNearbyWishBluePickupLocations(firstAddress.getLatitude(), firstAddress.getLongitude(), true);
                }
            } catch (IOException e) {
                // A geocoder I/O failure is only logged as non-fatal; the map keeps its current
                // camera and no search is requested.
                WishCrashLogger.INSTANCE.logNonFatal(e);
            }
        }
    }

    /**
     * Width is measured at the mid latitude between the left and right edges of the visible
     * region. Height is measured at the mid longitude between the far and near edges.
     * Location.distanceBetween writes each distance in meters into element 0 of its array.
     */
    private float calculateVisibleRadiusMeters(@NonNull VisibleRegion visibleRegion) {
        LatLng farRight = visibleRegion.farRight;
        LatLng farLeft = visibleRegion.farLeft;
        LatLng nearLeft = visibleRegion.nearLeft;
        LatLng nearRight = visibleRegion.nearRight;

        float[] widthResults = new float[1];
        Location.distanceBetween(
                (farLeft.latitude + nearLeft.latitude) / 2.,
                farLeft.longitude,
                (farRight.latitude + nearRight.latitude) / 2.,
                farRight.longitude,
                widthResults);

        float[] heightResults = new float[1];
        Location.distanceBetween(
                farRight.latitude,
                (farRight.longitude + farLeft.longitude) / 2.,
                nearRight.latitude,
                (nearRight.longitude + nearLeft.longitude) / 2.,
                heightResults);

        // The larger span is halved into a radius, so a region 2000 m wide and 4000 m tall gives
        // 2000 m.
        return Math.max(widthResults[0], heightResults[0]) / 2f;
    }

    /**
     * Replaces the cards and all markers with the new result set. Marker index 0 starts out
     * selected, and the camera is refocused only when refreshMapFocus is set.
     */
    public void onNearbyWishBluePickupLocationsFound(@Nullable Double latitude, @Nullable Double longitude, @NonNull List<WishBluePickupLocation> pickupLocations, boolean refreshMapFocus) {
        // setPickupLocations can change the current page, so the listener is detached to keep that
        // from selecting a marker before the new markers exist.
        mViewPager.removeOnPageChangeListener(mPageListener);
        mAdapter.setPickupLocations(pickupLocations);
        mViewPager.addOnPageChangeListener(mPageListener);

        // The array is sized to the full list, so indexes match adapter positions even when some
        // entries are skipped.
        mMarkers = new Marker[pickupLocations.size()];

        // Every old marker is removed from the map. mSelectedMarker is replaced when index 0 is
        // non-null.
        mMap.clear();
        for (int i = pickupLocations.size() - 1; i >= 0; -- i) {
            WishBluePickupLocation location = pickupLocations.get(i);
            // A null entry is logged and skipped, which leaves its mMarkers slot null while its
            // card position still exists.
            if (location == null) {
                WishCrashLogger.INSTANCE.logNonFatal(new Exception("Pickup location returned at index " + i + " is null"));
                continue;
            }
            LatLng coordinates = new LatLng(location.getLatitude(), location.getLongitude());
            // Only index 0 gets the selected pin and becomes mSelectedMarker, and the pager is
            // moved to it with the listener detached.
            boolean firstItem = i == 0;
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(coordinates)
                    .icon(BitmapDescriptorFactory.fromResource(
                            firstItem
                                    ? R.drawable.pickup_pin_map_selected
                                    : R.drawable.pickup_pin_map_unselected)));
            // The tag is the list index; focusLocationFromMarker casts it back to int to find the
            // page and the array slot.
            marker.setTag(i);
            if (firstItem) {
                mSelectedMarker = marker;
                mViewPager.removeOnPageChangeListener(mPageListener);
                mViewPager.setCurrentItem(i);
                mViewPager.addOnPageChangeListener(mPageListener);
            }
            mMarkers[i] = marker;
        }

        if (!refreshMapFocus) {
            return;
        }

        // The search center is preferred. The user's last location is used only when no center was
        // given, and with neither the camera stays where it is.
        if (latitude != null && longitude != null) {
            focusLocation(new LatLng(latitude, longitude), false);
        } else if (mLastSeenLocation != null) {
            // Fall back to the user's last known location
            focusLocation(new LatLng(mLastSeenLocation.getLatitude(), mLastSeenLocation.getLongitude()), false);
        }
    }

    /**
     * Builds the activity result with the cart item, the shipping option id and the chosen
     * location object itself under the selected-location key, then closes the screen with
     * RESULT_OK.
     */
    private void onPickupLocationDesignated(@NonNull WishBluePickupLocationMapActivity activity, @NonNull WishBluePickupLocation location) {
        WishCartItem item = activity.getCartItem();
        String shippingOptionId = activity.getShippingOptionId();
        Intent intent = new Intent();

        intent.putExtra("ExtraCartItem", item);
        intent.putExtra("ExtraShippingOptionId", shippingOptionId);
        intent.putExtra("ExtraSelectedPickupLocationId", location);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finishActivity();
    }

    /**
     * Returns log base 2 of 40075 * mDiameter / 10240. For mDiameter 360 that is 40075 * 360 /
     * 10240 ≈ 1408.9, and log2 of that ≈ 10.46, which stays above the minimum zoom of 6 set in
     * onMapReady.
     */
    private float getZoomLevel() {
        return (float) (Math.log(40075f * mDiameter / 10240f) / Math.log(2));
    }

}
