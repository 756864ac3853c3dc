/*
 * Shows one product tile: its image, its current price, and a struck-through original price shown
 * only in some cases. init inflates the layout and fixes the tile size from the same dimension
 * resources the row adapter reports. setProduct fills the fields and asks for a new layout, since
 * one tile can be reused for different products.
 */
package com.dorrenia.wish.activity.cart.emptycartfeed;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.datacenter.ConfigDataCenter;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.EmptyCartProductFeedViewBinding;
import com.dorrenia.wish.http.ImageHttpPrefetcher;

public class EmptyCartProductFeedView extends ConstraintLayout {

    private EmptyCartProductFeedViewBinding mBinding;

    public EmptyCartProductFeedView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyCartProductFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyCartProductFeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(@NonNull Context context) {
        mBinding = EmptyCartProductFeedViewBinding.inflate(LayoutInflater.from(context), this, true);

        // The tile's size comes from the same tile width and height resources the row adapter
        // reports.
        setLayoutParams(new Constraints.LayoutParams(getResources().getDimensionPixelSize(R.dimen.empty_cart_product_feed_tile_width),
                getResources().getDimensionPixelSize(R.dimen.empty_cart_product_feed_tile_height)));

        // The strike-through flag is ORed into the existing paint flags once, keeping any other
        // flags the text already has.
        mBinding.discountedPriceText.setPaintFlags(mBinding.discountedPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setProduct(@NonNull WishProduct product) {
        mBinding.productImageView.setImage(product.getImage());
        WishLocalizedCurrencyValue commerceValue = product.getCommerceValue();

        // A null, zero or negative commerce value shows the "free" string instead of a price.
        if (commerceValue != null && commerceValue.getValue() > 0.0) {
            mBinding.priceText.setText(commerceValue.toFormattedString());
        } else {
            mBinding.priceText.setText(R.string.free);
        }

        WishLocalizedCurrencyValue wishValue = product.getValue();
        // The original price shows only when the commerce value is present, the product value is
        // higher than it, and config allows it. Example: commerce 5.00 and value 12.00 with the
        // flag on show a struck-through 12.00; value 5.00 hides it.
        if (commerceValue != null && wishValue.getValue() > commerceValue.getValue() &&
                ConfigDataCenter.getInstance().shouldShowOriginalPrice()) {
            mBinding.discountedPriceText.setText(wishValue.toFormattedString());
            mBinding.discountedPriceText.setVisibility(View.VISIBLE);
        } else {
            mBinding.discountedPriceText.setVisibility(View.GONE);
        }

        // Both texts are marked for re-measure and a layout is requested, so a reused tile sizes
        // itself to the new product's text and visibility.
        mBinding.discountedPriceText.forceLayout();
        mBinding.priceText.forceLayout();
        requestLayout();
    }

    /**
     * The prefetcher is passed on to the image view, the only part of the tile that loads images.
     */
    public void setImagePrefetcher(@NonNull ImageHttpPrefetcher prefetcher) {
        mBinding.productImageView.setImagePrefetcher(prefetcher);
    }
}
