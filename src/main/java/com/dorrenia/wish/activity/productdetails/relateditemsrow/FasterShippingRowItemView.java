package com.dorrenia.wish.activity.productdetails.relateditemsrow;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.feed.ProductFeedFragment;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.image.ImageRestorable;
import com.dorrenia.wish.ui.image.NetworkImageView;

public class FasterShippingRowItemView extends LinearLayout implements ImageRestorable {
    private final NetworkImageView mImage;
    private final TextView mPrice;

    public FasterShippingRowItemView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        mImage = new NetworkImageView(context);
        int size = getResources().getDimensionPixelSize(R.dimen.related_item_image_size);
        addView(mImage, new LayoutParams(size, size));
        mPrice = new TextView(context);
        addView(mPrice);
    }

    public void setImagePrefetcher(@NonNull ImageHttpPrefetcher imagePrefetcher) {
        mImage.setImagePrefetcher(imagePrefetcher);
    }

    public void setProduct(@Nullable WishProduct product, @NonNull ProductFeedFragment.DataMode dataMode) {
        mImage.setImage(product != null ? product.getImage() : null);
        mPrice.setText(product != null ? product.getCommerceValue().toFormattedString() : null);
    }

    @Override
    public void releaseImages() {
        mImage.releaseImages();
    }

    @Override
    public void restoreImages() {
        mImage.restoreImages();
    }
}
