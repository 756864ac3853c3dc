/*
 * Shows a level-up dialog with two coin views, one filled to the earlier progress and one to the
 * current progress, plus a server-supplied title and message. getContentView inflates the layout
 * and caches its views, so setup works only after the content view exists; RewardsServiceFragment
 * ensures this by flushing pending fragment transactions before calling setup. The done button
 * reports an empty selection through the base dialog and then hides the keyboard.
 */
package com.dorrenia.wish.activity.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrenia.wish.R;
import com.dorrenia.wish.api.model.WishUserRewardSummary;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.RewardCoinView;
import com.dorrenia.wish.util.KeyboardUtil;

public class RewardsLevelUpDialogFragment extends BaseDialogFragment {


    /**
     * These view references are null until getContentView runs, so nothing else here may touch
     * them earlier.
     */
    private ThemedButton mDoneButton;
    private RewardCoinView mPreviousLevel;
    private RewardCoinView mNextLevel;
    private ThemedTextView mRewardsModalTitle;
    private ThemedTextView mRewardsModalMessage;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rewards_level_up_dialog_fragment, container, false);
        mDoneButton = (ThemedButton) view.findViewById(R.id.rewards_level_up_dialog_fragment_done_button);
        mPreviousLevel = (RewardCoinView) view.findViewById(R.id.rewards_level_up_dialog_fragment_previous_level);
        mNextLevel = (RewardCoinView) view.findViewById(R.id.rewards_level_up_dialog_fragment_next_level);
        mRewardsModalTitle = (ThemedTextView) view.findViewById(R.id.rewards_level_up_dialog_fragment_title);
        mRewardsModalMessage = (ThemedTextView) view.findViewById(R.id.rewards_level_up_dialog_fragment_message);

        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is reported before the keyboard is hidden.
                handleDone();
                KeyboardUtil.hideKeyboard(RewardsLevelUpDialogFragment.this);
            }
        });

        return view;
    }

    /**
     * Fills the left coin from the previously viewed level and fraction and the right coin from
     * the current ones, passing the same fixed 70 to both coin views; it needs the views from
     * getContentView, so it must not be called before that.
     */
    public void setup(WishUserRewardSummary userRewardLevel) {
        mPreviousLevel.fillUpCoin(userRewardLevel.getPreviousFillUpPercentage(), 70, userRewardLevel.getPreviouslyViewedLevel());
        mNextLevel.fillUpCoin(userRewardLevel.getFillUpPercentage(), 70, userRewardLevel.getLevel());
        mRewardsModalMessage.setText(userRewardLevel.getLevelUpMsg());
        mRewardsModalTitle.setText(userRewardLevel.getLevelUpTitle());
    }

    private void handleDone() {
        // Ends the dialog through the base class's selection path with no extra data, so listeners
        // get no payload for this button.
        makeSelection(null);
    }


}
