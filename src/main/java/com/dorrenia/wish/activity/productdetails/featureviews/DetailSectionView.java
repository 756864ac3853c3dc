/*
 * Base for product detail sections: its constructor inflates the subclass layout through
 * bindLayout, and setup stores the fragment and product along with bottom-sheet settings derived
 * from them. Subclasses call setup before they use getProduct, getFragment, getBottomSheetListener
 * or getMaxBottomSheetHeight, which until then return null or zero.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetDialogButton;
import com.dorrenia.wish.util.DisplayUtil;

public abstract class DetailSectionView extends LinearLayout {
    protected ProductDetailsFragment mFragment;
    private WishProduct mProduct;
    private int mMaxBottomSheetHeight;
    private BottomSheetDialogButton.BottomSheetButtonHandler mBottomSheetListener;

    public DetailSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        // Runs on the subclass before the subclass's own field initializers and constructor body,
        // so bindLayout must not depend on subclass state.
        bindLayout();
    }

    protected abstract void bindLayout();

    public void setup(
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product
    ) {
        mFragment = fragment;
        mProduct = product;

        setupBottomSheetData();
    }

    @NonNull
    protected WishProduct getProduct() {
        return mProduct;
    }

    @NonNull
    protected ProductDetailsFragment getFragment() {
        return mFragment;
    }

    @NonNull
    protected BottomSheetDialogButton.BottomSheetButtonHandler getBottomSheetListener() {
        return mBottomSheetListener;
    }

    protected int getMaxBottomSheetHeight() {
        return mMaxBottomSheetHeight;
    }

    protected void hideSectionAndDivider(
            @NonNull View collapsableContainer,
            @IdRes int dividerViewId
    ) {
        collapsableContainer.setVisibility(View.GONE);
        // Looks the divider up among this view's descendants, so the id must exist in the inflated
        // layout.
        findViewById(dividerViewId).setVisibility(View.GONE);
    }

    protected boolean showUpdatedDetailSections() {
        // True only after setup with a product whose flat-rate shipping spec is non-null; before
        // setup it returns false.
        return mProduct != null && mProduct.getFlatRateShippingSpec() != null;
    }

    private void setupBottomSheetData() {
        mBottomSheetListener = new BottomSheetDialogButton.BottomSheetButtonHandler() {
            @Override
            public void onButtonPressed() {
                mFragment.handleAddToCart();
            }
        };
        // 80% of the display height, truncated to an int; a 1920-pixel display gives 1536.
        mMaxBottomSheetHeight = (int)(DisplayUtil.getDisplayHeight(getContext()) * 0.8f);
    }
}
