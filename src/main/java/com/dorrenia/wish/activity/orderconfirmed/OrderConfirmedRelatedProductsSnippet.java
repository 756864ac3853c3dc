/*
 * Renders the related-products part of the order-confirmed list as a vertical stack of
 * OrderConfirmedView sections, one per related-product info. Each section has its own title,
 * optional image and horizontal product list. createItem keeps only items that have at least one
 * info. onBindViewHolder builds every section into the binding's container on the first bind only,
 * then logs one impression event per section. Product taps are handled by each adapter's own item
 * click listener.
 */
package com.dorrenia.wish.activity.orderconfirmed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.OrderConfirmedRelatedProductInfo;
import com.dorrenia.wish.api.model.OrderConfirmedRelatedProductsItem;
import com.dorrenia.wish.databinding.OrderConfirmedRelatedProductsItemBinding;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.listview.HorizontalListView;
import com.dorrenia.wish.ui.recyclerview.BindingHolder;
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet;
import com.google.android.gms.common.util.CollectionUtils;

public class OrderConfirmedRelatedProductsSnippet extends BindingSnippet<OrderConfirmedRelatedProductsItemBinding> {
    private ImageHttpPrefetcher mImageHttpPrefetcher;
    private OrderConfirmedRelatedProductsItem mItem;

    public OrderConfirmedRelatedProductsSnippet(@NonNull ImageHttpPrefetcher imageHttpPrefetcher, @NonNull OrderConfirmedRelatedProductsItem item) {
        super();

        mImageHttpPrefetcher = imageHttpPrefetcher;
        mItem = item;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.order_confirmed_related_products_item;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<OrderConfirmedRelatedProductsItemBinding> holder) {
        OrderConfirmedRelatedProductsItemBinding binding = holder.getBinding();

        // Without this check a rebind would append a second full set of sections and repeat all
        // the impressions.
        if (binding.container.getChildCount() > 0) {
            // We've already bound this view holder.
            return;
        }

        Context context = holder.itemView.getContext();
        // The hosting context must be a BaseActivity, because the adapters below are given the
        // activity rather than a plain context.
        final BaseActivity baseActivity = (BaseActivity) context;
        for (int i = 0; i < mItem.getRelatedProductInfos().size(); i++) {
            OrderConfirmedRelatedProductInfo info = mItem.getRelatedProductInfos().get(i);

            OrderConfirmedView.Builder relatedProductsView = new OrderConfirmedView.Builder(context);
            relatedProductsView.setTitle(info.getTitleText());
            relatedProductsView.setWishImage(info.getImage());
            relatedProductsView.setZeroPadding(true);
            // Every section except the last gets a divider. With 3 infos, i=0 and i=1 pass i < 2
            // and show it, while i=2 hides it, so no divider trails the stack.
            relatedProductsView.setShowBottomDivider(i < mItem.getRelatedProductInfos().size() - 1);
            OrderConfirmedView relatedProductsViewView = relatedProductsView.build();

            HorizontalListView listView = relatedProductsViewView.getListView();
            ProductHorizontalAdapter adapter = new ProductHorizontalAdapter(
                    baseActivity,
                    info.getRelatedProducts(),
                    ProductHorizontalAdapter.DataMode.ALSO_BOUGHT,
                    null,
                    null,
                    null,
                    null,
                    true);
            adapter.setImagePrefetcher(mImageHttpPrefetcher);
            listView.setAdapter(adapter, true);
            // Product taps in this list are handled through the adapter; the snippet itself has no
            // click handling.
            adapter.attachItemClickListener(listView);
            binding.container.addView(relatedProductsViewView);
        }

        // Logs the same event once per info, so 3 sections log 3 impressions. The early return
        // above keeps this to the first build.
        for (int i = 0; i < mItem.getRelatedProductInfos().size(); i++) {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ORDER_CONFIRMED_ALSO_BOUGHT.log();
        }
    }

    /**
     * Left empty so the built sections stay in the container, which the child-count guard relies
     * on.
     */
    @Override
    public void onViewRecycled(@NonNull BindingHolder<OrderConfirmedRelatedProductsItemBinding> holder) {

    }

    @Nullable
    public static OrderConfirmedRelatedProductsSnippet createItem(@NonNull ImageHttpPrefetcher imageHttpPrefetcher, @NonNull OrderConfirmedRelatedProductsItem item) {
        // A null or empty list of infos yields null, and the transformer then drops this item.
        if (CollectionUtils.isEmpty(item.getRelatedProductInfos())) {
            // skip
            return null;
        }

        return new OrderConfirmedRelatedProductsSnippet(imageHttpPrefetcher, item);
    }
}
