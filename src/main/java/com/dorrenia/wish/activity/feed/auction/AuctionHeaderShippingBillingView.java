/*
 * Renders a card summarising an auction's shipping address and payment method, and opens the
 * auction shipping/billing screen when a row is tapped. bindViews must have filled the view fields
 * before setup runs, because setup writes to every one of them. setup shows either a single "set
 * up" prompt or the ship-to and pay-with rows, never both, based on whether a setup error message
 * is present. It also rebuilds an AuctionCartContext from the payment info, and getCartContext
 * exposes it. Each of the three tap targets logs its own analytics event, then launches
 * AuctionShippingBillingActivity in the matching content mode.
 */
package com.dorrenia.wish.activity.feed.auction;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishAuctionPaymentInfo;
import com.dorrenia.wish.payments.AuctionCartContext;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.WishCardView;

public class AuctionHeaderShippingBillingView extends WishCardView {
    private ThemedTextView mTitle;
    private ThemedTextView mSubTitle;
    private ThemedTextView mShipToText;
    private ThemedTextView mShipToTitle;
    private ThemedTextView mPayWithTitle;
    private ThemedTextView mPayWithText;
    private View mShipToChevron;
    private View mShipToClickArea;
    private View mPayWithClickArea;
    private View mPayWithChevron;
    private ThemedTextView mSetupText;
    private View mSetupClickArea;
    private AutoReleasableImageView mCanBidLockIcon;
    private View mSubtitleDivider;

    /**
     * Null until setup first runs. Each later setup call replaces it with a new instance built
     * from that call's payment info.
     */
    private AuctionCartContext mCartContext;

    public AuctionHeaderShippingBillingView(@NonNull Context context) {
        this(context, null);
    }

    public AuctionHeaderShippingBillingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindViews(@NonNull View view) {
        mTitle = view.findViewById(R.id.auction_header_shipping_billing_title);
        mSubTitle = view.findViewById(R.id.auction_header_shipping_billing_subtitle);
        mShipToTitle = view.findViewById(R.id.auction_header_shipping_billing_ship_to_title);
        mShipToText = view.findViewById(R.id.auction_header_shipping_billing_ship_to_text);
        mShipToChevron = view.findViewById(R.id.auction_header_shipping_billing_ship_to_chevron);
        mShipToClickArea = view.findViewById(R.id.auction_header_shipping_billing_ship_to_click_area);
        mPayWithTitle = view.findViewById(R.id.auction_header_shipping_billing_pay_with_title);
        mPayWithText = view.findViewById(R.id.auction_header_shipping_billing_pay_with_text);
        mPayWithChevron = view.findViewById(R.id.auction_header_shipping_billing_pay_with_chevron);
        mPayWithClickArea = view.findViewById(R.id.auction_header_shipping_billing_pay_with_click_area);
        mSetupText = view.findViewById(R.id.auction_header_shipping_billing_ship_to_setup);
        mSetupClickArea = view.findViewById(R.id.auction_header_shipping_billing_setup_click_area);
        mSubtitleDivider = view.findViewById(R.id.auction_header_shipping_billing_subtitle_divider);
        mCanBidLockIcon = view.findViewById(R.id.auction_header_shipping_billing_title_lock_icon);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.auction_header_shipping_billing_view;
    }

    @Nullable
    public AuctionCartContext getCartContext() {
        return mCartContext;
    }

    void setup(@NonNull final WishAuctionPaymentInfo auctionPaymentInfo) {
        setVisibility(VISIBLE);

        mTitle.setText(auctionPaymentInfo.getTitle());
        mSubTitle.setText(auctionPaymentInfo.getSubtitle());

        // The lock icon signals that bidding is blocked, so it is hidden exactly when canBid is
        // true.
        mCanBidLockIcon.setVisibility(auctionPaymentInfo.canBid() ? GONE : VISIBLE);

        // The text is assigned even when the message is null. In that case the next lines hide the
        // view, so the empty text is never seen.
        mSetupText.setText(auctionPaymentInfo.getSetupErrorMessage());
        boolean hasSetupError = auctionPaymentInfo.getSetupErrorMessage() != null;
        mSetupClickArea.setVisibility(hasSetupError ? VISIBLE : GONE);
        mSetupText.setVisibility(hasSetupError ? VISIBLE : GONE);

        // Every ship-to and pay-with element uses the inverse of the setup-prompt visibility. For
        // example, with a setup error message only the prompt and its click area are VISIBLE and
        // all nine row elements are GONE. Without one, the reverse holds.
        mSubtitleDivider.setVisibility(hasSetupError ? GONE : VISIBLE);
        mShipToTitle.setVisibility(hasSetupError ? GONE : VISIBLE);
        mShipToText.setVisibility(hasSetupError ? GONE : VISIBLE);
        mShipToChevron.setVisibility(hasSetupError ? GONE : VISIBLE);
        mShipToClickArea.setVisibility(hasSetupError ? GONE : VISIBLE);
        mPayWithTitle.setVisibility(hasSetupError ? GONE : VISIBLE);
        mPayWithText.setVisibility(hasSetupError ? GONE : VISIBLE);
        mPayWithChevron.setVisibility(hasSetupError ? GONE : VISIBLE);
        mPayWithClickArea.setVisibility(hasSetupError ? GONE : VISIBLE);

        // The context is built before the row texts are set, because the fallback descriptions
        // below are read from it.
        mCartContext = new AuctionCartContext();
        mCartContext.updateData(auctionPaymentInfo.getPaymentProcessor(),
                auctionPaymentInfo.getShippingInfo(),
                auctionPaymentInfo.getBillingInfo());

        // A shipping error message from the server takes precedence over the address description
        // derived from the cart context. The billing row below follows the same rule.
        if (auctionPaymentInfo.getShippingErrorMessage() != null) {
            mShipToText.setText(auctionPaymentInfo.getShippingErrorMessage());
        } else {
            mShipToText.setText(mCartContext.getShippingDescriptionText());
        }
        if (auctionPaymentInfo.getBillingErrorMessage() != null) {
            mPayWithText.setText(auctionPaymentInfo.getBillingErrorMessage());
        } else {
            mPayWithText.setText(mCartContext.getPaymentCredentialsDescriptionText(true));
        }

        // Each listener captures this call's auctionPaymentInfo. Calling setup again replaces all
        // three listeners, so taps always use the most recent data.
        mSetupClickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BILLING_AND_SHIPPING_UPDATE);
                // The combined setup prompt opens the screen in BOTH mode, which starts on
                // shipping. The rows below open SHIPPING_VIEW and BILLING_VIEW respectively.
                Intent intent = AuctionShippingBillingActivity.createIntent(getContext(), auctionPaymentInfo, AuctionShippingBillingFragment.ViewContent.BOTH);
                getContext().startActivity(intent);
            }
        });

        mShipToClickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_SHIPPING_UPDATE);
                Intent intent = AuctionShippingBillingActivity.createIntent(getContext(), auctionPaymentInfo, AuctionShippingBillingFragment.ViewContent.SHIPPING_VIEW);
                getContext().startActivity(intent);
            }
        });

        mPayWithClickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BILLING_UPDATE);
                Intent intent = AuctionShippingBillingActivity.createIntent(getContext(), auctionPaymentInfo, AuctionShippingBillingFragment.ViewContent.BILLING_VIEW);
                getContext().startActivity(intent);
            }
        });
    }
}
