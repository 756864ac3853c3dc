/*
 * Builds the product page's shipping section in one of two forms, chosen by
 * showUpdatedDetailSections(). In the updated mode, the static shipping section is initialised
 * from the product and the collapsible container is hidden. Otherwise the static section and its
 * divider are hidden, and a ShippingModularSection goes into the collapsible container. That
 * container gets a title picked from experiment flags, an optional pickup promo subtitle, and open
 * and close analytics events. In both forms, an AUCTION source is passed to the section as a flag,
 * and a FREE_GIFT_25 source hides shipping prices.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.activity.productdetails.ShippingModularSection;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.ShippingDetailViewBinding;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;

public class ShippingDetailView extends DetailSectionView {
    private ObservableScrollView mScrollView;
    private ShippingDetailViewBinding mBinding;

    /**
     * Applies the default layout params before setup, so the section fills its parent's width and
     * wraps its content height.
     */
    public static @NonNull View createView(@NonNull Context context,
                                           @NonNull ProductDetailsFragment fragment,
                                           @NonNull WishProduct product,
                                           @NonNull ObservableScrollView scrollView) {
        ShippingDetailView sizingOverview = new ShippingDetailView(context);
        sizingOverview.setDefaultAttributes();
        sizingOverview.setup(fragment, product, scrollView);

        return sizingOverview;
    }

    public ShippingDetailView(@NonNull Context context) {
        this(context, null);
    }

    public ShippingDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void setDefaultAttributes() {
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        setOrientation(VERTICAL);
        setLayoutParams(layoutParams);
    }

    @Override
    protected void bindLayout() {
        // Inflates the layout and attaches it to this view. setupShipping reads mBinding, so this
        // must have run before setup.
        mBinding = ShippingDetailViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setup(@NonNull ProductDetailsFragment fragment, @NonNull WishProduct product, @NonNull ObservableScrollView scrollView) {
        super.setup(fragment, product);
        // Stored before setupShipping because the collapsible form hands the scroll view to its
        // container.
        mScrollView = scrollView;
        setupShipping();
    }

    /**
     * The first matching experiment flag wins. If both flags are on, the title is the
     * delivery-guarantee string; if neither is on, it is the generic shipping-information string.
     */
    private @NonNull String getTitle() {
        String shippingDetailViewTitle;
        ExperimentDataCenter edc = ExperimentDataCenter.getInstance();
        if (edc.shouldShowDeliveryGuarantee()) {
            shippingDetailViewTitle = getContext().getString(R.string.delivery_guarantee);
        } else if (edc.shouldShowDeliveryOptionsTitle()) {
            shippingDetailViewTitle = getContext().getString(R.string.delivery_options);
        } else {
            shippingDetailViewTitle = getContext().getString(R.string.collapsable_section_shipping_information);
        }
        return shippingDetailViewTitle;
    }

    private void setupShipping() {
        // Computed once so the same free-gift check applies to whichever section gets initialised
        // below.
        boolean freeCashMode = getFragment().getSource() == Source.FREE_GIFT_25;
        if (showUpdatedDetailSections()) {
            mBinding.shippingCollapsableContainer.setVisibility(GONE);
            mBinding.shippingStaticSection.init(getProduct(), getFragment().getSource() == Source.AUCTION);
            if (freeCashMode) {
                mBinding.shippingStaticSection.hideShippingPrices();
            }
        } else {
            // Stays null, meaning no promo subtitle, unless the product has pickup-now info and
            // the pickup-location experiment is on.
            String pickupNowPromoText = null;
            if ((getProduct().getPickupNowDetailInfo() != null) && ExperimentDataCenter.getInstance().changePickupSectionLocationV1()){
                pickupNowPromoText = getProduct().getPickupNowDetailInfo().getPromoText();
            }
            hideSectionAndDivider(mBinding.shippingStaticSection, R.id.static_shipping_top_divider);
            // The modular section is initialised with the fragment as well as the product, unlike
            // the static section.
            ShippingModularSection sectionView = new ShippingModularSection(getContext());
            sectionView.init(getProduct(), getFragment(), getFragment().getSource() == Source.AUCTION);
            mBinding.shippingCollapsableContainer.setup(
                    getTitle(),
                    pickupNowPromoText,
                    sectionView,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_ITEM_SHIPPING_OPEN,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_ITEM_SHIPPING_CLOSE,
                    mScrollView);
            // Prices are hidden on the same section instance the container now holds, after the
            // container setup.
            if (freeCashMode) {
                sectionView.hideShippingPrices();
            }
        }
    }
}
