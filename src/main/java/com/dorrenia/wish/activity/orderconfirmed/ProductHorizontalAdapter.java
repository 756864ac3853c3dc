package com.dorrenia.wish.activity.orderconfirmed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.feed.ProductFeedTileView;
import com.dorrenia.wish.analytics.FeedTileLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.link.DeepLinkManager;
import com.dorrenia.wish.ui.listview.HorizontalListView;

import java.util.List;
import java.util.Map;

public class ProductHorizontalAdapter extends HorizontalListView.Adapter {
    public enum DataMode {
        FEED_ROW, PICKUP_FEED_ROW, PRODUCTS_SPLASH, ALSO_BOUGHT
    }

    @NonNull
    protected final BaseActivity baseActivity;
    @NonNull
    private final List<WishProduct> mProducts;
    @NonNull
    private final DataMode mDataMode;
    @Nullable
    private final Integer mTileWidth;
    @Nullable
    private final Integer mTileHeight;
    @Nullable
    private final String mFeedType;
    @Nullable
    private final Map<String, String> mExtraInfo;
    private final boolean mHidePriceBeforeDiscount;
    private boolean mUseMargins;
    @Nullable
    private ImageHttpPrefetcher mImagePrefetcher;

    public ProductHorizontalAdapter(@NonNull BaseActivity baseActivity, @NonNull List<WishProduct> products,
            @NonNull DataMode dataMode, @Nullable Integer tileWidth, @Nullable Integer tileHeight,
            @Nullable String feedType, @Nullable Map<String, String> extraInfo, boolean hidePriceBeforeDiscount) {
        this.baseActivity = baseActivity;
        mProducts = products;
        mDataMode = dataMode;
        mTileWidth = tileWidth;
        mTileHeight = tileHeight;
        mFeedType = feedType;
        mExtraInfo = extraInfo;
        mHidePriceBeforeDiscount = hidePriceBeforeDiscount;
    }

    /** A new tile; subclasses show other tiles. */
    @NonNull
    protected ProductFeedTileView createView() {
        ProductFeedTileView view = new ProductFeedTileView(baseActivity);
        view.setImagePrefetcher(mImagePrefetcher);
        return view;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        ProductFeedTileView view = convertView instanceof ProductFeedTileView ? (ProductFeedTileView) convertView : createView();
        view.setProduct(getItem(position));
        view.setPosition(position);
        if (mHidePriceBeforeDiscount) {
            view.getBinding().priceSubText.setVisibility(View.GONE);
        }
        return view;
    }

    /** Taps on the list's tiles open their product. */
    public void attachItemClickListener(@NonNull HorizontalListView listView) {
        listView.setOnItemClickListener((position, view) -> {
            WishProduct product = getItem(position);
            FeedTileLogger.getInstance().addToQueue(mExtraInfo != null ? mExtraInfo : product.getLoggingFields(),
                    FeedTileLogger.Action.CLICKED, position,
                    mFeedType != null ? mFeedType : mDataMode.name().toLowerCase());
            DeepLinkManager.processDeepLink(baseActivity,
                    new DeepLink(WishApplication.getDeepLinkProtocol() + "://c/" + product.getProductId()));
        });
    }

    public void setUseMargins(boolean useMargins) {
        mUseMargins = useMargins;
    }

    @Nullable
    public ImageHttpPrefetcher getImagePrefetcher() {
        return mImagePrefetcher;
    }

    public void setImagePrefetcher(@Nullable ImageHttpPrefetcher imagePrefetcher) {
        mImagePrefetcher = imagePrefetcher;
    }

    @Override
    public int getCount() {
        return mProducts.size();
    }

    @Override
    public WishProduct getItem(int position) {
        return mProducts.get(position);
    }

    @Override
    public int getItemWidth(int position) {
        return mTileWidth != null ? mTileWidth
                : baseActivity.getResources().getDimensionPixelSize(R.dimen.product_row_tile_size);
    }

    @Override
    public int getItemHeight(int position) {
        return mTileHeight != null ? mTileHeight : getItemWidth(position);
    }

    @Override
    public int getItemMargin() {
        return mUseMargins ? baseActivity.getResources().getDimensionPixelSize(R.dimen.eight_padding) : 0;
    }

    @Override
    public int getLeadMargin() {
        return getItemMargin();
    }
}
