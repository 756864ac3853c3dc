package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.ProductDetailsOverviewButtonsBinding;

public class OverviewButtonsView extends LinearLayout {
    private final ProductDetailsOverviewButtonsBinding mBinding;

    public OverviewButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = ProductDetailsOverviewButtonsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setup(@NonNull ProductDetailsFragment fragment, @NonNull WishProduct product) {
        mBinding.messengerShareButton.setVisibility(View.GONE);
        mBinding.priceWatchButton.setVisibility(View.GONE);
        refreshWishStates(false);
        mBinding.shareButton.setOnClickListener(view -> {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    getResources().getString(R.string.share_product, product.getName(), product.getProductId()));
            fragment.startActivity(Intent.createChooser(share, getResources().getString(R.string.share)));
        });
    }

    public void refreshWishStates(boolean animate) {
        mBinding.wishlistButton.setVisibility(View.GONE);
    }
}
