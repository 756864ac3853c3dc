/*
 * Shows auction product details: the image, price, bid count, shipping cost, countdown timer,
 * progress, leading bidder, bid button, extra-time text, and tutorial, footer and error overlays.
 * The constructor inflates the layout and fills view fields that BaseAuctionView declares, so
 * those fields are set once construction returns. The class always answers true to
 * isProductDetails.
 */
package com.dorrenia.wish.activity.feed.auction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;
import com.dorrenia.wish.ui.view.ProfileImageView;

public class AuctionProductDetailsView extends BaseAuctionView {

    public AuctionProductDetailsView(@NonNull Context context) {
        this(context, null);
    }

    public AuctionProductDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout as children of this view and returns
        // this view. The lookups below therefore search the freshly inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.auction_product_details_view, this);
        // These fields are not declared in this class, so they belong to BaseAuctionView. They
        // must be assigned here, before any base-class code reads them.
        mProductImage = (NetworkImageView) view.findViewById(R.id.auction_product_bordered_image_view);
        mProductPriceText = (ThemedTextView) view.findViewById(R.id.auction_card_product_price_text);
        mBidCountText = (ThemedTextView) view.findViewById(R.id.auction_card_bid_count_text);
        mShippingCostText = (ThemedTextView) view.findViewById(R.id.auction_card_shipping_cost_text);

        mTimerTextView = (TimerTextView) view.findViewById(R.id.auction_card_countdown_timer);
        mProgressBar = (ProgressBar) view.findViewById(R.id.auction_card_progress_bar);

        mWinningProfile = (ProfileImageView) view.findViewById(R.id.auction_card_profile_image);
        mWinningText = (ThemedTextView) view.findViewById(R.id.auction_card_bid_leader_text);

        mBidButtonText = (ThemedTextView) view.findViewById(R.id.auction_card_bid_button);

        mExtraTimeText = (ThemedTextView) view.findViewById(R.id.auction_card_extra_time_text);

        mTutorialCounterHighlight = view.findViewById(R.id.auction_card_highlight_tutorial);
        mTutorialTopOverlay = view.findViewById(R.id.auction_card_tutorial_overlay);
        mFooterOverlay = view.findViewById(R.id.auction_card_footer_overlay);
        mErrorOverlay = view.findViewById(R.id.auction_card_error_state_overlay);
    }

    @Override
    public boolean isProductDetails() {
        return true;
    }
}
