/*
 * Shows the seller's reference-price text as one detail section of the product page, in one of two
 * forms. setup stores the scroll view and then fills the inflated binding. When there is no text,
 * the whole section and its top divider are hidden. In the updated-sections mode, a titled banner
 * opens a bottom sheet with the text and an add-to-cart button. Otherwise a collapsible container
 * holds the text and logs seller-pricing open and close events.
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
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.ReferencePriceBySellerViewBinding;
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetDialogButton;
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class ReferencePriceBySeller extends DetailSectionView {
    private ObservableScrollView mScrollView;
    private ReferencePriceBySellerViewBinding mBinding;

    /**
     * Applies the default layout params before setup, so the section fills its parent's width and
     * wraps its content height.
     */
    public static @NonNull View createView(@NonNull Context context,
                                           @NonNull ProductDetailsFragment fragment,
                                           @NonNull WishProduct product,
                                           @NonNull ObservableScrollView scrollView) {
        ReferencePriceBySeller description = new ReferencePriceBySeller(context);
        description.setDefaultAttributes();
        description.setup(fragment, product, scrollView);

        return description;
    }

    public ReferencePriceBySeller(@NonNull Context context) {
        this(context, null);
    }

    public ReferencePriceBySeller(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindLayout() {
        // Inflates the layout and attaches it to this view. setupDescription reads mBinding, so
        // this inflation must have happened before setup runs.
        mBinding = ReferencePriceBySellerViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void setDefaultAttributes() {
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        setOrientation(VERTICAL);
        setLayoutParams(layoutParams);
    }

    public void setup(@NonNull ProductDetailsFragment fragment, @NonNull WishProduct product, @NonNull ObservableScrollView scrollView) {
        super.setup(fragment, product);
        // Stored before setupDescription because the collapsible form passes the scroll view to
        // its container.
        mScrollView = scrollView;
        setupDescription();
    }

    private void setupDescription() {
        // TextUtils.isEmpty treats null and "" the same. Either case hides both forms and returns
        // early, so no title or click handler is set.
        if (TextUtils.isEmpty(getProduct().getReferencePriceBySellerText())) {
            mBinding.referencePriceBySellerCollapsableContainer.setVisibility(GONE);
            hideSectionAndDivider(mBinding.referencePriceBySellerBanner,
                    R.id.reference_price_by_seller_banner_top_divider);
            return;
        }

        if (showUpdatedDetailSections()) {
            // Only the banner form is used in this mode, so the collapsible container is hidden.
            mBinding.referencePriceBySellerCollapsableContainer.setVisibility(GONE);
            mBinding.referencePriceBySellerBanner.setTitle(getProduct().getReferencePriceBySellerTitle());
            mBinding.referencePriceBySellerBanner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    // The text view, dialog and button are built fresh on each click, so every tap
                    // opens a new sheet with the product's current title and text.
                    ThemedTextView referencePriceTextView = new ThemedTextView(getContext());
                    referencePriceTextView.setText(getProduct().getReferencePriceBySellerText());

                    WishBottomSheetDialog dialog = WishBottomSheetDialog.create(getContext());
                    dialog.setTitle(getProduct().getReferencePriceBySellerTitle());
                    dialog.setBodyContent(referencePriceTextView);
                    // The sheet opens fully expanded, not collapsed, and its height is capped by
                    // getMaxBottomSheetHeight().
                    dialog.setDisableCollapsed(true);
                    dialog.setMaxHeight(getMaxBottomSheetHeight());

                    BottomSheetDialogButton button = BottomSheetDialogButton.create(getContext());
                    button.setButtonText(getResources().getString(R.string.add_to_cart));
                    // The button reads "add to cart", and its handler comes from
                    // getBottomSheetListener() on the parent section.
                    button.setButtonHandler(getBottomSheetListener());
                    dialog.attach(button);
                    dialog.show();
                }
            });
        } else {
            // This is the reverse of the updated mode: the banner and its divider are hidden, and
            // the text goes into the collapsible container.
            hideSectionAndDivider(mBinding.referencePriceBySellerBanner,
                    R.id.reference_price_by_seller_banner_top_divider);
            TextView referencePriceTextView = new ThemedTextView(getContext());
            referencePriceTextView.setText(getProduct().getReferencePriceBySellerText());

            // The null argument leaves the container without a subtitle. mScrollView is passed in
            // with the open and close events.
            mBinding.referencePriceBySellerCollapsableContainer.setup(
                    getProduct().getReferencePriceBySellerTitle(),
                    null,
                    referencePriceTextView,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_SELLER_PRICING_OPEN,
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_SELLER_PRICING_CLOSE,
                    mScrollView);
        }
    }
}
