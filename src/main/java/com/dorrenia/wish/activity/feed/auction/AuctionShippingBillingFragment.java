package com.dorrenia.wish.activity.feed.auction;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.payments.AuctionCartContext;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.util.AnimationUtil;

/**
 * Shows the shipping or billing editor for an auction, anchored to the bottom of a container over
 * a clickable backdrop. The host must call setup before initialize runs, because initialize reads
 * the mode and cart context that setup stores. The save calls are passed to
 * AuctionShippingBillingServiceFragment. handleShowBillingNext swaps the shipping view for a
 * billing view, reusing the cart context and replacing only its shipping info. Tapping the
 * backdrop logs a cancel event for the current mode and calls the activity's onBackPressed.
 */
public class AuctionShippingBillingFragment<A extends BaseActivity> extends UiFragment<A> {

    /**
     * SHIPPING_VIEW and BILLING_VIEW each open a single editor. BOTH starts on shipping and moves
     * to billing later through handleShowBillingNext.
     */
    enum ViewContent {
        SHIPPING_VIEW,
        BILLING_VIEW,
        BOTH
    }

    /**
     * mViewContent, mTitle and mSubtitle stay null if setup was never called. initialize then
     * falls back to BOTH for the mode.
     */
    private ViewContent mViewContent;
    private String mTitle;
    private String mSubtitle;

    /**
     * Also written by handleShowBillingNext, which creates an instance if none exists yet.
     */
    private AuctionCartContext mAuctionCartContext;

    public void setup(@NonNull ViewContent viewContent,
                      @NonNull AuctionCartContext cartContext,
                      @Nullable String title,
                      @Nullable String subtitle) {
        mViewContent = viewContent;
        mTitle = title;
        mSubtitle = subtitle;

        mAuctionCartContext = cartContext;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.auction_shipping_billing_fragment;
    }

    @Override
    protected void initialize() {
        final View backgroundButton = findViewById(R.id.auction_shipping_billing_clickable_background);
        final FrameLayout contentView = (FrameLayout) findViewById(R.id.auction_billing_shipping_container);
        FrameLayout childView = null;

        // Switching on a null enum throws a NullPointerException. Defaulting here also guarantees
        // the switch below assigns childView before addView uses it.
        if (mViewContent == null) {
            mViewContent = ViewContent.BOTH;
        }

        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                withActivity(new BaseFragment.ActivityTask<A>() {
                    @Override
                    public void performTask(@NonNull A activity) {
                        // The mode is read when the tap happens, and handleShowBillingNext never
                        // changes it. For example, in a BOTH flow that has moved on to billing, a
                        // backdrop tap still logs the billing-shipping cancel event.
                        switch (mViewContent) {
                            case SHIPPING_VIEW: {
                                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_SHIPPING_CANCEL);
                            } break;
                            case BILLING_VIEW: {
                                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BILLING_CANCEL);
                            } break;
                            case BOTH: {
                                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BILLING_SHIPPING_CANCEL);
                            } break;
                        }
                        activity.onBackPressed();
                    }
                });
            }
        });

        switch (mViewContent) {
            case SHIPPING_VIEW: {
                AuctionShippingInfoView auctionShippingInfoView = new AuctionShippingInfoView(getContext());
                // This requires the cart context passed to setup. The current mode is forwarded so
                // the shipping view knows which flow it belongs to.
                auctionShippingInfoView.setup(this, mAuctionCartContext.getShippingInfo(), mTitle, mSubtitle, mViewContent);
                childView = auctionShippingInfoView;
            } break;
            case BILLING_VIEW: {
                AuctionBillingInfoView auctionBillingInfoView = new AuctionBillingInfoView(getContext());
                auctionBillingInfoView.setup(this, mAuctionCartContext, mTitle, mSubtitle);
                childView = auctionBillingInfoView;
            } break;
            // BOTH begins with the same shipping view as SHIPPING_VIEW, differing only in the mode
            // it forwards.
            case BOTH: {
                AuctionShippingInfoView auctionShippingInfoView = new AuctionShippingInfoView(getContext());
                auctionShippingInfoView.setup(this, mAuctionCartContext.getShippingInfo(), mTitle, mSubtitle, mViewContent);
                childView = auctionShippingInfoView;
            } break;
        }

        contentView.addView(childView);
        // This tag is how handleShowBillingNext later finds and removes the initial view.
        childView.setTag("MAIN_VIEW");

        // The params are read only after addView, which assigns default FrameLayout params. Before
        // that call they would be null, and the cast and field writes would fail.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)childView.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.commerce_cash_cart_fragment_top_margin);

        childView.setLayoutParams(layoutParams);
    }

    public void saveShippingInformation(@NonNull final Bundle parameters, @NonNull final CartContext cartContext) {
        withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, AuctionShippingBillingServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull AuctionShippingBillingServiceFragment serviceFragment) {
                serviceFragment.saveBillingInformation(parameters, cartContext);
            }
        });
    }

    /**
     * Forwards the shipping info and the show-billing-next flag to the service fragment, which
     * does the actual save.
     */
    public void saveShippingInformation(@NonNull final WishShippingInfo shippingInfo, final boolean doShowBillingNext) {
        withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, AuctionShippingBillingServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull AuctionShippingBillingServiceFragment serviceFragment) {
                serviceFragment.saveShippingInformation(shippingInfo, doShowBillingNext);
            }
        });
    }

    public void handleShowBillingNext(@NonNull WishShippingInfo shippingInfo) {
        // With an existing context, only the shipping info is replaced and the processor and
        // billing info are kept. Without one, a new context is built with Stripe as the processor
        // and no billing info.
        if (mAuctionCartContext != null) {
            mAuctionCartContext.updateData(mAuctionCartContext.getPaymentProcessor(), shippingInfo, mAuctionCartContext.getUserBillingInfo());
        } else {
            mAuctionCartContext = new AuctionCartContext();
            mAuctionCartContext.updateData(WishCart.PaymentProcessor.Stripe, shippingInfo, null);
        }

        FrameLayout contentView = (FrameLayout) findViewById(R.id.auction_billing_shipping_container);
        // The container may be missing if the fragment's view is gone. In that case the cart
        // context is still updated, but no view is swapped.
        if (contentView != null) {
            AuctionBillingInfoView auctionBillingInfoView = new AuctionBillingInfoView(getContext());
            auctionBillingInfoView.setup(this, mAuctionCartContext, mTitle, mSubtitle);
            contentView.addView(auctionBillingInfoView);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)auctionBillingInfoView.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.commerce_cash_cart_fragment_top_margin);

            auctionBillingInfoView.setLayoutParams(layoutParams);

            // The billing view is added before the tagged view is removed, so the container is
            // never empty between the two steps. The billing view gets no tag, so this lookup only
            // ever targets the view placed by initialize.
            contentView.removeView(contentView.findViewWithTag("MAIN_VIEW"));
            AnimationUtil.animateViewFadeInUpwardsAccelerate(auctionBillingInfoView, null);
        }
    }

    /**
     * The message, which may be null, is passed unchanged to the error dialog factory. The dialog
     * is started through the activity supplied by withVerifiedAuthenticationActivity.
     */
    public void showErrorMessage(@Nullable final String errorMessage) {
        withVerifiedAuthenticationActivity(new BaseFragment.ActivityTask<A>() {
            @Override
            public void performTask(@NonNull A activity) {
                activity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(errorMessage));
            }
        });
    }

    @Override
    public void releaseImages() {

    }

    @Override
    public void restoreImages() {

    }
}
