/*
 * Hosts the mystery-box signup screen by plugging a MysteryBoxServiceFragment and a
 * MysteryBoxFragment into the SignupFreeGiftActivity flow. Callers build the launch intent with
 * newIntent, which stores the box info as a large parcelable extra plus a returning-user flag.
 * getMysteryBoxInfo and isReturningUserFreeGift read those values back from the launching intent.
 * When a started activity returns with the matching request and result codes, the picked product
 * and variation ids go to the service fragment's claim call, together with the returning-user
 * flag.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.signup.freegift.SignupFreeGiftActivity;
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger;
import com.dorrenia.wish.api.model.WishSignupMysteryBoxInfo;
import com.dorrenia.wish.util.IntentUtil;

public class MysteryBoxActivity extends SignupFreeGiftActivity {

    @Override
    @NonNull
    protected MysteryBoxServiceFragment createServiceFragment() {
        // onActivityResult claims items only when the service fragment is this type, so returning
        // any other type here would make every claim get dropped silently.
        return new MysteryBoxServiceFragment();
    }

    @Override
    @NonNull
    protected MysteryBoxFragment createMainContentFragment() {
        return new MysteryBoxFragment();
    }

    @Override
    @NonNull
    public GoogleAnalyticsLogger.PageViewType getGoogleAnalyticsPageViewType() {
        return GoogleAnalyticsLogger.PageViewType.NEW_USER_MYSTERY_BOX;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected boolean canHaveActionBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 together with result code 1001 is handled; any other pair, such as a
        // cancelled pick, is ignored.
        if (requestCode == 1 && resultCode == 1001) {
            if (data != null) {
                // Claim the item that was picked.
                String productId = data.getStringExtra("ExtraProductId");
                // Both ids are read by these exact key strings; an extra that is missing gives a
                // null id, which is passed on as it is.
                String variationId = data.getStringExtra("ExtraVariationid");
                ServiceFragment serviceFragment = getServiceFragment();
                // The instanceof check is false for a null fragment too, so with no service
                // fragment attached the pick is dropped.
                if (serviceFragment instanceof MysteryBoxServiceFragment) {
                    ((MysteryBoxServiceFragment) serviceFragment)
                            .claimMysteryBoxItem(productId, variationId, isReturningUserFreeGift());
                }
            }
        }
    }

    @Override
    protected void handleOnCreate(@Nullable Bundle bundle) {
        super.handleOnCreate(bundle);

        // The action bar manager may be absent; the badge is hidden only when one exists.
        if (getActionBarManager() != null) {
            getActionBarManager().setBadgeVisible(false);
        }
    }

    @Nullable
    public WishSignupMysteryBoxInfo getMysteryBoxInfo() {
        // Reads the box info with the large-parcelable helper under the same key that newIntent
        // writes, so both sides must keep using the matching helper pair.
        return IntentUtil.getLargeParcelableExtra(getIntent(), ExtraMysteryBoxInfo, WishSignupMysteryBoxInfo.class);
    }

    public boolean isReturningUserFreeGift() {
        // Defaults to false when the intent was built without the flag.
        return getIntent().getBooleanExtra(ArgStartedForReturningUser, false);
    }

    /**
     * These keys are shared by newIntent and the getters above; they are protected so subclasses
     * can read the same extras.
     */
    protected static final String ExtraMysteryBoxInfo = "ExtraMysteryBoxInfo";
    protected static final String ArgStartedForReturningUser = "ArgStartedForReturningUser";

    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull WishSignupMysteryBoxInfo mysteryBoxInfo, boolean isReturningUser) {
        Intent intent = new Intent(context, MysteryBoxActivity.class);

        IntentUtil.putLargeParcelableExtra(intent, ExtraMysteryBoxInfo, mysteryBoxInfo);

        intent.putExtra(ArgStartedForReturningUser, isReturningUser);
        return intent;
    }
}
