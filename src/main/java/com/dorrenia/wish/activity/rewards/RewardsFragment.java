package com.dorrenia.wish.activity.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.api.model.WishRewardItem;
import com.dorrenia.wish.api.model.WishUserRewardSummary;

import java.util.ArrayList;
import java.util.List;

public class RewardsFragment extends UiFragment<RewardsActivity> {
    public enum RewardState {
        AVAILABLE(1), REDEEMED(2);

        private final int mValue;

        RewardState(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    private final List<WishRewardItem> mItems = new ArrayList<>();
    private TextView mSummaryText;
    private TextView mMessageText;
    private RecyclerView mList;
    private int mNextOffset;
    private boolean mNoMoreItems;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.rewards_fragment;
    }

    @Override
    protected void initialize() {
        mSummaryText = findViewById(R.id.rewards_fragment_summary);
        mMessageText = findViewById(R.id.rewards_fragment_message);
        mList = findViewById(R.id.rewards_fragment_list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                WishRewardItem item = mItems.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        getString(R.string.reward_item_points, item.getDescription(), item.getPoints()));
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        });
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findLastVisibleItemPosition() >= mItems.size() - 3) {
                    loadMore();
                }
            }
        });
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                    @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                redeem(viewHolder.getAdapterPosition());
            }
        }).attachToRecyclerView(mList);

        withServiceFragment((RewardsActivity activity, RewardsServiceFragment serviceFragment) -> {
            serviceFragment.getRewardSummaryPageInfo();
            serviceFragment.handleScrollLoad(0, RewardState.AVAILABLE);
        });
    }

    /** Redeems the reward at the position and takes it off the list. */
    public void redeem(int position) {
        WishRewardItem item = mItems.remove(position);
        mList.getAdapter().notifyItemRemoved(position);
        withServiceFragment((RewardsActivity activity, RewardsServiceFragment serviceFragment) ->
                serviceFragment.handleRewardSwiped(item));
    }

    private void loadMore() {
        withServiceFragment((RewardsActivity activity, RewardsServiceFragment serviceFragment) -> {
            if (!mNoMoreItems && !serviceFragment.isLoadingRewards()) {
                serviceFragment.handleScrollLoad(mNextOffset, RewardState.AVAILABLE);
            }
        });
    }

    public void handleRewardSummaryLoadingSuccess(@NonNull WishUserRewardSummary summary) {
        mSummaryText.setText(getString(R.string.rewards_summary, summary.getLevel(), summary.getPoints(),
                summary.getPointsToNextLevel()));
        if (summary.showProgressionPopup()) {
            withServiceFragment((RewardsActivity activity, RewardsServiceFragment serviceFragment) ->
                    serviceFragment.showLevelUpDialog(summary));
        }
    }

    public void handleRewardSummaryLoadingErrored() {
        mMessageText.setText(R.string.error_loading_reward_items);
        mMessageText.setVisibility(View.VISIBLE);
    }

    public void handleLoadingSuccess(@NonNull ArrayList<WishRewardItem> items, boolean noMoreItems, int nextOffset) {
        int start = mItems.size();
        mItems.addAll(items);
        mNoMoreItems = noMoreItems;
        mNextOffset = nextOffset;
        mList.getAdapter().notifyItemRangeInserted(start, items.size());
    }

    @Override
    public void releaseImages() {
    }

    @Override
    public void restoreImages() {
    }
}
