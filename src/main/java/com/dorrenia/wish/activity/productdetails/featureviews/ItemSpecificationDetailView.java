/*
 * Builds the product page's item specification section in one of two forms, chosen by
 * showUpdatedDetailSections(). In one form a banner opens a bottom sheet holding a
 * ColorAndSizesSection with an add-to-cart button, and the section is built only when the banner
 * is tapped. In the other form the section is built at once and placed in a collapsible container,
 * with an optional shipping-origin line that ends in the origin country's flag. setup() must run
 * after construction because it stores the scroll view that the collapsible container needs. When
 * the section has no content, both the banner and the container are hidden.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.ColorAndSizesSection;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.LocalShippingSpec;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.ItemSpecificationDetailViewBinding;
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetDialogButton;
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;
import com.dorrenia.wish.util.LocaleUtil;
import com.dorrenia.wish.util.Truss;

public class ItemSpecificationDetailView extends DetailSectionView {
    private ItemSpecificationDetailViewBinding mBinding;
    private ObservableScrollView mScrollView;

    /**
     * Sets layout attributes before setup() so that the view already has its full-width,
     * wrap-content params when the section is filled.
     */
    @NonNull
    public static View createView(@NonNull Context context,
                                  @NonNull ProductDetailsFragment fragment,
                                  @NonNull WishProduct product,
                                  @NonNull ObservableScrollView scrollView) {
        ItemSpecificationDetailView itemSpecificationView = new ItemSpecificationDetailView(context);
        itemSpecificationView.setDefaultAttributes();
        itemSpecificationView.setup(fragment, product, scrollView);
        return itemSpecificationView;
    }

    public ItemSpecificationDetailView(@NonNull Context context) {
        this(context, null);
    }

    public ItemSpecificationDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the layout with this view as parent and attaches it, so mBinding's children are
     * laid out inside this vertical layout.
     */
    @Override
    protected void bindLayout() {
        mBinding = ItemSpecificationDetailViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void setDefaultAttributes() {
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOrientation(VERTICAL);
        setLayoutParams(params);
    }

    /**
     * mScrollView is assigned before setupItemSpecification() because the collapsible container
     * receives it there.
     */
    public void setup(@NonNull ProductDetailsFragment fragment,
                      @NonNull WishProduct product,
                      @NonNull ObservableScrollView scrollView) {
        super.setup(fragment, product);
        mScrollView = scrollView;

        setupItemSpecification();
    }

    private void setupItemSpecification() {
        // Exactly one presentation stays visible: the updated form hides the container and keeps
        // the banner, and the other form hides the banner and its divider.
        if (showUpdatedDetailSections()) {
            mBinding.itemSpecificationCollapsableContainer.setVisibility(View.GONE);

            mBinding.colorAndSizesBanner.setTitle(getResources().getString(R.string.detail_section_banner_color_and_sizes));
            mBinding.colorAndSizesBanner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    // The section is rebuilt from the current product on every tap, so each sheet
                    // reflects getProduct() at that moment and no section is cached between taps.
                    ColorAndSizesSection colorAndSizesSection = new ColorAndSizesSection(getContext());
                    colorAndSizesSection.init(getProduct());

                    // An empty section is found only on tap here, so the banner stays visible
                    // until the first tap hides the whole section.
                    if (colorAndSizesSection.isEmpty()) {
                        hideItemSpecificationSection();
                    } else {
                        WishBottomSheetDialog dialog = WishBottomSheetDialog.create(getContext());
                        dialog.setTitle(getResources().getString(R.string.detail_section_banner_color_and_sizes));
                        dialog.setBodyContent(colorAndSizesSection);
                        // Disabling the collapsed state and capping the height at
                        // getMaxBottomSheetHeight() keeps the sheet fully open but within the
                        // allowed size.
                        dialog.setDisableCollapsed(true);
                        dialog.setMaxHeight(getMaxBottomSheetHeight());

                        BottomSheetDialogButton button = BottomSheetDialogButton.create(getContext());
                        button.setButtonText(getResources().getString(R.string.add_to_cart));
                        button.setButtonHandler(getBottomSheetListener());
                        dialog.attach(button);

                        dialog.show();
                    }
                }
            });

        } else {
            ColorAndSizesSection colorAndSizesSection = new ColorAndSizesSection(getContext());
            colorAndSizesSection.init(getProduct());

            if (colorAndSizesSection.isEmpty()) {
                hideItemSpecificationSection();
            } else {
                hideSectionAndDivider(mBinding.colorAndSizesBanner, R.id.color_and_sizes_banner_top_divider);

                // Passes analytics events for opening and closing so each toggle of the container
                // is logged, and passes the scroll view to the container.
                mBinding.itemSpecificationCollapsableContainer.setup(
                        getResources().getString(R.string.collapsable_section_item_specification),
                        colorAndSizesSection,
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_ITEM_SPECIFICATION_OPEN,
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_ITEM_SPECIFICATION_CLOSE,
                        mScrollView);

                LocalShippingSpec localShippingSpec = getProduct().getLocalShippingSpec();
                View origin = findViewById(R.id.product_details_fragment_overview_origin_header);

                // The origin row is shown only for a non-null spec with a non-empty country code,
                // and it is set to GONE in every other case.
                if (localShippingSpec != null && !TextUtils.isEmpty(localShippingSpec.getCountryCode())) {
                    TextView originHeader = (TextView) findViewById(R.id.product_details_fragment_overview_origin_header_text);
                    TextView originHeaderText = (TextView) findViewById(R.id.product_details_fragment_overview_origin_text);

                    origin.setVisibility(View.VISIBLE);
                    originHeader.setText(localShippingSpec.getShippingOriginHeader());

                    int flagWidth = getResources().getDimensionPixelSize(R.dimen.local_shipping_flag_icon_width);
                    int flagHeight = getResources().getDimensionPixelSize(R.dimen.local_shipping_flag_icon_height);
                    // The cast requires that the resource mapped from the country code be a bitmap
                    // drawable; any other drawable type throws ClassCastException here.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(
                            this.getContext(),
                            LocaleUtil.getResIdFromCountryCode(localShippingSpec.getCountryCode()));

                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    // Scales the flag to the configured dimensions with filtering off, then sets
                    // matching bounds so that ImageSpan draws it at exactly flagWidth by
                    // flagHeight.
                    Drawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, flagWidth, flagHeight, false));
                    d.setBounds(0, 0, flagWidth, flagHeight);

                    // Origin message followed by the country flag inline
                    Truss truss = new Truss();
                    truss.append(localShippingSpec.getShippingOriginMessage());
                    truss.append(" ");
                    truss.pushSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE));
                    truss.append(" ");

                    originHeaderText.setText(truss.build());

                } else {
                    origin.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Used by both presentations when the section is empty, and hides the container together with
     * the banner and its top divider.
     */
    private void hideItemSpecificationSection() {
        mBinding.itemSpecificationCollapsableContainer.setVisibility(View.GONE);
        hideSectionAndDivider(mBinding.colorAndSizesBanner, R.id.color_and_sizes_banner_top_divider);
    }
}
