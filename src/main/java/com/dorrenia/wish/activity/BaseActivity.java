package com.dorrenia.wish.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate;
import com.dorrenia.wish.activity.feed.blue.PermissionStatusManager;
import com.dorrenia.wish.activity.login.LoginActivity;
import com.dorrenia.wish.activity.signup.mysterybox.MysteryBoxActivity;
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.StatusDataCenter;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.sessionlogger.ScreenSessionId;
import com.dorrenia.wish.analytics.sessionlogger.SessionIdProvider;
import com.dorrenia.wish.api.model.RequestPostalCodePopupSpec;
import com.dorrenia.wish.api.model.ShoppingPartyPopupSpec;
import com.dorrenia.wish.api.model.WishDisneyPromoDialog;
import com.dorrenia.wish.api.model.WishLoginAction;
import com.dorrenia.wish.api.service.standalone.FindNearbyWishBluePickupLocationsService;
import com.dorrenia.wish.application.GoogleDeferredLinkManager;
import com.dorrenia.wish.application.prompt.AutoPromptAction;
import com.dorrenia.wish.application.prompt.AutoPromptManager;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.address.EnterPostalCodeStoreListDialog;
import com.dorrenia.wish.dialog.address.PostalCodeDialog;
import com.dorrenia.wish.dialog.address.RequestPostalCodeDialogFragment;
import com.dorrenia.wish.dialog.address.RequestShippingAddressSplashActivity;
import com.dorrenia.wish.dialog.bottomsheet.AppealStatusUpdateBottomSheet;
import com.dorrenia.wish.dialog.disneypromo.DisneyPromoDialogFragment;
import com.dorrenia.wish.dialog.freegift.ReturningMysteryBoxBottomSheet;
import com.dorrenia.wish.dialog.freegift.ReturningMysteryBoxClickListener;
import com.dorrenia.wish.social.ShoppingPartySplashFragment;
import com.dorrenia.wish.util.PreferenceUtil;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements SessionIdProvider {
    public static final String FRAGMENT_TAG_MAIN_CONTENT = "FragmentTagMainContent";
    public static final String FRAGMENT_TAG_RIGHT_DRAWER = "FragmentTagRightDrawer";
    public static final String FRAGMENT_TAG_SERVICE = "FragmentTagServiceFragment";
    private static final String FRAGMENT_TAG_DIALOG = "FragmentTagDialog";
    private static final int FIRST_RESULT_REQUEST_CODE = 1000;

    public enum ActivityAnimationTypes {
        SLIDE_UP, SLIDE_DOWN, NONE
    }

    public interface ActivityResultCallback {
        void onActivityResult(@NonNull BaseActivity activity, int requestCode, int resultCode, @Nullable Intent data);
    }

    /** Whether the postal-code popup has been shown in this run of the app (then the login action doesn't show it again). */
    public enum ModalState {
        NOT_SHOWN, SHOWN
    }

    private static ModalState sPostalCodeModalState = ModalState.NOT_SHOWN;

    private final SparseArray<ActivityResultCallback> mResultCodeCallbacks = new SparseArray<>();
    private final List<ActivityResultCallback> mResultCallbacks = new ArrayList<>();
    private final SparseArray<ServiceFragment.PermissionCallback> mPermissionCallbacks = new SparseArray<>();
    private BaseDialogFragment<?> mPendingDialogFragment;
    private int mNextRequestCode = FIRST_RESULT_REQUEST_CODE;
    private ActionBarManager mActionBarManager;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (requiresAuthentication() && !isLoggedIn()) {
            // a signed-out user signs in first, then gets the screen they asked for
            startActivity(LoginActivity.createIntent(this, getIntent()));
            finish();
        }
        setContentView(createContentView());
        if (canHaveActionBar() && !willSetSupportActionBar()) {
            Toolbar toolbar = findViewById(R.id.base_activity_toolbar);
            setSupportActionBar(toolbar);
            mActionBarManager = new ActionBarManager(this, toolbar);
            String title = getActionBarTitle();
            if (title != null) {
                mActionBarManager.setTitle(title);
            }
            initializeActionBarManager(mActionBarManager);
        }
        if (isFinishing()) {
            return;
        }
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.base_activity_main_content, createMainContentFragment(), FRAGMENT_TAG_MAIN_CONTENT);
            UiFragment<?> rightDrawerFragment = createRightDrawerFragment();
            if (rightDrawerFragment != null) {
                transaction.add(R.id.base_activity_right_drawer, rightDrawerFragment, FRAGMENT_TAG_RIGHT_DRAWER);
            }
            ServiceFragment<?> serviceFragment = createServiceFragment();
            if (serviceFragment != null) {
                transaction.add(serviceFragment, FRAGMENT_TAG_SERVICE);
            }
            transaction.commitNow();
        }
        getLifecycle().addObserver(new GoogleDeferredLinkManager(this));
    }

    /** The screen's views: the action bar over the main content. */
    @NonNull
    protected View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(getBackgroundColor());
        if (canHaveActionBar() && !willSetSupportActionBar()) {
            Toolbar toolbar = new Toolbar(this);
            toolbar.setId(R.id.base_activity_toolbar);
            root.addView(toolbar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        FrameLayout mainContent = new FrameLayout(this);
        mainContent.setId(R.id.base_activity_main_content);
        root.addView(mainContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @NonNull
    protected abstract UiFragment<?> createMainContentFragment();

    @Nullable
    protected ServiceFragment<?> createServiceFragment() {
        return new ServiceFragment<>();
    }

    @Nullable
    protected UiFragment<?> createRightDrawerFragment() {
        return null;
    }

    /** True for screens reached from the menu, whose home button opens it. */
    public boolean canHaveMenu() {
        return false;
    }

    @Nullable
    public String getActionBarTitle() {
        return null;
    }

    protected void initializeActionBarManager(@NonNull ActionBarManager actionBarManager) {
    }

    public ActionBarManager getActionBarManager() {
        return mActionBarManager;
    }

    /** False for screens a signed-out user may see (such as the onboarding before signing up). */
    public boolean requiresAuthentication() {
        return true;
    }

    /** True for screens whose content has its own toolbar, which it makes the action bar. */
    public boolean willSetSupportActionBar() {
        return false;
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (toolbar != null && willSetSupportActionBar()) {
            mActionBarManager = new ActionBarManager(this, toolbar);
        }
    }

    protected boolean canHaveActionBar() {
        return true;
    }

    /** False for screens a splash ad must not cover (the app shows none: ads are not rebuilt). */
    public boolean canShowSplashAd() {
        return true;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @NonNull
    public ActivityAnimationTypes getDefaultActivityAnimation() {
        return ActivityAnimationTypes.NONE;
    }

    /** The page view logged each time the screen shows, or null. */
    @Nullable
    public GoogleAnalyticsLogger.PageViewType getGoogleAnalyticsPageViewType() {
        return null;
    }

    /** The impression logged each time the screen shows, or null. */
    @Nullable
    public WishAnalyticsLogger.WishAnalyticsEvent getWishAnalyticsPageViewType() {
        return null;
    }

    /** The screen's session for the session time logger; null for screens it doesn't time. */
    @Override
    public ScreenSessionId screenSessionId() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        GoogleAnalyticsLogger.PageViewType pageViewType = getGoogleAnalyticsPageViewType();
        if (pageViewType != null) {
            GoogleAnalyticsLogger.getInstance().logPageView(pageViewType);
        }
        WishAnalyticsLogger.WishAnalyticsEvent impression = getWishAnalyticsPageViewType();
        if (impression != null) {
            impression.log();
        }
        AutoPromptAction promptAction = AutoPromptManager.getInstance().getPromptAction();
        if (promptAction != null) {
            promptAction.perform(this);
        }
        // Once for each user who signs in: what the backend has to show them
        String userId = PreferenceUtil.getString("LoggedInUser");
        ServiceFragment<?> serviceFragment = getServiceFragment();
        if (requiresAuthentication() && userId != null && serviceFragment != null
                && !userId.equals(PreferenceUtil.getString("LoginActionUser"))) {
            PreferenceUtil.setString("LoginActionUser", userId);
            serviceFragment.getLoginAction();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (mPendingDialogFragment != null) {
            startDialog(mPendingDialogFragment);
            mPendingDialogFragment = null;
        }
    }

    /**
     * Shows the popups of the login action: the first of an appeal outcome, the postal-code request, a
     * shopping party, the Disney promo, the shipping-address request, the returning user's mystery box.
     */
    public void handleLoginAction(@NonNull WishLoginAction loginAction) {
        WishLoginAction.AppealStatusUpdate appealStatusUpdate = loginAction.getAppealStatusUpdate();
        RequestPostalCodePopupSpec postalCodePopupSpec = loginAction.getRequestPostalCodePopupSpec();
        ShoppingPartyPopupSpec shoppingPartyPopupSpec = loginAction.getShoppingPartyPopupSpec();
        WishDisneyPromoDialog disneyPromoDialog = loginAction.getDisneyPromoDialog();
        if (appealStatusUpdate != null) {
            AppealStatusUpdateBottomSheet bottomSheet = AppealStatusUpdateBottomSheet.create(this)
                    .title(appealStatusUpdate.title)
                    .description(appealStatusUpdate.description)
                    .button(appealStatusUpdate.buttonText);
            if (appealStatusUpdate.forceToBrowseFeed) {
                bottomSheet.forceToBrowseFeed();
            }
            bottomSheet.show();
        } else if (postalCodePopupSpec != null && sPostalCodeModalState != ModalState.SHOWN) {
            RequestPostalCodeDialogFragment dialogFragment =
                    RequestPostalCodeDialogFragment.createRequestPostalCodeDialogFragment(postalCodePopupSpec);
            dialogFragment.setup(new PostalCodeDialog.PostalCodeCallback(this, dialogFragment, false, true,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_REQUEST_POSTAL_CODE_SUCCESS,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_REQUEST_POSTAL_CODE_FAILURE,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_POSTAL_CODE,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_LOCATION, null));
            startDialog(dialogFragment);
        } else if (shoppingPartyPopupSpec != null) {
            startDialog(ShoppingPartySplashFragment.Companion.createDialog(shoppingPartyPopupSpec));
        } else if (disneyPromoDialog != null) {
            startDialog(DisneyPromoDialogFragment.createDisneyPromoDialog(disneyPromoDialog));
        } else if (loginAction.getRequestShippingAddressPopupSpec() != null) {
            startActivity(new Intent(this, RequestShippingAddressSplashActivity.class)
                    .putExtra("ExtraSpec", loginAction.getRequestShippingAddressPopupSpec()));
        } else if (loginAction.getReturningMysteryBoxPopupSpec() != null) {
            ReturningMysteryBoxBottomSheet.create(this).setSpec(loginAction.getReturningMysteryBoxPopupSpec())
                    .setClickListeners(new ReturningMysteryBoxClickListener() {
                        @Override
                        public void onCtaClick() {
                            startActivity(MysteryBoxActivity.newIntent(BaseActivity.this, loginAction.getMysteryBoxInfo(), true));
                        }

                        @Override
                        public void onDeclineClick() {
                        }

                        @Override
                        public void onCloseClick() {
                        }
                    }).show();
        }
    }

    public void setPostalCodeModalState(@NonNull ModalState modalState) {
        sPostalCodeModalState = modalState;
    }

    /** The postal-code entry, here to pick the location of the pickup tab. */
    public void showPostalCodeDialogFragment(@Nullable PostalCodeDialog.SuccessCallback successCallback,
            @NonNull EnterPostalCodeStoreListDialog.Mode mode,
            @NonNull WishAnalyticsLogger.WishAnalyticsEvent successEvent,
            @NonNull WishAnalyticsLogger.WishAnalyticsEvent failureEvent,
            @NonNull WishAnalyticsLogger.WishAnalyticsEvent postalCodeEvent,
            @NonNull WishAnalyticsLogger.WishAnalyticsEvent locationEvent) {
        showPostalCodeDialogFragment(successCallback, false, mode, "", "", null,
                successEvent, failureEvent, postalCodeEvent, locationEvent);
    }

    /**
     * The postal-code entry over the pickup stores near the user's location that have the product's
     * variation (reloaded when the location changes); the pick goes to the add-to-cart callback.
     */
    public void showPostalCodeDialogFragment(@Nullable PostalCodeDialog.SuccessCallback successCallback,
            boolean blockForegroundChecks,
            @NonNull EnterPostalCodeStoreListDialog.Mode mode,
            @NonNull String productId,
            @NonNull String variationId,
            @Nullable AddToCartFlowDelegate.AddToCartCallback addToCartCallback,
            @NonNull WishAnalyticsLogger.WishAnalyticsEvent successEvent,
            @NonNull WishAnalyticsLogger.WishAnalyticsEvent failureEvent,
            @NonNull WishAnalyticsLogger.WishAnalyticsEvent postalCodeEvent,
            @NonNull WishAnalyticsLogger.WishAnalyticsEvent locationEvent) {
        EnterPostalCodeStoreListDialog<BaseActivity> dialog = new EnterPostalCodeStoreListDialog<>(mode, productId, variationId);
        Runnable loadStores = () -> getServiceFragment().getServiceProvider().get(FindNearbyWishBluePickupLocationsService.class)
                .requestService(null, null, productId, variationId, null, null, false, null, false, false, null,
                        (locations, text) -> {
                            dialog.setStoreHeaderText(text);
                            dialog.setPickupLocations(locations);
                        }, null);
        dialog.setAddToCartCallback(addToCartCallback);
        dialog.setup(new PostalCodeDialog.PostalCodeCallback(this, dialog, false, blockForegroundChecks,
                successEvent, failureEvent, postalCodeEvent, locationEvent, loginAction -> {
                    loadStores.run();
                    if (successCallback != null) {
                        successCallback.onLocationChanged(loginAction);
                    }
                }));
        startDialog(dialog);
        loadStores.run();
    }

    /** Shows the dialog now, or when the screen is back in front. */
    public void setPendingDialogFragment(@NonNull BaseDialogFragment<?> dialogFragment) {
        if (getSupportFragmentManager().isStateSaved()) {
            mPendingDialogFragment = dialogFragment;
        } else {
            startDialog(dialogFragment);
        }
    }

    /** Asks the user for a permission; the callback gets the answer. */
    public void requestPermission(@NonNull String permission, @NonNull ServiceFragment.PermissionCallback callback) {
        int requestCode = mNextRequestCode++;
        mPermissionCallbacks.put(requestCode, callback);
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ServiceFragment.PermissionCallback callback = mPermissionCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        mPermissionCallbacks.remove(requestCode);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }

    /**
     * Hands the device's last known location (null if it has none) to the listener, once the app
     * may read it; asks for the permission first if askPermission, else a denial goes to the callback.
     */
    public void requestLocation(boolean askPermission, @NonNull OnSuccessListener<Location> listener,
            @Nullable ServiceFragment.PermissionCallback permissionCallback) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            listener.onSuccess(getLastKnownLocation());
        } else if (askPermission) {
            PermissionStatusManager.getInstance().setAccessFineLocationPrePermissionStatus(this);
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, new ServiceFragment.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    if (permissionCallback != null) {
                        permissionCallback.onPermissionGranted();
                    }
                    listener.onSuccess(getLastKnownLocation());
                }

                @Override
                public void onPermissionDenied() {
                    if (permissionCallback != null) {
                        permissionCallback.onPermissionDenied();
                    }
                }
            });
        } else if (permissionCallback != null) {
            permissionCallback.onPermissionDenied();
        }
    }

    @SuppressLint("MissingPermission")
    @Nullable
    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    /** Null before the screen is created (a platform type for Kotlin callers, which call it either way). */
    public ServiceFragment<?> getServiceFragment() {
        return (ServiceFragment<?>) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SERVICE);
    }

    @Nullable
    public UiFragment<?> getUiFragment(@NonNull String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        return fragment instanceof UiFragment ? (UiFragment<?>) fragment : null;
    }

    public boolean isLoggedIn() {
        return PreferenceUtil.getString("LoggedInUser") != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mActionBarManager != null) {
            mActionBarManager.populateMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        UiFragment<?> uiFragment = getUiFragment(FRAGMENT_TAG_MAIN_CONTENT);
        if ((uiFragment != null && uiFragment.handleActionBarItemSelected(item.getItemId()))
                || (mActionBarManager != null && mActionBarManager.handleItemSelected(item.getItemId()))) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The action bar's home button: goes back; a screen with the menu opens it instead. */
    public void onHomeButtonPressed(@NonNull ActionBarManager.HomeButtonMode homeButtonMode) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        UiFragment<?> uiFragment = getUiFragment(FRAGMENT_TAG_MAIN_CONTENT);
        if (uiFragment == null || !uiFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** Registers a callback for the result of the request code it returns. */
    public int addResultCodeCallback(@NonNull ActivityResultCallback callback) {
        int requestCode = mNextRequestCode++;
        mResultCodeCallbacks.put(requestCode, callback);
        return requestCode;
    }

    /** Registers a callback for every activity result. */
    public void addResultCallback(@NonNull ActivityResultCallback callback) {
        mResultCallbacks.add(callback);
    }

    public void removeResultCodeCallback(int requestCode) {
        mResultCodeCallbacks.remove(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback callback = mResultCodeCallbacks.get(requestCode);
        if (callback != null) {
            mResultCodeCallbacks.remove(requestCode);
            callback.onActivityResult(this, requestCode, resultCode, data);
        }
        for (ActivityResultCallback resultCallback : new ArrayList<>(mResultCallbacks)) {
            resultCallback.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    public void startDialog(@NonNull BaseDialogFragment<?> dialogFragment) {
        startDialog(dialogFragment, null);
    }

    public void startDialog(@NonNull BaseDialogFragment<?> dialogFragment,
            @Nullable BaseDialogFragment.BaseDialogCallback callback) {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        dialogFragment.setDialogCallback(callback != null ? callback : new BaseDialogFragment.BaseDialogCallback() {
            @Override
            public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, Bundle results) {
                ServiceFragment<?> serviceFragment = getServiceFragment();
                if (serviceFragment != null) {
                    serviceFragment.onDialogClosed(choice);
                }
            }

            @Override
            public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                ServiceFragment<?> serviceFragment = getServiceFragment();
                if (serviceFragment != null) {
                    serviceFragment.onDialogClosed(null);
                }
            }
        });
        dialogFragment.show(getSupportFragmentManager(), FRAGMENT_TAG_DIALOG);
    }

    /** Shows the dialog; replaceCurrent first closes the dialog shown now (without cancelling it). */
    public void startDialog(@NonNull BaseDialogFragment<?> dialogFragment, boolean replaceCurrent,
            @Nullable BaseDialogFragment.BaseDialogCallback callback) {
        Fragment current = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_DIALOG);
        if (replaceCurrent && current instanceof DialogFragment) {
            ((DialogFragment) current).dismissAllowingStateLoss();
        }
        startDialog(dialogFragment, callback);
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setMessage(getString(R.string.loading));
        }
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void showErrorDialog(@Nullable String errorMessage) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(errorMessage != null ? errorMessage : getString(R.string.general_error))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /** The data the screens share, fetched again when a screen comes back to the front. */
    public void reinitializeCaches() {
        StatusDataCenter.getInstance().refresh();
    }

    public void finishActivity() {
        finish();
    }

    /** Goes back to the home screen, the app's launcher activity. */
    /** Starts a screen; with clearTop, the screens above an open one of its kind close. */
    public void startActivity(@NonNull Intent intent, boolean clearTop) {
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        startActivity(intent);
    }

    public void startHomeActivity() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
