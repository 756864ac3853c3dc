/*
 * Renders a price-watch section in the order-confirmed list. createItem turns away specs with no
 * items. On a first bind, onBindViewHolder builds an OrderConfirmedView titled from the spec,
 * fills its horizontal list with a PriceWatchHorizontalItemsAdapter and adds the view to the
 * binding's container. Buy taps from the adapter go through onBuyClicked, which either shows an
 * out-of-stock dialog or starts the add-to-cart flow. Each bind that builds the view logs one
 * impression, and the first scroll of this snippet logs one scroll event.
 */
package com.dorrenia.wish.activity.orderconfirmed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate;
import com.dorrenia.wish.activity.pricewatch.PriceWatchHorizontalItemsAdapter;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishPriceWatchSpec;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.OrderConfirmedPriceWatchItemBinding;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.listview.HorizontalListView;
import com.dorrenia.wish.ui.recyclerview.BindingHolder;
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet;
import com.google.android.gms.common.util.CollectionUtils;

public class OrderConfirmedPriceWatchSnippet
        extends BindingSnippet<OrderConfirmedPriceWatchItemBinding> {
    private ImageHttpPrefetcher mImageHttpPrefetcher;
    private WishPriceWatchSpec mItem;
    /**
     * Set by the first scroll callback so the scroll event is logged once for this snippet
     * instance; it is never reset, so later rebinds do not log it again.
     */
    private boolean mPriceWatchScrollLogged;

    public OrderConfirmedPriceWatchSnippet(@NonNull ImageHttpPrefetcher imageHttpPrefetcher, @NonNull WishPriceWatchSpec item) {
        super();

        mImageHttpPrefetcher = imageHttpPrefetcher;
        mItem = item;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.order_confirmed_price_watch_item;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<OrderConfirmedPriceWatchItemBinding> holder) {
        OrderConfirmedPriceWatchItemBinding binding = holder.getBinding();

        // Children are added to the container only further down this method, so a non-empty
        // container means the section already exists; without this return each rebind would stack
        // another OrderConfirmedView and log another impression.
        if (binding.container.getChildCount() > 0) {
            // We've already bound this view holder.
            return;
        }

        Context context = holder.itemView.getContext();
        OrderConfirmedView.Builder pricewatchView = new OrderConfirmedView.Builder(context);
        pricewatchView.setTitle(mItem.getTitleText());
        // Zero padding makes OrderConfirmedView.initialize drop its default sixteen_padding top
        // and bottom padding.
        pricewatchView.setZeroPadding(true);
        OrderConfirmedView pricewatchViewView = pricewatchView.build();

        HorizontalListView listView = pricewatchViewView.getListView();
        PriceWatchHorizontalItemsAdapter adapter = new PriceWatchHorizontalItemsAdapter(context, mItem.getItems());
        adapter.setImagePrefetcher(mImageHttpPrefetcher);
        adapter.setCallback(new PriceWatchHorizontalItemsAdapter.Callback() {
            @Override
            public void handleBuyClick(@NonNull String productId, @Nullable WishProduct product) {
                // Only the product object is forwarded; the product id is ignored, and a null
                // product makes onBuyClicked do nothing.
                onBuyClicked(context, product);
            }
        });
        listView.setAdapter(adapter, true);
        binding.container.addView(pricewatchViewView);

        listView.setOnScrollListener(new HorizontalListView.OnScrollListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // The listener fires on every scroll change, and this flag limits the analytics
                // event to the first one.
                if (!mPriceWatchScrollLogged) {
                    WishAnalyticsLogger.trackEvent(
                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PRICE_WATCH_ORDER_CONFIRMED_SCROLL);
                    mPriceWatchScrollLogged = true;
                }
            }
        });

        // Reached only when the view was just built, so the impression is counted once per fresh
        // bind rather than on every rebind.
        WishAnalyticsLogger.trackEvent(
                WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PRICE_WATCH_ORDER_CONFIRMED);
    }

    /**
     * Nothing is torn down, so the built section stays in the holder's container and the
     * child-count check above still sees it.
     */
    @Override
    public void onViewRecycled(@NonNull BindingHolder<OrderConfirmedPriceWatchItemBinding> holder) {

    }

    /**
     * The context must be a BaseActivity, or the cast throws a ClassCastException. An out-of-stock
     * product shows the error dialog. An in-stock commerce product is added to the cart. An
     * in-stock product that is not a commerce product does nothing.
     */
    private void onBuyClicked(@NonNull Context context, @Nullable WishProduct product) {
        if (product == null) {
            return;
        }

        BaseActivity baseActivity = (BaseActivity) context;
        if (!product.isInStock()) {
            baseActivity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(baseActivity.getString(R.string.this_item_is_out_of_stock)));
        } else if (product.isCommerceProduct()) {
            AddToCartFlowDelegate.addToCart(baseActivity, product, Source.DEFAULT);
        }
    }

    /**
     * Returns null when the spec's item list is null or empty, so the transformer leaves the
     * section out instead of showing an empty row.
     */
    @Nullable
    public static OrderConfirmedPriceWatchSnippet createItem(@NonNull ImageHttpPrefetcher imageHttpPrefetcher,
                                                   @NonNull WishPriceWatchSpec item) {
        if (CollectionUtils.isEmpty(item.getItems())) {
            return null;
        }

        return new OrderConfirmedPriceWatchSnippet(imageHttpPrefetcher, item);
    }
}
