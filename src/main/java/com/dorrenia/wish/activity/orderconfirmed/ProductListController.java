package com.dorrenia.wish.activity.orderconfirmed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.analytics.FeedTileLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.ui.listview.HorizontalListView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProductListController extends ProductHorizontalAdapter {
    public enum Style {
        OUT_OF_STOCK_REPLACEMENT
    }

    @NonNull
    private final Style mStyle;
    private final Bundle mExtras = new Bundle();

    public ProductListController(@NonNull BaseActivity baseActivity, @NonNull List<WishProduct> products,
            @NonNull Style style, int rootIndex, int itemIndex, @Nullable String feedType,
            @Nullable Map<String, String> extraInfo, boolean hidePriceBeforeDiscount) {
        super(baseActivity, products, DataMode.FEED_ROW, null, null, feedType, extraInfo, hidePriceBeforeDiscount);
        mStyle = style;
        mExtras.putInt("ArgExtraRootIndex", rootIndex);
        mExtras.putInt("ArgExtraItemIndex", itemIndex);
    }

    /** What a tapped product's page is started with. */
    @NonNull
    public Bundle getExtras() {
        return mExtras;
    }

    public void setListView(@NonNull HorizontalListView listView) {
        listView.setOnItemClickListener((position, view) -> {
            WishProduct product = getItem(position);
            log(FeedTileLogger.Action.CLICKED, position);
            Intent intent = new Intent(baseActivity, ProductDetailsActivity.class).putExtras(mExtras);
            ProductDetailsActivity.addInitialProduct(intent, product);
            baseActivity.startActivity(intent);
        });
    }

    /** Logs each product of the list as seen once the list shows. */
    public void setImpressionView(@NonNull HorizontalListView listView) {
        listView.post(() -> {
            for (int i = 0; i < getCount(); i++) {
                log(FeedTileLogger.Action.IMPRESSION, i);
            }
        });
    }

    private void log(@NonNull FeedTileLogger.Action action, int position) {
        FeedTileLogger.getInstance().addToQueue(getItem(position).getLoggingFields(),
                action, position, mStyle.name().toLowerCase(Locale.US));
    }
}
