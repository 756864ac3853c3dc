/*
 * Hosts the auction shipping/billing editor as a transparent, action-bar-less screen that slides
 * up. createIntent flattens a WishAuctionPaymentInfo into extras: title, subtitle, shipping info,
 * billing info, payment processor and the requested content mode. createMainContentFragment reads
 * those extras back, rebuilds an AuctionCartContext, and hands it with the title, subtitle and
 * mode to a new AuctionShippingBillingFragment. Save requests from that fragment go to the
 * AuctionShippingBillingServiceFragment created here.
 */
package com.dorrenia.wish.activity.feed.auction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger;
import com.dorrenia.wish.api.model.WishAuctionPaymentInfo;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.payments.AuctionCartContext;

public class AuctionShippingBillingActivity extends DrawerActivity {
    /**
     * Extra keys shared by createIntent and createMainContentFragment. A value only survives the
     * round trip if both sides use the same key.
     */
    public static String EXTRA_COMMERCE_TITLE = "ExtraShippingBillingTitle";
    public static String EXTRA_COMMERCE_SUBTITLE = "ExtraShippingBillingSubtitle";
    public static String EXTRA_COMMERCE_SHIPPING_INFO = "ExtraShippingInfo";
    public static String EXTRA_COMMERCE_BILLING_INFO = "ExtraBillingInfo";
    public static String EXTRA_COMMERCE_PAYMENT_PROCESSOR = "ExtraPaymentProcessor";
    public static String EXTRA_COMMERCE_VIEW_CONTENT = "ExtraViewContent";

    @NonNull
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull WishAuctionPaymentInfo auctionPaymentInfo,
                                      @NonNull AuctionShippingBillingFragment.ViewContent viewContent) {
        Intent intent = new Intent();
        intent.setClass(context, AuctionShippingBillingActivity.class);
        intent.putExtra(AuctionShippingBillingActivity.EXTRA_COMMERCE_TITLE, auctionPaymentInfo.getTitle());
        intent.putExtra(AuctionShippingBillingActivity.EXTRA_COMMERCE_SUBTITLE, auctionPaymentInfo.getSubtitle());
        intent.putExtra(AuctionShippingBillingActivity.EXTRA_COMMERCE_SHIPPING_INFO, auctionPaymentInfo.getShippingInfo());
        intent.putExtra(AuctionShippingBillingActivity.EXTRA_COMMERCE_BILLING_INFO, auctionPaymentInfo.getBillingInfo());
        // The cast picks the Parcelable overload of putExtra, matching the getParcelableExtra call
        // used to read the processor back.
        intent.putExtra(AuctionShippingBillingActivity.EXTRA_COMMERCE_PAYMENT_PROCESSOR, (Parcelable)auctionPaymentInfo.getPaymentProcessor());
        // The enum is stored through the Serializable overload, because Java enums are
        // Serializable. It is read back with getSerializableExtra.
        intent.putExtra(AuctionShippingBillingActivity.EXTRA_COMMERCE_VIEW_CONTENT, viewContent);
        return intent;
    }

    @NonNull
    @Override
    protected UiFragment createMainContentFragment() {
        WishShippingInfo shippingInfo = getIntent().getParcelableExtra(EXTRA_COMMERCE_SHIPPING_INFO);
        WishUserBillingInfo billingInfo = getIntent().getParcelableExtra(EXTRA_COMMERCE_BILLING_INFO);
        WishCart.PaymentProcessor paymentProcessor = getIntent().getParcelableExtra(EXTRA_COMMERCE_PAYMENT_PROCESSOR);

        // A new cart context is assembled from the three parcelled parts rather than passed whole
        // through the intent.
        AuctionCartContext auctionCartContext = new AuctionCartContext();
        auctionCartContext.updateData(paymentProcessor, shippingInfo, billingInfo);

        // BOTH is the fallback. instanceof is false for a missing (null) extra or a value of
        // another type, so either case leaves BOTH in place.
        AuctionShippingBillingFragment.ViewContent viewContent = AuctionShippingBillingFragment.ViewContent.BOTH;
        if (getIntent().getSerializableExtra(EXTRA_COMMERCE_VIEW_CONTENT) instanceof AuctionShippingBillingFragment.ViewContent) {
            viewContent = (AuctionShippingBillingFragment.ViewContent) getIntent().getSerializableExtra(EXTRA_COMMERCE_VIEW_CONTENT);
        }

        AuctionShippingBillingFragment auctionShippingBillingFragment = new AuctionShippingBillingFragment();
        auctionShippingBillingFragment.setup(viewContent,
                auctionCartContext,
                getIntent().getStringExtra(EXTRA_COMMERCE_TITLE),
                getIntent().getStringExtra(EXTRA_COMMERCE_SUBTITLE));
        return auctionShippingBillingFragment;
    }

    @NonNull
    @Override
    protected ServiceFragment createServiceFragment() {
        return new AuctionShippingBillingServiceFragment();
    }

    @Override
    public int getBackgroundColor() {
        // A transparent background lets the previous screen show around the bottom-anchored
        // content the fragment adds.
        return ContextCompat.getColor(getBaseContext(), R.color.transparent);
    }

    @Override
    protected void initializeActionBarManager(@NonNull ActionBarManager actionBarManager) {
        super.initializeActionBarManager(actionBarManager);

        // setStatusBarColor exists only from Lollipop on, and the window may be null, so both are
        // checked before the status bar is made transparent.
        if (getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @NonNull
    @Override
    public BaseActivity.ActivityAnimationTypes getDefaultActivityAnimation() {
        return BaseActivity.ActivityAnimationTypes.SLIDE_UP;
    }

    @NonNull
    @Override
    public GoogleAnalyticsLogger.PageViewType getGoogleAnalyticsPageViewType() {
        return GoogleAnalyticsLogger.PageViewType.COMMERCE_AUCTION;
    }

    @Override
    public boolean canHaveActionBar() {
        return false;
    }
}
