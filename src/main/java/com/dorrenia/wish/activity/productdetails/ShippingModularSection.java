package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.ShippingModularSectionBinding;

public class ShippingModularSection extends LinearLayout {
    private final ShippingModularSectionBinding mBinding;

    public ShippingModularSection(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        mBinding = ShippingModularSectionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void init(@NonNull WishProduct product, @NonNull ProductDetailsFragment fragment, boolean auction) {
        mBinding.shippingMerchant.setText(getResources().getString(R.string.ships_from, product.getMerchantName()));
        mBinding.auctionMessageText.setVisibility(auction ? View.VISIBLE : View.GONE);
        mBinding.auctionMessageText.setText(R.string.auction_shipping);
        mBinding.shippingRowContainer.setup(product);
        mBinding.returnPolicyText.setText(R.string.buyer_return_and_refund);
    }

    public void hideShippingPrices() {
        mBinding.shippingRowContainer.setVisibility(GONE);
    }
}
