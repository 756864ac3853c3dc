package com.dorrenia.wish.activity.cart.freegiftover25;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.FreeGiftStoreUaProductTileBinding;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.image.ImageRestorable;

public class CartFreeGiftOver25TileView extends LinearLayout implements ImageRestorable {
    private final FreeGiftStoreUaProductTileBinding mBinding;

    public CartFreeGiftOver25TileView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        mBinding = FreeGiftStoreUaProductTileBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setup(int position, @Nullable WishProduct product, @NonNull ImageHttpPrefetcher imagePrefetcher,
            @NonNull CartFreeGiftOver25Fragment fragment) {
        if (product == null) {
            return;
        }
        mBinding.image.setOnClickListener(view -> fragment.onImageClicked(product));
        mBinding.claimButton.setOnClickListener(view -> fragment.onClaimButtonClicked(product));
        SpannableString crossedOutPrice = new SpannableString(product.getValue().toFormattedString());
        crossedOutPrice.setSpan(new StrikethroughSpan(), 0, crossedOutPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.listPrice.setText(crossedOutPrice);
        mBinding.listPrice.setVisibility(product.getValue().getValue() > 0 ? View.VISIBLE : View.GONE);
        mBinding.image.setImagePrefetcher(imagePrefetcher);
        mBinding.image.setImage(product.getImage());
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
