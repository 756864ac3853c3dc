package com.dorrenia.wish.activity.feed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.LoadingUiFragment;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.browse2.TabSelector;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService;
import com.dorrenia.wish.api.service.standalone.ProductSearchService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.extensions.FeedExtensions;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.link.DeepLinkManager;
import com.dorrenia.wish.ui.loading.LoadingPageView;
import com.dorrenia.wish.dialog.addtocart.Source;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductFeedFragment<A extends BaseActivity> extends LoadingUiFragment<A> implements TabSelector {
    public enum DataMode {
        CollectionTile, EpcCrossSell, StoreUpsell, BrandedWishStory, BrandedCategory, RelatedExpressProducts,
        RelatedProductBoostProducts, EmptyCart
    }

    @Nullable
    protected FeedAdapter mAdapter;
    private FrameLayout mFloatingFooter;
    private int mRequestId = -1;
    private int mNextOffset;
    private boolean mLoading;
    private boolean mHeadersUpdated;
    @Nullable
    private String mFeedTitle;
    @Nullable
    private GetFilteredFeedService.FeedExtraInfo mFilteredFeedExtraInfo;

    /** The feed's own id (tag, brand...), handed to {@link #loadProducts}. */
    @Nullable
    public String getMainRequestId() {
        return null;
    }

    /** Loads the page from the offset; the reply goes to {@link #handleLoadingSuccess} with the request id. */
    public abstract void loadProducts(int requestId, @Nullable String mainRequestId, int offset);

    @NonNull
    public abstract DataMode getDataMode();

    public boolean isFeedFilterable() {
        return false;
    }

    public boolean canShowFeedCategories() {
        return false;
    }

    public boolean canFeedViewPullToRefresh() {
        return true;
    }

    /** The extras of the product page a tile opens. */
    public void addProductDetailsIntentExtras(@NonNull Intent intent) {
        intent.putExtra("ArgExtraFeedDataMode", getDataMode().name());
        intent.putExtra("ArgExtraSource", getSource());
    }

    /** Where the product pages opened from this feed say their add-to-cart came from. */
    @NonNull
    public Source getSource() {
        return Source.DEFAULT;
    }

    /** Once the first page is in: the feed's title in the action bar; subclasses add their headers. */
    public void updateHeaderViews(@Nullable String feedTitle, @Nullable GetFilteredFeedService.FeedExtraInfo filteredFeedExtraInfo,
            @Nullable ProductSearchService.FeedExtraInfo searchExtraInfo) {
        ActionBarManager actionBarManager = getBaseActivity() != null ? getBaseActivity().getActionBarManager() : null;
        if (feedTitle != null && actionBarManager != null) {
            actionBarManager.setTitle(feedTitle);
        }
    }

    /** The floating footer shows while the feed scrolls up and hides while it scrolls down. */
    public void showTabArea(boolean animated) {
        mFloatingFooter.setVisibility(View.VISIBLE);
    }

    public void hideTabArea(boolean animated) {
        mFloatingFooter.setVisibility(View.GONE);
    }

    public void addFloatingFooter(@NonNull View footer) {
        mFloatingFooter.addView(footer);
    }

    @Override
    public int getLoadingContentLayoutResourceId() {
        return R.layout.product_feed_fragment;
    }

    @Override
    public void initializeLoadingContentView(@NonNull View view) {
        mFloatingFooter = view.findViewById(R.id.product_feed_fragment_floating_footer);
        RecyclerView recycler = view.findViewById(R.id.product_feed_fragment_recycler);
        mAdapter = new FeedAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), FeedExtensions.INSTANCE.getColumnCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.isHeader(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    hideTabArea(true);
                } else if (dy < 0) {
                    showTabArea(true);
                }
                if (layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 6) {
                    loadNextPage();
                }
            }
        });
    }

    @Override
    public void handleReload() {
        mRequestId++;
        mNextOffset = 0;
        mLoading = false;
        if (mAdapter != null) {
            mAdapter.clearProducts();
        }
        loadNextPage();
    }

    private void loadNextPage() {
        LoadingPageView loadingPageView = getLoadingPageView();
        if (mLoading || (loadingPageView != null && loadingPageView.getNoMoreItems())) {
            return;
        }
        mLoading = true;
        loadProducts(mRequestId, getMainRequestId(), mNextOffset);
    }

    /** What the loads say about the whole feed, for its headers. */
    public void setFeedExtraInfo(@Nullable String feedTitle, @Nullable GetFilteredFeedService.FeedExtraInfo filteredFeedExtraInfo) {
        mFeedTitle = feedTitle;
        mFilteredFeedExtraInfo = filteredFeedExtraInfo;
    }

    public void handleLoadingSuccess(int requestId, @NonNull List<WishProduct> products, int nextOffset, boolean noMoreItems) {
        LoadingPageView loadingPageView = getLoadingPageView();
        if (requestId != mRequestId || mAdapter == null || loadingPageView == null) {
            return;
        }
        mLoading = false;
        mNextOffset = nextOffset;
        if (!mHeadersUpdated) {
            mHeadersUpdated = true;
            updateHeaderViews(mFeedTitle, mFilteredFeedExtraInfo, null);
        }
        mAdapter.addProducts(products);
        loadingPageView.markLoadingComplete();
        if (noMoreItems) {
            loadingPageView.markNoMoreItems();
        }
    }

    public void handleLoadingErrored(int requestId) {
        LoadingPageView loadingPageView = getLoadingPageView();
        if (requestId == mRequestId && loadingPageView != null) {
            mLoading = false;
            loadingPageView.markLoadingErrored();
        }
    }

    @Override
    public boolean hasItems() {
        return mAdapter != null && mAdapter.mProducts.size() > 0;
    }

    @Override
    public boolean canPullToRefresh() {
        return canFeedViewPullToRefresh();
    }

    private void openProduct(@NonNull WishProduct product) {
        Intent intent = DeepLinkManager.getIntent(
                new DeepLink(WishApplication.getDeepLinkProtocol() + "://c/" + product.getProductId()), true, null);
        addProductDetailsIntentExtras(intent);
        startActivity(intent);
    }

    /** This feed has no tabs: a tab asked for is opened on the home screen. */
    @Override
    public boolean hasTab(@NonNull String route) {
        return false;
    }

    @Override
    public boolean setSelectedTab(@NonNull String route) {
        withActivity(activity -> DeepLinkManager.processDeepLink(activity,
                new DeepLink(WishApplication.getDeepLinkProtocol() + "://home?category_id=" + route)));
        return true;
    }

    @Override
    public void releaseImages() {
    }

    @Override
    public void restoreImages() {
    }

    /** The feed's headers, then its product tiles. */
    public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<View> mHeaders = new ArrayList<>();
        private final List<WishProduct> mProducts = new ArrayList<>();

        public void addCustomHeader(@NonNull View header, int index) {
            mHeaders.add(Math.min(index, mHeaders.size()), header);
            notifyDataSetChanged();
        }

        boolean isHeader(int position) {
            return position < mHeaders.size();
        }

        void addProducts(@NonNull List<WishProduct> products) {
            int start = getItemCount();
            mProducts.addAll(products);
            notifyItemRangeInserted(start, products.size());
        }

        void clearProducts() {
            mProducts.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // each header is its own view type: its identity
            return isHeader(position) ? System.identityHashCode(mHeaders.get(position)) | 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new ProductFeedTileView(parent.getContext());
            for (View header : mHeaders) {
                if ((System.identityHashCode(header) | 1) == viewType) {
                    view = header;
                }
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof ProductFeedTileView) {
                WishProduct product = mProducts.get(position - mHeaders.size());
                ProductFeedTileView tile = (ProductFeedTileView) holder.itemView;
                tile.setProduct(product);
                tile.setPosition(position - mHeaders.size());
                tile.setOnClickListener(view -> openProduct(product));
            }
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + mProducts.size();
        }
    }
}
