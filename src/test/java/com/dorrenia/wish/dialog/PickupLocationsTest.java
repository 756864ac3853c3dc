package com.dorrenia.wish.dialog;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.BaseActivityTest;
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate;
import com.dorrenia.wish.activity.feed.blue.GrantLocationPermissionDialogFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.dialog.address.EnterPostalCodeStoreListDialog;
import com.dorrenia.wish.activity.cart.shipping.WishBluePickupLocationDetailsActivity;
import com.dorrenia.wish.api.model.WishBluePickupLocation;
import com.dorrenia.wish.ui.loading.LoadingPageView;

import backend.BackendServer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pickup stores: the stores near the user's postal code for a product, a store's details, and picking a store. */
@RunWith(RobolectricTestRunner.class)
public class PickupLocationsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void signIn() throws Exception {
        backend.logIn("ada-session");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String shownText(Activity activity, int id) {
        return activity.findViewById(id).isShown() ? text(activity, id) : "";
    }

    private static Activity storeDetails(String storeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishBluePickupLocationDetailsActivity.class)
                .putExtra("ExtraStoreId", storeId).putExtra("ExtraEnableSelection", true);
        Activity activity = Robolectric.buildActivity(WishBluePickupLocationDetailsActivity.class, intent).setup().get();
        waitUntil(() -> text(activity, R.id.store_name).length() > 0);
        return activity;
    }

    @Test
    public void theStoreDetailsShowTheStoreAndItsButtonPicksIt() {
        Activity activity = storeDetails("st1");
        assertEquals("Corner Market", text(activity, R.id.store_name));
        assertEquals(List.of("Rosa Diaz", "Dec 24", "8am - 2pm", "(415) 555-0142"),
                Stream.of(R.id.contact_name, R.id.special_hours_days, R.id.special_hours_times, R.id.phone_number)
                        .map(id -> shownText(activity, id)).collect(Collectors.toList()));
        assertEquals("500 Howard St, 94105", text(activity, R.id.street_address));
        assertEquals("Open today 8am - 8pm", text(activity, R.id.regular_hours_times));
        assertEquals(List.of("Contact", "Store hours", "Special hours", "Street address", "Phone number", "Pick Up Here"),
                Stream.of(R.id.contact_name_title, R.id.regular_hours_title, R.id.special_hours_title,
                        R.id.street_address_title, R.id.phone_number_title, R.id.pickup_button)
                        .map(id -> shownText(activity, id)).collect(Collectors.toList()));

        activity.findViewById(R.id.pickup_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        WishBluePickupLocation picked = shadowOf(activity).getResultIntent().getParcelableExtra("ExtraSelectedPickupLocationId");
        assertEquals("st1", picked.getStoreId());

        // a store without a contact, special hours or a phone number shows none of their sections
        Activity other = storeDetails("st2");
        assertEquals("Mission Hardware", text(other, R.id.store_name));
        assertEquals(List.of(false, false, false, false, false, true), Stream.of(R.id.contact_name_top_divider,
                R.id.contact_name_title, R.id.special_hours_title, R.id.phone_number_divider, R.id.phone_number_title,
                R.id.street_address_title).map(id -> other.findViewById(id).isShown()).collect(Collectors.toList()));
    }

    @Test
    public void theLocationPermissionDialogOpensTheAppsSettings() {
        BaseActivityTest.TestActivity activity = Robolectric.buildActivity(BaseActivityTest.TestActivity.class).setup().get();
        activity.startDialog(new GrantLocationPermissionDialogFragment<>());
        TextView button = LoginActionTest.shownDialog(activity).findViewById(R.id.grant_location_permission_offer_dialog_button);
        assertEquals("Open settings", button.getText().toString());
        button.performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void theProductsStoreListShowsTheStoresNearTheUserAndPicksOne() throws Exception {
        List<String> picked = new ArrayList<>();
        BaseActivityTest.TestActivity activity = Robolectric.buildActivity(BaseActivityTest.TestActivity.class).setup().get();
        activity.showPostalCodeDialogFragment(null, true, EnterPostalCodeStoreListDialog.Mode.STORE, "p1", "v1",
                new AddToCartFlowDelegate.AddToCartCallback() {
                    @Override
                    public void onSelection(@NonNull String productId, @NonNull String variationId, int quantity) {
                    }

                    @Override
                    public void onSelection(@NonNull String productId, @NonNull String variationId, String storeId) {
                        picked.add(productId + "/" + variationId + "/" + storeId);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, WishAnalyticsEvent.CLICK_SUBMIT_DETAILS_SHEET_POSTAL_CODE_SUCCESS,
                WishAnalyticsEvent.CLICK_SUBMIT_DETAILS_SHEET_POSTAL_CODE_FAILURE,
                WishAnalyticsEvent.CLICK_SUBMIT_DETAILS_SHEET_POSTAL_CODE, WishAnalyticsEvent.CLICK_SUBMIT_DETAILS_SHEET_LOCATION);
        Dialog dialog = LoginActionTest.shownDialog(activity);
        ListView list = dialog.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals("Stores near 94105", ((TextView) dialog.findViewById(R.id.text_field)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());

        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        dialog.findViewById(R.id.buy_button).performClick();
        assertEquals(List.of("p1/v1/st1"), picked);
    }

    /** The pickup tab's postal-code entry over the user's saved addresses; a location change adds to changed. */
    private static BaseActivityTest.TestActivity showAddressEntry(List<String> changed) {
        BaseActivityTest.TestActivity activity = Robolectric.buildActivity(BaseActivityTest.TestActivity.class).setup().get();
        activity.showPostalCodeDialogFragment(loginAction -> changed.add("changed"), EnterPostalCodeStoreListDialog.Mode.ADDRESS,
                WishAnalyticsEvent.CLICK_MOBILE_SUBMIT_BLUE_PICKUP_TAB_HEADER_SUCCESS,
                WishAnalyticsEvent.CLICK_MOBILE_SUBMIT_BLUE_PICKUP_TAB_HEADER_FAILURE,
                WishAnalyticsEvent.CLICK_PICKUP_TAB_HEADER_SUBMIT_POSTAL_CODE, WishAnalyticsEvent.CLICK_PICKUP_TAB_HEADER_SUBMIT_LOCATION);
        return activity;
    }

    @Test
    public void aSavedAddressSetsThePickupTabsPostalCode() throws Exception {
        List<String> changed = new ArrayList<>();
        BaseActivityTest.TestActivity activity = showAddressEntry(changed);
        ListView list = LoginActionTest.shownDialog(activity).findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("1 Main St", ((TextView) list.getChildAt(2)).getText().toString());

        list.getChildAt(2).performClick();
        waitUntil(() -> !changed.isEmpty());
        assertEquals("62701", backend.server().getStore().getJSONObject("pickup_locations").getString("user-1"));
        waitUntil(() -> LoginActionTest.dialogFragment(activity) == null);
    }

    @Test
    public void aTypedPostalCodeIsTakenWhenTheSavedAddressesFailToLoad() throws Exception {
        backend.server().register("user/get-shipping-details", (request, store) -> {
            throw new BackendServer.ApiError(10, "Addresses are resting");
        });
        List<String> changed = new ArrayList<>();
        BaseActivityTest.TestActivity activity = showAddressEntry(changed);
        Dialog dialog = LoginActionTest.shownDialog(activity);
        LoadingPageView loading = dialog.findViewById(R.id.loading_page_view);
        waitUntil(loading::isLoadingComplete);
        TextView field = dialog.findViewById(R.id.text_field);
        field.setText("62701");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> !changed.isEmpty());
        assertEquals("62701", backend.server().getStore().getJSONObject("pickup_locations").getString("user-1"));
    }

    @Test
    public void myLocationSetsThePostalCodeOfTheNearestStore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.7649);
        here.setLongitude(-122.4180);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        List<String> changed = new ArrayList<>();
        BaseActivityTest.TestActivity activity = showAddressEntry(changed);
        ListView list = LoginActionTest.shownDialog(activity).findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        waitUntil(() -> !changed.isEmpty());
        assertEquals("94110", backend.server().getStore().getJSONObject("pickup_locations").getString("user-1"));
    }
}
