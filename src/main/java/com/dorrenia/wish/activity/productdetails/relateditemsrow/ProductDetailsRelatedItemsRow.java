package com.dorrenia.wish.activity.productdetails.relateditemsrow;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrenia.wish.activity.feed.ProductFeedFragment;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.api.model.ProductDetailsRelatedRowSpec;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.ProductDetailsFragmentRelatedItemsViewBinding;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.recyclerview.adapter.MultiRowRelatedItemAdapter;

import java.util.List;

public class ProductDetailsRelatedItemsRow extends LinearLayout {
    private final ProductDetailsFragmentRelatedItemsViewBinding mBinding;
    private MultiRowRelatedItemAdapter mAdapter;
    private ProductDetailsFragment mFragment;

    public ProductDetailsRelatedItemsRow(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        mBinding = ProductDetailsFragmentRelatedItemsViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setup(@NonNull ProductDetailsFragment fragment, @NonNull String productId,
            @NonNull ProductFeedFragment.DataMode dataMode) {
        mFragment = fragment;
        mAdapter = new MultiRowRelatedItemAdapter(dataMode);
        mAdapter.setImageHttpPrefetcher(new ImageHttpPrefetcher());
        mBinding.relatedItemsList.setVisibility(GONE);
        mBinding.viewAllButton.setVisibility(GONE);
        mBinding.twoRowRelatedItemsList.setAdapter(mAdapter);
    }

    public void handleLoadingSuccess(@NonNull ProductDetailsRelatedRowSpec spec) {
        mBinding.rowTitle.setText(spec.getTitle());
        List<WishProduct> products = spec.getProducts();
        mAdapter.setData(products);
        mAdapter.setOnItemClick((view, position) -> {
            openProduct(products.get(position));
            return kotlin.Unit.INSTANCE;
        });
    }

    private void openProduct(@NonNull WishProduct product) {
        Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
        intent.putExtra(ProductDetailsActivity.EXTRA_SOURCE, Source.DEFAULT);
        ProductDetailsActivity.addInitialProduct(intent, product);
        mFragment.startActivity(intent);
    }
}
