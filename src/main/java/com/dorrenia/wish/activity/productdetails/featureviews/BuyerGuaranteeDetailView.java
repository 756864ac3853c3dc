/*
 * Shows the buyer guarantee (return and refund) section of product details in one of two forms.
 * When the product has a flat-rate shipping spec, a tappable banner opens a bottom sheet that
 * lists the guarantee's page items and has an add-to-cart button. Otherwise the banner is hidden
 * and an inline collapsable container holds a modular section. The base constructor inflates the
 * binding through bindLayout, and setup depends on state stored by the base setup. A product
 * without buyer guarantee info hides both forms.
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
import com.dorrenia.wish.activity.buyerguarantee.BuyerGuaranteeHeader;
import com.dorrenia.wish.activity.productdetails.BuyerGuaranteeModularSection;
import com.dorrenia.wish.activity.productdetails.BuyerGuaranteeSection;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.BuyerGuaranteeInfo;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.BuyerGuaranteeDetailViewBinding;
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetDialogButton;
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;

public class BuyerGuaranteeDetailView extends DetailSectionView {
    /**
     * Assigned in bindLayout while the base constructor runs, so it must have no field
     * initializer; an initializer would run afterwards and reset it to null.
     */
    private BuyerGuaranteeDetailViewBinding mBinding;

    @NonNull
    public static View createView(
            @NonNull final Context context,
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product,
            @NonNull final ObservableScrollView scrollView
    ) {
        final BuyerGuaranteeDetailView view = new BuyerGuaranteeDetailView(context);
        view.setDefaultAttributes();
        view.setup(fragment, product, scrollView);
        return view;
    }

    public BuyerGuaranteeDetailView(@NonNull Context context) {
        this(context, null);
    }

    public BuyerGuaranteeDetailView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindLayout() {
        mBinding = BuyerGuaranteeDetailViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void setDefaultAttributes() {
        final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        );
        this.setOrientation(VERTICAL);
        this.setLayoutParams(params);
    }

    public void setup(
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product,
            @NonNull final ObservableScrollView scrollView
    ) {
        // Must run first: it stores the fragment and product and prepares the add-to-cart handler
        // and maximum sheet height, which showUpdatedDetailSections and the banner click rely on.
        super.setup(fragment, product);

        final BuyerGuaranteeInfo buyerGuaranteeInfo = product.getBuyerGuaranteeInfo();
        // Without guarantee info neither the banner nor the collapsable container is shown, and
        // nothing else is set up.
        if (buyerGuaranteeInfo == null) {
            hideBuyerGuarantee();
            return;
        }

        if (showUpdatedDetailSections()) {
            // In the banner form the inline container is hidden, so the two forms are not shown
            // together.
            mBinding.buyerGuaranteeCollapsableContainer.setVisibility(View.GONE);
            mBinding.returnAndRefundBanner.setTitle(getResources().getString(R.string.detail_section_banner_return_and_refund));
            mBinding.returnAndRefundBanner.setIcon(R.drawable.buyer_guarantee_shield);
            mBinding.returnAndRefundBanner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull final View v) {
                    // The sheet content is rebuilt from the captured guarantee info on each tap,
                    // so each tap opens a new dialog with a fresh header, rows and button.
                    final BuyerGuaranteeSection modularSection = new BuyerGuaranteeSection(BuyerGuaranteeDetailView.this.getContext());
                    modularSection.addListItemsAsRowViews(buyerGuaranteeInfo.getPageItems());

                    final BuyerGuaranteeHeader headerView = new BuyerGuaranteeHeader(BuyerGuaranteeDetailView.this.getContext());
                    headerView.setTitle(buyerGuaranteeInfo.getPageTitle());
                    headerView.setSubTitle(buyerGuaranteeInfo.getPageSubtitle());

                    final WishBottomSheetDialog dialog = WishBottomSheetDialog.create(BuyerGuaranteeDetailView.this.getContext());
                    dialog.setHeaderView(headerView);
                    dialog.setBodyContent(modularSection);
                    dialog.setDisableCollapsed(true);
                    // Caps the sheet at the height computed in the base class, 80% of the display
                    // height; on a 2000-pixel display that is 1600 pixels.
                    dialog.setMaxHeight(BuyerGuaranteeDetailView.this.getMaxBottomSheetHeight());

                    final BottomSheetDialogButton addToCartButton = BottomSheetDialogButton.create(BuyerGuaranteeDetailView.this.getContext());
                    addToCartButton.setButtonText(BuyerGuaranteeDetailView.this.getResources().getString(R.string.add_to_cart));
                    // The handler from the base class calls the fragment's handleAddToCart.
                    addToCartButton.setButtonHandler(BuyerGuaranteeDetailView.this.getBottomSheetListener());
                    dialog.attach(addToCartButton);
                    dialog.show();
                }
            });
        } else {
            // The inline form hides the banner together with the divider view above it.
            hideSectionAndDivider(mBinding.returnAndRefundBanner, R.id.return_and_refund_banner_top_divider);

            BuyerGuaranteeModularSection modularSection = new BuyerGuaranteeModularSection(getContext());
            modularSection.init(getFragment(), buyerGuaranteeInfo);

            mBinding.buyerGuaranteeCollapsableContainer.setVisibility(View.VISIBLE);
            // The title depends on the delivery-guarantee experiment; the open and close analytics
            // events and the page scroll view are passed along with the modular section.
            mBinding.buyerGuaranteeCollapsableContainer.setup(
                    getContext().getString(ExperimentDataCenter.getInstance().shouldShowDeliveryGuarantee() ?
                            R.string.buyer_return_and_refund : R.string.collapsable_section_buyer_guarantee
                    ),
                    modularSection,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_BUYER_GUARANTEE_OPEN_COLLAPSABLE,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_BUYER_GUARANTEE_CLOSE_COLLAPSABLE,
                    scrollView
            );
        }
    }

    /**
     * Hides both forms, the banner with its top divider and the inline container, while this view
     * keeps its own visibility.
     */
    public void hideBuyerGuarantee() {
        hideSectionAndDivider(mBinding.returnAndRefundBanner, R.id.return_and_refund_banner_top_divider);
        mBinding.buyerGuaranteeCollapsableContainer.setVisibility(View.GONE);
    }
}
