package com.dorrenia.wish.link;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.application.WishApplication;

import java.util.HashMap;

/**
 * Opens the screen a {@link DeepLink} names: home?category_id= (the tab), c/<product id>, cart,
 * subscription, wish-saver, send-gift-card, report-issue, referral-program, collection?tag_id=&title=,
 * brand?brand=. Screens are reached by class name with the extras their own code reads; a link to a
 * screen the app doesn't hold (not in its manifest) opens home.
 */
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

    /** The screen of the app's activity package under the class name, or null when the app doesn't hold it. */
    @Nullable
    private static Intent screen(@NonNull Context context, @NonNull String className) {
        Intent intent = new Intent().setClassName(context, "com.dorrenia.wish.activity." + className);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    /** The intent of the link's screen: home (on the link's tab) for links to screens the app doesn't hold. */
    @NonNull
    public static Intent getIntent(@NonNull DeepLink deepLink, boolean clickedFromInApp, @Nullable Bundle extras) {
        deepLink.setClickedFromInApp(clickedFromInApp);
        WishApplication context = WishApplication.getInstance();
        Intent intent = null;
        switch (deepLink.getTargetType()) {
            case PRODUCT:
                intent = screen(context, "productdetails.ProductDetailsActivity");
                if (intent != null) {
                    intent.putExtra("ExtraProductId", deepLink.getProductId());
                }
                break;
            case CART:
                intent = screen(context, "cart.CartActivity");
                break;
            case SUBSCRIPTION:
                intent = screen(context, "subscription.dashboard.SubscriptionDashboardActivity");
                break;
            case WISH_SAVER:
                intent = screen(context, "wishsaver.dashboard.WishSaverActivity");
                break;
            case SEND_GIFT_CARD:
                intent = screen(context, "giftcard.SendGiftCardActivity");
                break;
            case REPORT_ISSUE:
                intent = screen(context, "reportissue.ReportIssueActivity");
                if (intent != null) {
                    intent.putExtra("ExtraIssueSource", "SIDE_NAV");
                }
                break;
            case REFERRAL_PROGRAM:
                intent = screen(context, "engagementreward.earningscenter.EarningsCenterActivity");
                break;
            case COLLECTION:
                intent = screen(context, "feed.collections.CollectionFeedActivity");
                if (intent != null) {
                    intent.putExtra("ExtraFeedTagId", deepLink.getTagId());
                    intent.putExtra("ExtraTitle", deepLink.getTitle());
                    intent.putExtra("ExtraQueryParams", new HashMap<>(deepLink.getExtraParams()));
                }
                break;
            case BRAND:
                intent = screen(context, "feed.newbranded.AuthorizedBrandProductsActivity");
                if (intent != null) {
                    intent.putExtra("ExtraBrandName", deepLink.getBrand());
                }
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
