/*
 * Renders one live auction as a card: the product image, a struck-through reference price, the
 * shipping cost, a countdown with an urgency-coloured progress bar, the bid count, the current
 * winner and a bid button. setBaseFragment and setConfig must come before setupInit, which reads
 * the config unguarded. setupInit then calls update, and later server refreshes call update
 * directly. Each update compares the incoming details with mCurrentAuctionDetails, the last
 * details applied, to decide whether to flash a coloured footer overlay, show the extra-time badge
 * or dismiss the tooltip. Timer callbacks and delayed runnables read that same field when they
 * settle the footer into a stable state.
 */
package com.dorrenia.wish.activity.feed.auction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.feed.BaseProductFeedFragment;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.WishAuctionConfig;
import com.dorrenia.wish.api.model.WishAuctionDetails;
import com.dorrenia.wish.api.model.WishAuctionPaymentInfo;
import com.dorrenia.wish.dialog.WishTooltip;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.extensions.ViewUtils;
import com.dorrenia.wish.ui.image.ImageRestorable;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;
import com.dorrenia.wish.ui.timer.watcher.TimerWatcher;
import com.dorrenia.wish.ui.view.ProfileImageView;
import com.dorrenia.wish.util.PreferenceUtil;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class BaseAuctionView extends FrameLayout implements ImageRestorable {
    /**
     * mProductImage, mExtraTimeText, the two tutorial views and mErrorOverlay are null-checked
     * before use, so a layout may leave them unset. The other views are dereferenced directly and
     * must be set before setupInit.
     */
    NetworkImageView mProductImage;
    ThemedTextView mProductPriceText;
    ThemedTextView mShippingCostText;
    TimerTextView mTimerTextView;
    ProgressBar mProgressBar;
    ThemedTextView mExtraTimeText;
    View mTutorialTopOverlay;
    View mTutorialCounterHighlight;
    ThemedTextView mBidCountText;
    ProfileImageView mWinningProfile;
    ThemedTextView mWinningText;
    ThemedTextView mBidButtonText;
    View mFooterOverlay;
    View mErrorOverlay;

    /**
     * Holds the previous state during update. It is replaced only after the timer and footer have
     * compared against it, and delayed runnables read it to get the newest details.
     */
    private WishAuctionDetails mCurrentAuctionDetails;
    private BaseProductFeedFragment mBaseFragment;
    private WishAuctionConfig mAuctionConfig;
    /**
     * When set, the countdown comes from getTimeLeftSecond instead of the relative end date, and
     * the extra-time badge logic is skipped.
     */
    private boolean mIsTutorial;
    /**
     * Null means the bid button skips the shipping and billing check and goes straight to the
     * tooltip or bid path.
     */
    private @Nullable
    WishAuctionPaymentInfo mPaymentInfo;
    /**
     * Rebuilt on every footer update, so a confirming tap always bids on the details from the
     * latest update.
     */
    private WishTooltip mTooltip;

    public BaseAuctionView(@NonNull Context context) {
        this(context, null);
    }

    public BaseAuctionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAuctionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs mAuctionConfig already set, because the progress maximum is read from it without a
     * null check.
     */
    public void setupInit(final @NonNull WishAuctionDetails wishAuctionDetails) {
        if (mProductImage != null) {
            mProductImage.setImage(wishAuctionDetails.getStrippedProduct().getImage());
            // Opens product details for this auction, passing the auction source and id. The tap
            // does nothing beyond logging when no fragment has been set.
            mProductImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_PRODUCT_FEED);
                    if (mBaseFragment != null) {
                        mBaseFragment.withActivity(new BaseFragment.ActivityTask<BaseActivity>() {
                            @Override
                            public void performTask(@NonNull BaseActivity activity) {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), ProductDetailsActivity.class);
                                intent.putExtra("ArgExtraSource", Source.AUCTION);
                                ProductDetailsActivity.addInitialProduct(intent, wishAuctionDetails.getStrippedProduct());
                                intent.putExtra("ArgExtraAuctionId", wishAuctionDetails.getAuctionId());
                                activity.startActivity(intent);
                            }
                        });
                    }
                }
            });
        }
        // The strike-through flag is OR'd onto the existing paint flags, so other flags survive
        // and repeated binds are harmless.
        mProductPriceText.setPaintFlags(mProductPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (wishAuctionDetails.getStrippedProduct().getValue() != null) {
            mProductPriceText.setText(wishAuctionDetails.getStrippedProduct().getValue().toFormattedString());
        }
        // With a shipping price, the extra-cost text is shown and the timer is hidden on the
        // product-details variant. Without one, the included-shipping text is shown everywhere
        // except product details.
        if (wishAuctionDetails.getShippingPrice() != null) {
            mShippingCostText.setText(getContext().getString(R.string.auction_extra_shipping_price, wishAuctionDetails.getShippingPrice().toFormattedString()));
            mShippingCostText.setVisibility(View.VISIBLE);

            if (isProductDetails()) {
                mTimerTextView.setVisibility(GONE);
            } else {
                mTimerTextView.setVisibility(VISIBLE);
            }
        } else {
            mShippingCostText.setText(R.string.auction_shipping_included);
            if (isProductDetails()) {
                mShippingCostText.setVisibility(GONE);
            } else {
                mShippingCostText.setVisibility(VISIBLE);
            }
        }

        // Progress counts the seconds left out of the starting time, and getUrgencyColor derives
        // its cutoffs from the same value.
        mProgressBar.setMax(mAuctionConfig.getStartingTimeSeconds());

        if (mExtraTimeText != null && mAuctionConfig.getTimeIncrement() != null) {
            mExtraTimeText.setText(mAuctionConfig.getTimeIncrement());
        }

        // Storing the details before update makes update compare the details with themselves. A
        // fresh bind therefore triggers no outbid or new-bidder flash and no extra-time badge,
        // only the stable buttons.
        mCurrentAuctionDetails = wishAuctionDetails;

        // Clears an overlay or badge left over from an earlier auction when the view is rebound.
        mFooterOverlay.setVisibility(View.GONE);

        if (mExtraTimeText != null) {
            mExtraTimeText.setVisibility(View.GONE);
        }

        update(wishAuctionDetails);
    }

    public void setBaseFragment(@NonNull BaseProductFeedFragment fragment) {
        mBaseFragment = fragment;
    }

    public void setConfig(@NonNull WishAuctionConfig config) {
        mAuctionConfig = config;
    }

    public void setPaymentInfo(@NonNull WishAuctionPaymentInfo paymentInfo) {
        mPaymentInfo = paymentInfo;
    }

    /**
     * The order matters: updateTimer and updateCardFooter must run while mCurrentAuctionDetails
     * still holds the previous state.
     */
    public void update(@NonNull WishAuctionDetails wishAuctionDetails) {
        updateTimer(wishAuctionDetails);

        updateCardFooter(wishAuctionDetails);

        // The bid count both selects the plural form and fills the number into it.
        mBidCountText.setText(getResources().getQuantityString(R.plurals.auction_bit_count,
                wishAuctionDetails.getBidCount(),
                wishAuctionDetails.getBidCount()));

        // The tooltip confirms a bid at a specific amount, so it is dismissed once the auction id
        // or the next bid value changes.
        if ((mCurrentAuctionDetails != null && !wishAuctionDetails.getAuctionId().equals(mCurrentAuctionDetails.getAuctionId())) ||
                wishAuctionDetails.getNextBid().getValue() != mCurrentAuctionDetails.getNextBid().getValue()) {
            mBaseFragment.withActivity((BaseFragment.ActivityTask<BaseActivity>) BaseActivity::dismissTooltip);
        }

        mCurrentAuctionDetails = wishAuctionDetails;
    }

    /**
     * Chooses one of four footer states from previous versus incoming details: outbid in red, own
     * bid in primary, another user's bid in dark blue, or plain stable buttons. The first three
     * flash an overlay through transitionToStable before settling.
     */
    private void updateCardFooter(@NonNull final WishAuctionDetails wishAuctionDetails) {
        String profileName = wishAuctionDetails.getWinningUserName();
        // The third argument is true when there is no winning user name.
        mWinningProfile.setup(wishAuctionDetails.getProfileImage(),
                profileName,
                profileName == null);
        // This check runs before the winner-change checks. For example, previous WINNING and new
        // OUTBID with a different winner shows the red outbid state, not the dark blue one.
        if (mCurrentAuctionDetails.getBidStatus() == WishAuctionDetails.BidStatus.WINNING
                && (wishAuctionDetails.getBidStatus() == WishAuctionDetails.BidStatus.OUTBID
                || wishAuctionDetails.getBidStatus() == WishAuctionDetails.BidStatus.NO_BID)) {
            // outbid
            updateFooter(false,
                    getContext().getString(R.string.auction_outbid_button, wishAuctionDetails.getLastBid().toFormattedString()),
                    getContext().getString(R.string.auction_another_user_outbid, profileName),
                    0,
                    0,
                    R.color.auction_red,
                    R.color.auction_red);
            transitionToStable(wishAuctionDetails, R.drawable.auction_list_footer_border_outbid_rounded);
        } else if (wishAuctionDetails.getWinningUserId() != null
                && !wishAuctionDetails.getWinningUserId().equals(mCurrentAuctionDetails.getWinningUserId())
                && wishAuctionDetails.getWinningUserId().equals(ProfileDataCenter.getInstance().getUserId())) {
            // user bid
            updateFooter(false,
                    getContext().getString(R.string.auction_you_bid_button, wishAuctionDetails.getLastBid().toFormattedString()),
                    getContext().getString(R.string.auction_user_is_winning),
                    0,
                    0,
                    R.color.main_primary,
                    R.color.main_primary);
            transitionToStable(wishAuctionDetails, R.drawable.auction_list_footer_border_primary_rounded);
        } else if (wishAuctionDetails.getWinningUserId() != null
                && !wishAuctionDetails.getWinningUserId().equals(mCurrentAuctionDetails.getWinningUserId())) {
            // another user bid
            updateFooter(false,
                    getContext().getString(R.string.auction_bid_update_button, wishAuctionDetails.getNextBid().toFormattedString()),
                    getContext().getString(R.string.auction_another_user_is_winning, wishAuctionDetails.getWinningUserName()),
                    0,
                    0,
                    R.color.auction_dark_blue,
                    R.color.auction_dark_blue);
            transitionToStable(wishAuctionDetails, R.drawable.auction_list_footer_border_dark_blue_rounded);
        } else {
            // no new winning bidder
            setStableButtons(wishAuctionDetails);
        }

        // Rebuilt on each update so the confirm callback captures the current wishAuctionDetails.
        WishTooltip tooltip = WishTooltip.make(getContext().getString(R.string.auction_tab_to_confirm), 2);
        tooltip.setTargetViewOverlay(WishTooltip.createSimpleRectangleOverlay(getContext()));

        tooltip.setCallback(new WishTooltip.WishTooltipListener() {
            @Override
            public void clickedTooltip() {
                // A confirming tap places the bid and increments the AuctionFirstTimeBid counter.
                // Starting from 0, the first two bids go through the tooltip (0→1, 1→2), and from
                // then on the button bids directly.
                mBaseFragment.onAuctionBidClicked(wishAuctionDetails);
                PreferenceUtil.setInt("AuctionFirstTimeBid",
                        PreferenceUtil.getInt("AuctionFirstTimeBid", 0) + 1);
                if (isProductDetails()) {
                    WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BID_TOOL_TIP_PRODUCT_DETAILS.log();
                } else {
                    WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BID_TOOL_TIP_FEED.log();
                }
            }

            @Override
            public void clickedOutsideTooltip() {

            }
        });

        mTooltip = tooltip;

        // Reassigned on every footer update so the click acts on the latest details. A disabled,
        // non-clickable button does not receive taps.
        mBidButtonText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                if (mBaseFragment != null) {
                    // The payment check comes first. If bidding is not allowed, the
                    // shipping/billing screen opens: shipping alone missing gives SHIPPING_VIEW,
                    // billing alone missing gives BILLING_VIEW, and any other combination gives
                    // BOTH.
                    if (mPaymentInfo != null && !mPaymentInfo.canBid()) {
                        AuctionShippingBillingFragment.ViewContent viewContent;
                        if (mPaymentInfo.getShippingInfo() == null && mPaymentInfo.getBillingInfo() != null) {
                            viewContent = AuctionShippingBillingFragment.ViewContent.SHIPPING_VIEW;
                        } else if (mPaymentInfo.getShippingInfo() != null && mPaymentInfo.getBillingInfo() == null) {
                            viewContent = AuctionShippingBillingFragment.ViewContent.BILLING_VIEW;
                        } else {
                            viewContent = AuctionShippingBillingFragment.ViewContent.BOTH;
                        }
                        Intent auctionShippingBillingIntent = AuctionShippingBillingActivity.createIntent(getContext(),
                                mPaymentInfo,
                                viewContent);

                        getContext().startActivity(auctionShippingBillingIntent);
                    } else if (PreferenceUtil.getInt("AuctionFirstTimeBid", 0) < 2) {
                        // the first bids need a confirming tap on the tooltip
                        mBaseFragment.withActivity(new BaseFragment.ActivityTask<BaseActivity>() {
                            @Override
                            public void performTask(@NonNull BaseActivity baseActivity) {
                                mTooltip.showToolTip(baseActivity, v);
                            }
                        });

                        // The impression event is split by feed versus product-details variant.
                        if (isProductDetails()) {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MOBILE_AUCTIONS_TOOL_TIP_DETAILS);
                        } else {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MOBILE_AUCTIONS_TOOL_TIP_FEED);
                        }
                    } else {
                        // The counter has reached 2, so the bid goes straight to the fragment.
                        mBaseFragment.onAuctionBidClicked(wishAuctionDetails);

                        if (isProductDetails()) {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BID_PRODUCT_DETAILS);
                        } else {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_BID_FEED);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the overlay background only when the overlay is hidden, so a transition that arrives
     * during another keeps the first colour. After the lockout time the overlay hides and the
     * stable buttons are drawn.
     */
    private void transitionToStable(@NonNull final WishAuctionDetails wishAuctionDetails,
                                    @DrawableRes int overlayBackgroundId) {
        if (mFooterOverlay.getVisibility() == View.GONE) {
            mFooterOverlay.setBackgroundResource(overlayBackgroundId);
            mFooterOverlay.setVisibility(View.VISIBLE);
        }
        Runnable animateRunnable = new Runnable() {
            @Override
            public void run() {
                mFooterOverlay.setVisibility(View.GONE);
                // If newer details arrived during the lockout, the stable buttons reflect
                // mCurrentAuctionDetails rather than the details captured when the flash began.
                if (!hasAuctionInfoUpdated(mCurrentAuctionDetails, wishAuctionDetails)) {
                    setStableButtons(wishAuctionDetails);
                } else {
                    setStableButtons(mCurrentAuctionDetails);
                }
            }
        };

        // Without a handler or a config there is no delay, so the footer settles at once.
        if (getHandler() != null && mAuctionConfig != null) {
            postDelayed(animateRunnable, mAuctionConfig.getLockOutTimeMillis());
        } else {
            animateRunnable.run();
        }
    }

    /**
     * Returns true when there are no old details, or when the next bid value, bid status or
     * auction id differs. A change in winner alone does not count.
     */
    public static boolean hasAuctionInfoUpdated(@Nullable WishAuctionDetails oldDetails, @NonNull WishAuctionDetails newDetails) {
        return oldDetails == null ||
                oldDetails.getNextBid().getValue() != newDetails.getNextBid().getValue() ||
                oldDetails.getBidStatus() != newDetails.getBidStatus() ||
                !oldDetails.getAuctionId().equals(newDetails.getAuctionId());
    }

    /**
     * Maps the bid status to a resting footer. Statuses without a case leave the footer as it was.
     */
    void setStableButtons(@NonNull final WishAuctionDetails wishAuctionDetails) {
        switch (wishAuctionDetails.getBidStatus()) {
            case NO_BID:
                // a clamped value of 1000 means the end time has already passed
                long bufferMillis = Math.max(wishAuctionDetails.getRelativeEndDate() - SystemClock.elapsedRealtime(), 1000);
                // Anything under one second left counts as ended. For example, 300 ms left clamps
                // to 1000 and shows the end view, while 5000 ms left shows the running view.
                if ((int) bufferMillis == 1000) {
                    setupEndOfAuctionView(wishAuctionDetails);
                } else {
                    setupRunningAuctionView(wishAuctionDetails);
                }
                break;
            case WINNING:
                updateFooter(false,
                        getContext().getString(R.string.auction_you_bid_button, wishAuctionDetails.getLastBid().toFormattedString()),
                        getContext().getString(R.string.auction_user_is_winning),
                        0,
                        0,
                        R.color.main_primary,
                        R.color.main_primary);
                break;
            case OUTBID:
            case LATE_BID:
                setupRunningAuctionView(wishAuctionDetails);
                break;
            case AUCTION_OVER:
                setupEndOfAuctionView(wishAuctionDetails);
                break;
        }
    }

    /**
     * Running auctions get an enabled button with the bid icon and the next bid amount. The
     * subtitle names the winner, or says there is none yet.
     */
    private void setupRunningAuctionView(@NonNull WishAuctionDetails wishAuctionDetails) {
        if (wishAuctionDetails.getWinningUserId() != null) {
            updateFooter(true,
                    getContext().getString(R.string.auction_bid_button, wishAuctionDetails.getNextBid().toFormattedString()),
                    getContext().getString(R.string.auction_another_user_is_winning, wishAuctionDetails.getWinningUserName()),
                    R.drawable.auction_bid_icon,
                    R.drawable.auction_button_selector_bid,
                    R.color.white,
                    R.color.auction_dark_blue);
        } else {
            updateFooter(true,
                    getContext().getString(R.string.auction_bid_button, wishAuctionDetails.getNextBid().toFormattedString()),
                    getContext().getString(R.string.auction_no_winners_running),
                    R.drawable.auction_bid_icon,
                    R.drawable.auction_button_selector_bid,
                    R.color.white,
                    R.color.auction_dark_blue);
        }
    }

    /**
     * Ended auctions get a disabled footer with no button text. The subtitle reports whether the
     * signed-in user won, another user won, or nobody did.
     */
    private void setupEndOfAuctionView(@NonNull WishAuctionDetails wishAuctionDetails) {
        String userId = ProfileDataCenter.getInstance().getUserId();
        if (userId.equals(wishAuctionDetails.getWinningUserId())) {
            updateFooter(false,
                    null,
                    getContext().getString(R.string.auction_user_won_button, wishAuctionDetails.getLastBid().toFormattedString()),
                    0,
                    0,
                    R.color.white,
                    R.color.auction_green);
        } else if (wishAuctionDetails.getWinningUserId() != null) {
            updateFooter(false,
                    null,
                    getContext().getString(R.string.auction_another_user_won, wishAuctionDetails.getWinningUserName(), wishAuctionDetails.getLastBid().toFormattedString()),
                    0,
                    0,
                    R.color.auction_dark_blue,
                    R.color.auction_dark_blue);
        } else {
            updateFooter(false,
                    null,
                    getContext().getString(R.string.auction_no_winners_over),
                    0,
                    0,
                    R.color.auction_dark_blue,
                    R.color.auction_dark_blue);
        }
    }

    /**
     * One call sets every footer attribute, so states never mix. An id of 0 clears the left icon
     * and the button background.
     */
    private void updateFooter(boolean enabled,
                              @Nullable String bidText,
                              @NonNull String winningText,
                              @DrawableRes int iconId,
                              @DrawableRes int buttonBackground,
                              @ColorRes int buttonTextColor,
                              @ColorRes int winningTextColor) {
        // Both flags follow enabled, so a disabled footer ignores taps.
        mBidButtonText.setEnabled(enabled);
        mBidButtonText.setClickable(enabled);
        mBidButtonText.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0,0);

        ViewUtils.setTextOrHide(mBidButtonText, bidText);

        mBidButtonText.setBackgroundResource(buttonBackground);
        mBidButtonText.setTextColor(ContextCompat.getColor(getContext(), buttonTextColor));

        mWinningText.setTextColor(ContextCompat.getColor(getContext(), winningTextColor));
        mWinningText.setText(winningText);
    }

    /**
     * The relative end date is on the elapsedRealtime clock. Time left is clamped at 0 so an ended
     * auction shows zero instead of a negative value.
     */
    public void updateTimer(@NonNull WishAuctionDetails wishAuctionDetails) {
        int timeLeftMillis = (int) Math.max(wishAuctionDetails.getRelativeEndDate() - SystemClock.elapsedRealtime(), 0);

        if (mIsTutorial) {
            timeLeftMillis = (int) TimeUnit.SECONDS.toMillis(wishAuctionDetails.getTimeLeftSecond());
        }

        if (mExtraTimeText != null && !mIsTutorial) {
            // The badge shows when a new winner appeared and the end date moved later. It hides
            // again after the lockout time, but only if the view has a handler.
            if (wishAuctionDetails.getWinningUserId() != null &&
                    !wishAuctionDetails.getWinningUserId().equals(mCurrentAuctionDetails.getWinningUserId()) &&
                    wishAuctionDetails.getRelativeEndDate() > mCurrentAuctionDetails.getRelativeEndDate()) {
                mExtraTimeText.setVisibility(View.VISIBLE);
                Runnable runnable = () -> {
                    if (mExtraTimeText != null) {
                        mExtraTimeText.setVisibility(View.GONE);
                    }
                };
                if (getHandler() != null) {
                    getHandler().postDelayed(runnable, mAuctionConfig.getLockOutTimeMillis());
                }
            } else {
                mExtraTimeText.setVisibility(View.GONE);
            }
        }

        // Converts the remaining time to a wall-clock end for the timer. For example, 42000 ms
        // left gives an end 42 seconds from now.
        Date now = new Date();
        Date end = new Date(now.getTime() + timeLeftMillis);
        mTimerTextView.setup(end, new TimerWatcher() {
            @Override
            public void onCount(long countMillis) {
                // Each tick truncates to whole seconds to drive progress and colour, so 14999 ms
                // becomes 14.
                int secondsLeft = (int) TimeUnit.MILLISECONDS.toSeconds(countMillis);
                updateProgress(secondsLeft);
            }

            @Override
            public void onCountdownComplete() {
                // Reads mCurrentAuctionDetails instead of the captured details, so the newest
                // state decides the footer. For NO_BID, the end has passed, which gives the
                // end-of-auction view.
                setStableButtons(mCurrentAuctionDetails);
            }
        });

        // Paints progress and colour immediately, without waiting for the first tick.
        int secondsLeft = (int) TimeUnit.MILLISECONDS.toSeconds(timeLeftMillis);
        updateProgress(secondsLeft);
    }

    private void updateProgress(int seconds) {
        mProgressBar.setProgress(seconds);
        int color = getUrgencyColor(seconds);
        // mutate gives this bar its own drawable state, so the colour filter does not leak to
        // other bars sharing the drawable. SRC mode paints the whole progress drawable in the
        // urgency colour.
        Drawable progressDrawable = mProgressBar.getProgressDrawable().mutate();
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC);
        mProgressBar.setProgressDrawable(progressDrawable);
        mTimerTextView.setTextColor(color);
    }

    /**
     * Subclasses return true for the product-details variant, which changes shipping and timer
     * visibility and which analytics events are logged.
     */
    public boolean isProductDetails() {
        return false;
    }

    /**
     * Uses strict less-than against half and a quarter of the starting time. With 60 s: under 15
     * is red, 15 to under 30 is yellow, and 30 or more is dark blue.
     */
    private int getUrgencyColor(int seconds) {
        float yellowCutoff =  (mAuctionConfig.getStartingTimeSeconds()) / 2f;
        float redCutoff =  (mAuctionConfig.getStartingTimeSeconds()) / 4f;

        if (seconds < redCutoff) {
            return  ContextCompat.getColor(getContext(), R.color.auction_red);
        } else if (seconds < yellowCutoff) {
            return  ContextCompat.getColor(getContext(), R.color.auction_yellow);
        } else {
            return  ContextCompat.getColor(getContext(), R.color.auction_dark_blue);
        }
    }

    public void pauseTimer() {
        if (mTimerTextView != null) {
            mTimerTextView.pause();
        }
    }

    /**
     * Takes a View visibility constant and is ignored when the highlight view is absent.
     */
    public void setHighlightVisible(int visible) {
        if (mTutorialCounterHighlight != null) {
            mTutorialCounterHighlight.setVisibility(visible);
        }
    }

    public void setOverlayVisible(int visible) {
        if (mTutorialTopOverlay != null) {
            mTutorialTopOverlay.setVisibility(visible);
        }
    }

    public void setExtraTimeVisible(int visible) {
        if (mExtraTimeText != null) {
            mExtraTimeText.setVisibility(visible);
        }
    }

    /**
     * Returns null until setupInit has stored details.
     */
    public @Nullable
    String getAuctionId() {
        if (mCurrentAuctionDetails != null) {
            return mCurrentAuctionDetails.getAuctionId();
        } else {
            return null;
        }
    }

    /**
     * Delegates to the product image when present; restoreImages mirrors this.
     */
    @Override
    public void releaseImages() {
        if (mProductImage != null) {
            mProductImage.releaseImages();
        }
    }

    @Override
    public void restoreImages() {
        if (mProductImage != null) {
            mProductImage.restoreImages();
        }
    }

    /**
     * One-way flag. It affects only updateTimer calls made after it is set.
     */
    public void setTutorial() {
        mIsTutorial = true;
    }

    public @Nullable
    WishAuctionPaymentInfo getPaymentInfo() {
        return mPaymentInfo;
    }

    public interface OnErrorClickedCallback {
        void onErrorRetryClicked();
    }

    /**
     * Shows the error overlay. A tap logs the retry, hides the overlay and calls the callback.
     * Nothing happens when the layout has no overlay.
     */
    public void handleCardFailure(@NonNull final OnErrorClickedCallback errorClickedCallback) {
        if (mErrorOverlay != null) {
            mErrorOverlay.setVisibility(View.VISIBLE);
            mErrorOverlay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_PRODUCT_DETAILS_ERROR_RETRY);
                    mErrorOverlay.setVisibility(View.GONE);
                    errorClickedCallback.onErrorRetryClicked();
                }
            });
        }
    }
}
