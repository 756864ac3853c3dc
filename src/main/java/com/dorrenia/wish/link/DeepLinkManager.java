package com.dorrenia.wish.link;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.engagementreward.earningscenter.EarningsCenterActivity;
import com.dorrenia.wish.activity.feed.collections.CollectionFeedActivity;
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandProductsActivity;
import com.dorrenia.wish.activity.giftcard.SendGiftCardActivity;
import com.dorrenia.wish.activity.menu.MenuFragment;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingActivity;
import com.dorrenia.wish.activity.subscription.dashboard.SubscriptionDashboardActivity;
import com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverActivity;
import com.dorrenia.wish.application.WishApplication;

import java.util.HashMap;

public class DeepLinkManager {
    private static final DeepLinkManager sInstance = new DeepLinkManager();

    @Nullable
    private DeepLink mLastAppLaunchDeepLink;

    @NonNull
    public static DeepLinkManager getInstance() {
        return sInstance;
    }

    /** The link that launched the app (e.g. a deferred install link), for the home screen to follow. */
    @Nullable
    public DeepLink getLastAppLaunchDeepLink() {
        return mLastAppLaunchDeepLink;
    }

    public void setLastAppLaunchDeepLink(@Nullable DeepLink deepLink) {
        mLastAppLaunchDeepLink = deepLink;
    }

    public static void processDeepLink(@NonNull BaseActivity activity, @NonNull DeepLink deepLink) {
        processDeepLink(activity, deepLink, false, null, false);
    }

    public static void processDeepLink(@NonNull BaseActivity activity, @NonNull DeepLink deepLink,
            boolean clickedFromInApp, @Nullable Bundle extras, boolean finishActivity) {
        processDeepLink(activity, deepLink, clickedFromInApp, extras, finishActivity, false, 0);
    }

    /**
     * Starts the link's screen from the activity (for a result under the request code when asked),
     * then finishes the activity when asked.
     */
    public static void processDeepLink(@NonNull BaseActivity activity, @NonNull DeepLink deepLink,
            boolean clickedFromInApp, @Nullable Bundle extras, boolean finishActivity, boolean forResult,
            int requestCode) {
        if (deepLink.getTargetType() == DeepLink.TargetType.REPORT_ISSUE) {
            MenuFragment.showReportIssueBottomSheet(activity);
            return;
        }
        Intent intent = getIntent(deepLink, clickedFromInApp, extras);
        if (forResult) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        if (finishActivity) {
            activity.finishActivity();
        }
    }

    /** The intent of the link's screen: home (on the link's tab) for links to other targets. */
    @NonNull
    public static Intent getIntent(@NonNull DeepLink deepLink, boolean clickedFromInApp, @Nullable Bundle extras) {
        deepLink.setClickedFromInApp(clickedFromInApp);
        WishApplication context = WishApplication.getInstance();
        Intent intent = null;
        switch (deepLink.getTargetType()) {
            case PRODUCT:
                intent = new Intent(context, ProductDetailsActivity.class)
                        .putExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, deepLink.getProductId());
                break;
            case CART:
                intent = new Intent(context, CartActivity.class);
                break;
            case SUBSCRIPTION:
                intent = new Intent(context, SubscriptionDashboardActivity.class);
                break;
            case SUBSCRIPTION_BILLING:
                intent = SubscriptionBillingActivity.Companion.createIntent(context);
                break;
            case WISH_SAVER:
                intent = new Intent(context, WishSaverActivity.class);
                break;
            case SEND_GIFT_CARD:
                intent = new Intent(context, SendGiftCardActivity.class);
                break;
            case REFERRAL_PROGRAM:
                intent = new Intent(context, EarningsCenterActivity.class);
                break;
            case COLLECTION:
                intent = CollectionFeedActivity.Companion.createIntent(context, deepLink.getTagId(),
                        new HashMap<>(deepLink.getExtraParams()), deepLink.getTitle());
                break;
            case BRAND:
                intent = AuthorizedBrandProductsActivity.Companion.createIntent(context, deepLink.getBrand());
                break;
            default:
                break;
        }
        if (intent == null) {
            // home: the launcher activity, on the link's tab
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (deepLink.getCategoryId() != null) {
                intent.putExtra("ExtraCategoryId", deepLink.getCategoryId());
            }
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
