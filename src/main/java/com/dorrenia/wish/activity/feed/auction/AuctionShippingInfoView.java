/*
 * Form view for the shipping step of the auction flow. It inflates a layout that holds a title, a
 * subtitle, an address form and an action button, and setup wires it to the owning
 * AuctionShippingBillingFragment. Both the button and the form's entry-completed callback lead to
 * onEntryCompletion, which either shows an error for missing fields or asks the fragment to save
 * the entered address. The view-content mode given to setup decides the button label and whether
 * the save is flagged to show billing next. setup must run before any completion, because
 * onEntryCompletion uses the fragment that setup stores.
 */
package com.dorrenia.wish.activity.feed.auction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.shipping.ShippingAddressFormView;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class AuctionShippingInfoView extends FrameLayout implements ShippingAddressFormView.EntryCompletedCallback {
    private ThemedTextView mTitleView;
    private ThemedTextView mSubtitleView;
    private ShippingAddressFormView mShippingAddressFormView;
    private ThemedTextView mButtonView;
    /**
     * Set in setup and dereferenced without a null check in onEntryCompletion.
     */
    private AuctionShippingBillingFragment mBaseFragment;
    /**
     * May be null, and any value other than BOTH is treated as a standalone shipping save.
     */
    private AuctionShippingBillingFragment.ViewContent mViewContent;

    public AuctionShippingInfoView(@NonNull Context context) {
        this(context, null);
    }

    public AuctionShippingInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public AuctionShippingInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with this view as root, so the layout's children attach directly to this
        // FrameLayout.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.auction_shipping_info_dialog_fragment,
                this);
        mShippingAddressFormView = content.findViewById(R.id.auction_shipping_info_view);
        mTitleView = content.findViewById(R.id.auction_shipping_info_title);
        mSubtitleView = content.findViewById(R.id.auction_shipping_info_subtitle);
        mButtonView = content.findViewById(R.id.auction_shipping_info_button);
    }

    public void setup(@NonNull AuctionShippingBillingFragment baseFragment,
                      @Nullable WishShippingInfo shippingInfo,
                      @Nullable String titleText,
                      @Nullable String subtitleText,
                      @Nullable AuctionShippingBillingFragment.ViewContent viewContent) {
        mViewContent = viewContent;
        mBaseFragment = baseFragment;
        mShippingAddressFormView.setEntryCompletedCallback(this);
        // A null shippingInfo leaves the form's fields as they are.
        if (shippingInfo != null) {
            mShippingAddressFormView.prefillAddress(shippingInfo);
        }
        mTitleView.setText(titleText);
        mSubtitleView.setText(subtitleText);
        // For example, BOTH gives the label Next because billing follows, while null or any other
        // mode gives Save info.
        if (mViewContent == AuctionShippingBillingFragment.ViewContent.BOTH) {
            mButtonView.setText(R.string.next);
        } else {
            mButtonView.setText(R.string.save_info);
        }
        mButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // The click is logged before validation, so it is counted even when required
                // fields are missing.
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_SHIPPING_SAVE);
                onEntryCompletion();
            }
        });
    }

    @Override
    public void onEntryCompletion() {
        if (mShippingAddressFormView != null) {
            // Any missing required field blocks the save, and the fragment shows one generic error
            // instead of naming the fields.
            if (!mShippingAddressFormView.getMissingFieldStrings().isEmpty()) {

                mBaseFragment.showErrorMessage(getResources().getString(R.string.please_provide_information_in_all_required_fields));
            } else {
                // The second argument is true only in BOTH mode and serves as the flag for showing
                // billing next.
                mBaseFragment.saveShippingInformation(mShippingAddressFormView.getEnteredShippingAddress(), mViewContent == AuctionShippingBillingFragment.ViewContent.BOTH);
            }
        }
    }
}
