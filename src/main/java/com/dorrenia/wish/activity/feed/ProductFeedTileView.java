package com.dorrenia.wish.activity.feed;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishProductBadge;
import com.dorrenia.wish.databinding.ProductFeedTileBinding;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.image.ImageRestorable;
import com.dorrenia.wish.ui.image.NetworkImageView;

public class ProductFeedTileView extends FrameLayout implements ImageRestorable {
    private final ProductFeedTileBinding mBinding;
    private WishProduct mProduct;
    private int mPosition;
    private boolean mShouldSuperscriptPrice;
    @Nullable
    private ImageHttpPrefetcher mImagePrefetcher;

    public ProductFeedTileView(@NonNull Context context) {
        this(context, null);
    }

    public ProductFeedTileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductFeedTileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ProductFeedTileBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @NonNull
    public ProductFeedTileBinding getBinding() {
        return mBinding;
    }

    @NonNull
    public NetworkImageView getProductImage() {
        return mBinding.image;
    }

    public boolean getShouldSuperscriptPrice() {
        return mShouldSuperscriptPrice;
    }

    public void setShouldSuperscriptPrice(boolean shouldSuperscriptPrice) {
        mShouldSuperscriptPrice = shouldSuperscriptPrice;
    }

    @Nullable
    public ImageHttpPrefetcher getImagePrefetcher() {
        return mImagePrefetcher;
    }

    public void setImagePrefetcher(@Nullable ImageHttpPrefetcher imagePrefetcher) {
        mImagePrefetcher = imagePrefetcher;
        mBinding.image.setImagePrefetcher(imagePrefetcher);
    }

    public WishProduct getProduct() {
        return mProduct;
    }

    public void setProduct(@NonNull WishProduct product) {
        mProduct = product;
        mBinding.image.setImage(product.getImage());
        mBinding.image.setContentDescription(product.getName());
        updatePriceFields(product.getCommerceValue(), product.getValue(), mBinding.priceMainText,
                mBinding.priceSubText, mShouldSuperscriptPrice);
        refreshCommerceState(false);
        mBinding.badgeList.removeAllViews();
        for (WishProductBadge badge : product.getProductBadges()) {
            if (canShowBadge(badge)) {
                TextView badgeText = new TextView(getContext());
                badgeText.setText(badge.getTitle());
                mBinding.badgeList.addView(badgeText);
            }
        }
    }

    /** Whether the tile shows this badge of its product (a tile shows them all). */
    public boolean canShowBadge(@NonNull WishProductBadge badge) {
        return true;
    }

    /** The tile's index in its feed. */
    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /** The discount banner (percent off the price before discount) and the sold out banner. */
    public void refreshCommerceState(boolean isAlternateActionButton) {
        double ratio = mProduct.getCommerceValue().divide(mProduct.getValue());
        int percentOff = (int) Math.round((1 - ratio) * 100);
        mBinding.discountBannerText.setText(getResources().getString(R.string.percent_off, percentOff));
        mBinding.discountBannerText.setVisibility(ratio > 0 && percentOff > 0 ? View.VISIBLE : View.GONE);
        mBinding.urgencyBannerText.setText(R.string.sold_out);
        mBinding.urgencyBannerText.setVisibility(mProduct.isInStock() ? View.GONE : View.VISIBLE);
    }

    /**
     * The selling price in the main text ("Free" at zero; cents raised when superscripted), and the
     * price before discount struck through in the sub text when it is higher.
     */
    public static void updatePriceFields(@NonNull WishLocalizedCurrencyValue commerceValue,
            @NonNull WishLocalizedCurrencyValue value, @NonNull TextView mainText, @NonNull TextView subText,
            boolean superscript) {
        String price = commerceValue.getValue() > 0 ? commerceValue.toFormattedString()
                : mainText.getResources().getString(R.string.free);
        int decimal = price.lastIndexOf('.');
        if (superscript && decimal > 0 && commerceValue.getValue() > 0) {
            SpannableString text = new SpannableString(price);
            text.setSpan(new SuperscriptSpan(), decimal, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new RelativeSizeSpan(0.6f), decimal, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mainText.setText(text);
        } else {
            mainText.setText(price);
        }
        if (value.getValue() > commerceValue.getValue()) {
            subText.setText(value.toFormattedString());
            subText.setPaintFlags(subText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            subText.setVisibility(View.VISIBLE);
        } else {
            subText.setVisibility(View.GONE);
        }
    }

    @Override
    public void releaseImages() {
        mBinding.image.releaseImages();
    }

    @Override
    public void restoreImages() {
        mBinding.image.restoreImages();
    }
}
