/*
 * Grid cell for one gift product, showing an image, a price line built from the retail price, a
 * zero value and a free label, and a claim button. setItemClickListener must be called before
 * setProduct, because setProduct wires the image and button taps only when a listener is already
 * set. Image memory is handled by releaseImages, restoreImages and recycle, each of which
 * delegates to the network image view.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.ImageRestorable;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.Recyclable;
import com.dorrenia.wish.util.PriceUtil;

public class MysteryBoxGridCellView extends RelativeLayout implements ImageRestorable, Recyclable {

    private FrameLayout mImageContainer;
    private NetworkImageView mImageView;
    private ThemedTextView mPriceLayoutText;
    private ThemedButton mButtonLayout;
    @Nullable
    private MysteryBoxGridCellView.ItemClickListener mClickListener;

    /**
     * Taps on the image area call onItemClick, and taps on the claim button call onClaimClick.
     */
    public interface ItemClickListener {
        void onItemClick(@NonNull WishProduct product);
        void onClaimClick(@NonNull WishProduct product);
    }

    public MysteryBoxGridCellView(@NonNull Context context) {
        super(context);

        init();
    }

    public void init() {
        // Inflates with this cell as root, so the child lookups below search this cell's own tree.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.free_gift_redesign_grid_cell_view, this);

        mImageContainer = view.findViewById(R.id.free_gift_redesign_grid_cell_view_container);
        mImageView = view.findViewById(R.id.free_gift_redesign_grid_cell_view_image);
        // White is used as the placeholder while the image loads.
        mImageView.setPlaceholderColor(WishApplication.getInstance().getResources()
                .getColor(R.color.white));
        mPriceLayoutText = view.findViewById(R.id.free_gift_redesign_grid_cell_view_price);
        mButtonLayout = view.findViewById(R.id.free_gift_redesign_grid_cell_view_claim_button);
        // The button label is set once here and is not changed per product.
        mButtonLayout.setText(R.string.claim_gift);
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    private void setPrices(@NonNull WishProduct product) {
        // The price is taken from the product's commerce default variation.
        final WishLocalizedCurrencyValue retailPrice = product.getVariationRetailPrice(product.getCommerceDefaultVariationId());
        // PriceUtil formats the retail price against a zero value and the localized free string.
        mPriceLayoutText.setText(PriceUtil.getItemPriceDecorator(retailPrice, new WishLocalizedCurrencyValue(0.0), getResources().getString(R.string.free)));
    }

    public void setProduct(@NonNull WishProduct product) {
        setPrices(product);
        mImageView.setImage(product.getImage());

        // Each call installs fresh lambdas bound to the given product, replacing the ones set by
        // any earlier product on a reused cell.
        if (mClickListener != null) {
            mImageContainer.setOnClickListener(v -> mClickListener.onItemClick(product));
            mButtonLayout.setOnClickListener(v -> mClickListener.onClaimClick(product));
        }
    }

    @Override
    public void releaseImages() {
        mImageView.releaseImages();
    }

    @Override
    public void restoreImages() {
        mImageView.restoreImages();
    }

    /**
     * Width and height come from the same resource, so the image is square.
     */
    public void setImageSize(@DimenRes int sizeRes) {
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelOffset(sizeRes);
        layoutParams.height = getResources().getDimensionPixelOffset(sizeRes);
        mImageView.setLayoutParams(layoutParams);
    }

    @Override
    public void recycle() {
        // Releases the image and then clears it, so a reused cell does not show the previous
        // product's picture.
        mImageView.releaseImages();
        mImageView.setImage(null);
    }

    public void setImagePrefetcher(@NonNull ImageHttpPrefetcher prefetcher) {
        // Passes the adapter's shared prefetcher down to the image view.
        mImageView.setImagePrefetcher(prefetcher);
    }
}
