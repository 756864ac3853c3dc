/*
 * Shows the product description section of product details and hides it when the description is
 * empty. With the updated sections (the product has a flat-rate shipping spec), a description
 * banner opens a bottom sheet with the text and an add-to-cart button. Otherwise the banner is
 * hidden and a collapsable container holds a DescriptionModularSection. The binding is created by
 * bindLayout during the base constructor, and setup stores the scroll view before either form is
 * built.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.DescriptionModularSection;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.DescriptionDetailViewBinding;
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetDialogButton;
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class DescriptionDetailView extends DetailSectionView {
    /**
     * Assigned in bindLayout during base construction, so it must stay without a field
     * initializer, which would otherwise reset it to null.
     */
    private DescriptionDetailViewBinding mBinding;
    /**
     * Kept from setup and handed to the collapsable container in the inline form.
     */
    private ObservableScrollView mScrollView;

    @NonNull
    public static View createView(
            @NonNull final Context context,
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product,
            @NonNull final ObservableScrollView scrollView
    ) {
        final DescriptionDetailView view = new DescriptionDetailView(context);
        view.setDefaultAttributes();
        view.setup(fragment, product, scrollView);
        return view;
    }

    public DescriptionDetailView(@NonNull Context context) {
        this(context, null);
    }

    public DescriptionDetailView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindLayout() {
        mBinding = DescriptionDetailViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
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
        // Base setup runs first, so getProduct, the sheet height and the add-to-cart handler are
        // ready before setupDescription reads them.
        super.setup(fragment, product);
        mScrollView = scrollView;

        setupDescription();
    }

    private void setupDescription() {
        // TextUtils.isEmpty treats null and an empty string alike; either one hides the inline
        // container and the banner with its top divider.
        if (TextUtils.isEmpty(getProduct().getDescription())) {
            mBinding.descriptionCollapsableContainer.setVisibility(View.GONE);
            hideSectionAndDivider(mBinding.descriptionBanner, R.id.description_banner_top_divider);
        } else {
            if (showUpdatedDetailSections()) {
                mBinding.descriptionCollapsableContainer.setVisibility(View.GONE);
                mBinding.descriptionBanner.setTitle(getResources().getString(R.string.product_details_main_tab_description));
                mBinding.descriptionBanner.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(@NonNull final View v) {
                        TextView bodyView = new ThemedTextView(DescriptionDetailView.this.getContext());
                        // The description is read from the product at tap time, and a new text
                        // view and sheet are built on each tap.
                        bodyView.setText(DescriptionDetailView.this.getProduct().getDescription());

                        final WishBottomSheetDialog dialog = WishBottomSheetDialog.create(DescriptionDetailView.this.getContext());
                        dialog.setTitle(DescriptionDetailView.this.getResources().getString(R.string.product_details_main_tab_description));
                        dialog.setBodyContent(bodyView);
                        dialog.setDisableCollapsed(true);
                        // Limited to the height computed once in base setup, 80% of the display
                        // height.
                        dialog.setMaxHeight(DescriptionDetailView.this.getMaxBottomSheetHeight());

                        final BottomSheetDialogButton addToCartButton = BottomSheetDialogButton.create(DescriptionDetailView.this.getContext());
                        addToCartButton.setButtonText(DescriptionDetailView.this.getResources().getString(R.string.add_to_cart));
                        // Pressing the button calls the fragment's handleAddToCart through the
                        // base class handler.
                        addToCartButton.setButtonHandler(DescriptionDetailView.this.getBottomSheetListener());
                        dialog.attach(addToCartButton);
                        dialog.show();
                    }
                });
            } else {
                // The inline form hides the banner and its divider and builds the modular section
                // from the whole product.
                hideSectionAndDivider(mBinding.descriptionBanner, R.id.description_banner_top_divider);
                DescriptionModularSection modularSection = new DescriptionModularSection(
                        getContext());
                modularSection.init(getProduct());
                // The same modular section object is passed both as the content and as the last
                // argument, and the second argument is null.
                mBinding.descriptionCollapsableContainer.setup(
                        getContext().getString(R.string.product_details_main_tab_description),
                        null,
                        modularSection,
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_ITEM_DESCRIPTION_OPEN,
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_ITEM_DESCRIPTION_CLOSE,
                        mScrollView, modularSection);
            }
        }
    }
}
