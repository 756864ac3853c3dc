/*
 * Shows the order-confirmed screen as a vertical list of snippets inside a loading UI.
 * handleReload asks the OrderConfirmedServiceFragment to load data, and handleLoadingSuccess or
 * handleLoadingFailure then fills the adapter or marks the loading page errored. On resume it logs
 * the purchase to Facebook and Google Analytics once; a flag kept in saved state stops a recreated
 * fragment from logging it again. Image prefetching follows the restore, release and destroy
 * hooks, and translation votes are forwarded to the service fragment.
 */
package com.dorrenia.wish.activity.orderconfirmed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.LoadingUiFragment;
import com.dorrenia.wish.activity.productdetails.TranslationVoteListener;
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger;
import com.dorrenia.wish.api.model.OfflineCashPaymentDialogContent;
import com.dorrenia.wish.api.model.OrderConfirmedDetailItem;
import com.dorrenia.wish.api.model.OrderConfirmedItemList;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.payments.checkout.OfflineCashOrderConfirmationDialog;
import com.dorrenia.wish.social.facebook.FacebookManager;
import com.dorrenia.wish.ui.recyclerview.adapter.Snippet;
import com.dorrenia.wish.ui.recyclerview.adapter.SnippetAdapter;
import com.dorrenia.wish.ui.recyclerview.itemdecoration.SpacingItemDecoration;

import java.util.List;

public class OrderConfirmedFragment
        extends LoadingUiFragment<OrderConfirmedActivity> implements TranslationVoteListener {
    private ImageHttpPrefetcher mImagePrefetcher;
    private SnippetAdapter<Snippet> mAdapter;
    /**
     * True once the purchase has been logged. It is saved in handleSaveInstanceState and read back
     * in onCreate under the same key.
     */
    private boolean mSentAnalytics;
    /**
     * Kept as a field so the removal callback can delete from the same list the adapter was given.
     */
    private List<Snippet> mSnippetList;

    public OrderConfirmedFragment() {
        mImagePrefetcher = new ImageHttpPrefetcher();
        mAdapter = new SnippetAdapter<>();
        mSnippetList = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without saved state the flag keeps its default of false, so a fresh fragment logs the
        // purchase on its first resume.
        if (savedInstanceState != null) {
            mSentAnalytics = savedInstanceState.getBoolean("SavedStateSentAnalytics");
        }
    }

    @Override
    public int getLoadingContentLayoutResourceId() {
        return R.layout.order_confirmed_v2_fragment;
    }

    @Override
    public void initializeLoadingContentView(@NonNull View container) {
        RecyclerView recyclerView = container.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Adds six_padding of space below each item, except the last one because of excludeLast.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                0, 0,
                0, getResources().getDimensionPixelSize(R.dimen.six_padding));
        itemDecoration.excludeLast(true);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setBackgroundColor(WishApplication.getInstance().getResources().getColor(R.color.gray7));

        getBaseActivity().getActionBarManager().setTitle(getResources().getString(R.string.order_confirmed));
    }

    @Override
    protected void handleResume() {
        super.handleResume();

        // Starts loading when no load has completed yet, including the first resume.
        if (!getLoadingPageView().isLoadingComplete()) {
            getLoadingPageView().reload();
        }

        if (!mSentAnalytics) {
            // The flag is set before the task runs, so the purchase is not logged a second time on
            // later resumes.
            mSentAnalytics = true;
            withActivity(new BaseFragment.ActivityTask<OrderConfirmedActivity>() {
                @Override
                public void performTask(@NonNull OrderConfirmedActivity activity) {
                    FacebookManager.getInstance().logPurchase(
                            activity.getTransactionCartAmount(),
                            activity.getTransactionCurrencyCode(),
                            activity.getTransactionCartItemIds());
                    GoogleAnalyticsLogger.getInstance().logPurchase(
                            activity.getTransactionId(),
                            activity.getTransactionCartAmount(),
                            activity.getTransactionCurrencyCode());
                }
            });
        }
    }

    @Override
    public void handleReload() {
        withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, OrderConfirmedServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity baseActivity,
                                    @NonNull OrderConfirmedServiceFragment serviceFragment) {
                serviceFragment.loadData();
            }
        });
    }

    public void handleLoadingSuccess(@NonNull OrderConfirmedItemList itemList) {
        // The callback removes the snippet at the given position from the list and notifies the
        // adapter, so the RecyclerView animates only that row away.
        mSnippetList = OrderConfirmedTransformer.transformList(mImagePrefetcher, itemList, this, position -> {
            mSnippetList.remove(position);
            mAdapter.notifyItemRemoved(position);
        });
        mAdapter.setValues(mSnippetList);

        getLoadingPageView().markLoadingComplete();

        // When a detail item is found, its order status replaces the default title set in
        // initializeLoadingContentView.
        OrderConfirmedDetailItem orderConfirmedDetailItem = OrderConfirmedTransformer.findOrderConfirmedDetailItem(itemList);
        if (orderConfirmedDetailItem != null) {
            if (orderConfirmedDetailItem.getOrderStatus() != null) {
                getBaseActivity().getActionBarManager().setTitle(orderConfirmedDetailItem.getOrderStatus());
            }

            // For a commerce-loan order, the activity returns RESULT_OK with "ExtraRequiresReload"
            // set to true.
            if (orderConfirmedDetailItem.getCommerceLoanOriginalTransactionId() != null) {
                Intent intent = new Intent();
                intent.putExtra("ExtraRequiresReload", true);
                getBaseActivity().setResult(Activity.RESULT_OK, intent);
            }
        }

        OfflineCashPaymentDialogContent offlineCashPaymentDialogContent = itemList.getOfflineCashPaymentDialogContent();
        if (offlineCashPaymentDialogContent != null) {
            OfflineCashOrderConfirmationDialog offlineCashPaymentDialog =
                    OfflineCashOrderConfirmationDialog.newInstance(offlineCashPaymentDialogContent);
            // The offline-cash dialog is started through withActivity once loading has succeeded
            // and the response includes dialog content.
            withActivity(activity -> activity.startDialog(offlineCashPaymentDialog));
        }
    }

    public void handleLoadingFailure() {
        getLoadingPageView().markLoadingErrored();
    }

    @Override
    public boolean hasItems() {
        return mAdapter.getItemCount() > 0;
    }

    @Override
    public boolean canPullToRefresh() {
        // Pull-to-refresh is turned off, so data reloads only through handleResume when no load
        // has completed yet.
        return false;
    }

    @Override
    public void restoreImages() {
        mImagePrefetcher.resumePrefetching();
    }

    @Override
    public void releaseImages() {
        mImagePrefetcher.pausePrefetching();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending image prefetches once the fragment is destroyed.
        mImagePrefetcher.cancelPrefetching();
    }

    @Override
    public void handleSaveInstanceState(@NonNull Bundle outState) {
        super.handleSaveInstanceState(outState);
        outState.putBoolean("SavedStateSentAnalytics", mSentAnalytics);
    }

    @Override
    public void sendTranslationFeedback(@NonNull String originalText, @NonNull String translatedText, @NonNull WishProduct.TranslationVoteType translationVoteType) {
        // Translation feedback goes to the service fragment, which sends it.
        withServiceFragment((BaseActivity baseActivity, OrderConfirmedServiceFragment fragment) -> {
            fragment.sendTranslationFeedback(originalText, translatedText, translationVoteType);
        });
    }
}
