/*
 * Abstract frame shared by the mystery box checkout steps. It inflates a common layout with a
 * title, the free gift's image and price badge, a done button, a "no thanks" link and an optional
 * back arrow, then places the subclass's content view inside. initializeUi is final and calls the
 * abstract hooks in a fixed order: title, button text and back-arrow choice first, getContentView
 * last. The image hooks are marked CallSuper, so subclasses must chain to them for the product
 * image to be released, restored or cleared.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.signup.freegift.SignupFreeGiftUiView;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishSignupFreeGiftCart;
import com.dorrenia.wish.databinding.MysteryBoxCheckoutViewBinding;
import com.dorrenia.wish.ui.text.WishFontSpan;

public abstract class MysteryBoxCheckoutView extends SignupFreeGiftUiView {

    /**
     * Null until initializeUi runs; the image hooks check for that.
     */
    private MysteryBoxCheckoutViewBinding mBinding;

    public MysteryBoxCheckoutView(@NonNull MysteryBoxFragment mysteryBoxFragment) {
        // requireContext throws if the fragment is not attached, so the view must be built while
        // the fragment is attached.
        super(mysteryBoxFragment, mysteryBoxFragment.requireContext(), null);
    }

    @Override
    protected final void initializeUi(@Nullable Bundle savedInstanceState) {
        // Inflated with this view as parent and attached to it.
        mBinding = MysteryBoxCheckoutViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        final WishSignupFreeGiftCart wishSignupFreeGiftCart = getFreeGiftFragment().getWishSignupFreeGiftCart();

        // Set header information
        mBinding.titleText.setText(getTitleText());

        mBinding.doneButton.setText(getButtonText());
        mBinding.doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                onDonePressed();
            }
        });

        mBinding.noThanksText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                onSkipPressed();
            }
        });

        // When this returns false, the arrow is hidden and gets no listener.
        if (showBackArrow()) {
            mBinding.backArrow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    getFreeGiftFragment().onBackPressed();
                }
            });
        } else {
            mBinding.backArrow.setVisibility(GONE);
        }
        // The image and badge both come from the cart's free gift item.
        final WishCartItem productItem = wishSignupFreeGiftCart.getCart().getFreeGift();
        mBinding.productImage.setImage(productItem.getImage());
        mBinding.productBadgeText.setText(getProductBadgeText(productItem));

        // Existing children are cleared first, so a second run of initializeUi replaces the
        // content instead of stacking it.
        mBinding.contentHolder.removeAllViews();
        mBinding.contentHolder.addView(getContentView());
    }

    /**
     * Builds the badge from the gift's subtotal and retail price. For example, a subtotal of 0 and
     * a retail price of 15 give the retail text struck through, a space, then the "free" string. A
     * subtotal of 5 and a retail price of 3 give only the subtotal text, because the retail price
     * is not higher.
     */
    @NonNull
    private CharSequence getProductBadgeText(@NonNull WishCartItem cartItem) {
        final WishLocalizedCurrencyValue purchasePrice = cartItem.getProductSubtotal();
        final WishLocalizedCurrencyValue retailPrice = cartItem.getRetailPrice();

        String purchasePriceText = purchasePrice.getValue() > 0 ? purchasePrice.toFormattedString() : getContext().getString(R.string.free);
        // The retail price is shown only when it is positive and higher than the purchase price;
        // otherwise it is empty and the badge shows just the purchase text.
        String originalPriceText = (retailPrice.getValue() > 0 && retailPrice.getValue() > purchasePrice.getValue()) ? retailPrice.toFormattedString() : "";

        if (TextUtils.isEmpty(originalPriceText)) {
            return purchasePriceText;
        }
        SpannableString text = new SpannableString(originalPriceText + " " + purchasePriceText);

        // Both spans cover only the original price characters, from 0 up to its length, so the
        // space and the purchase price are not struck through.
        int strikeUntil = originalPriceText.length();
        WishFontSpan fontSpan = new WishFontSpan(0);
        text.setSpan(fontSpan, 0, strikeUntil, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        text.setSpan(strikethroughSpan, 0, strikeUntil, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    @CallSuper
    public void releaseImages() {
        if (mBinding != null && mBinding.productImage != null) {
            mBinding.productImage.releaseImages();
        }
    }

    @Override
    @CallSuper
    public void restoreImages() {
        if (mBinding != null && mBinding.productImage != null) {
            mBinding.productImage.restoreImages();
        }
    }

    @Override
    @CallSuper
    public void recycle() {
        // Before initializeUi there is nothing to recycle; afterwards the image is both released
        // and cleared, unlike releaseImages, which only releases it.
        if (mBinding == null) {
            return;
        }
        if (mBinding.productImage != null) {
            mBinding.productImage.releaseImages();
            mBinding.productImage.setImage(null);
        }
    }

    @Override
    public void refreshUi() {
        // Do nothing
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are not consumed by this view
        return false;
    }

    @NonNull
    protected abstract View getContentView();

    @NonNull
    protected abstract CharSequence getTitleText();

    @NonNull
    protected abstract CharSequence getButtonText();

    /**
     * Called from the done button; subclasses also reuse it for completed forms.
     */
    protected abstract void onDonePressed();

    protected abstract void onSkipPressed();

    /**
     * Read once in initializeUi; false hides the back arrow.
     */
    protected abstract boolean showBackArrow();
}
