/*
 * Runs the rewards screen's network requests and its dialogs on behalf of RewardsActivity. Three
 * services are created in initializeServices and cancelled together in cancelAllRequests, so both
 * depend on the services being built first. Results reach the screen in two ways: withUiFragment
 * hands data to the RewardsFragment tagged "FragmentTagMainContent", and withActivity starts
 * dialogs on the activity. Reward items load in offset-based pages, the summary load reports
 * either success or failure to the fragment, and redemption is sent without reacting to its
 * result.
 */
package com.dorrenia.wish.activity.rewards;

import android.os.Bundle;

import com.dorrenia.wish.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.api.model.WishRewardItem;
import com.dorrenia.wish.api.model.WishUserRewardSummary;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.GetRewardItemsService;
import com.dorrenia.wish.api.service.standalone.GetRewardSummaryService;
import com.dorrenia.wish.api.service.standalone.RedeemRewardService;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.dialog.prompt.PromptDialogFragment;

import java.util.ArrayList;

public class RewardsServiceFragment extends ServiceFragment<RewardsActivity> {
    /**
     * Page size for handleScrollLoad; each call asks for up to this many items starting at the
     * given offset.
     */
    private static final int REQUEST_ITEM_COUNT = 20;

    /**
     * These are created in initializeServices and stay null before it, so the request methods and
     * cancelAllRequests need that step to have run.
     */
    private GetRewardSummaryService mGetRewardSummaryService;
    private GetRewardItemsService mGetRewardItemsService;
    private RedeemRewardService mRedeemRewardService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeServices() {
        super.initializeServices();
        mGetRewardItemsService = new GetRewardItemsService();
        mGetRewardSummaryService = new GetRewardSummaryService();
        mRedeemRewardService = new RedeemRewardService();
    }

    /**
     * Cancels the parent's requests, then each of the three services, so no callback from this
     * screen fires after cancellation.
     */
    @Override
    protected void cancelAllRequests() {
        super.cancelAllRequests();
        mGetRewardItemsService.cancelAllRequests();
        mGetRewardSummaryService.cancelAllRequests();
        mRedeemRewardService.cancelAllRequests();
    }

    /**
     * Loads the summary and passes it to the main-content RewardsFragment; on failure it shows an
     * error dialog and tells that fragment the load failed.
     */
    public void getRewardSummaryPageInfo() {
        mGetRewardSummaryService.requestService(true, new GetRewardSummaryService.SuccessCallback() {
            @Override
            public void onSuccess(final WishUserRewardSummary userRewardSummary) {
                withUiFragment(new BaseFragment.UiTask<BaseActivity, RewardsFragment>() {
                    @Override
                    public void performTask(BaseActivity baseActivity, RewardsFragment uiFragment) {
                        uiFragment.handleRewardSummaryLoadingSuccess(userRewardSummary);
                    }
                }, "FragmentTagMainContent");
            }
        }, new ApiService.DefaultFailureCallback() {
            @Override
            public void onFailure(String errorMessage) {
                // If the server gave no message, the local reward-loading error string is used
                // instead, so the dialog always has text; for example, a null errorMessage shows
                // R.string.error_loading_reward_items.
                final String message = errorMessage != null ? errorMessage : getString(R.string.error_loading_reward_items);
                withUiFragment(new BaseFragment.UiTask<BaseActivity, RewardsFragment>() {
                    @Override
                    public void performTask(BaseActivity baseActivity, RewardsFragment uiFragment) {
                        // The error dialog is started before the fragment is told about the
                        // failure.
                        baseActivity.startDialog(PromptDialogFragment.createErrorDialog(message));
                        uiFragment.handleRewardSummaryLoadingErrored();
                    }
                }, "FragmentTagMainContent");
            }
        });

    }

    /**
     * Sends a redeem request for the swiped item's id and type; any earlier redeem still pending
     * is cancelled first, so only the latest swipe's request is outstanding. Both callbacks are
     * empty, so neither outcome changes the screen.
     */
    public void handleRewardSwiped(final WishRewardItem mWishRewardItem) {
        withActivity(new BaseFragment.ActivityTask<RewardsActivity>() {
            @Override
            public void performTask(RewardsActivity baseActivity) {
                // Cancelling here drops the callbacks of an earlier swipe whose request has not
                // finished.
                mRedeemRewardService.cancelAllRequests();
                mRedeemRewardService.requestService(mWishRewardItem.getRewardId(), mWishRewardItem.getRewardType(),
                    new ApiService.DefaultSuccessCallback() {
                        @Override
                        public void onSuccess() {
                        }
                    }, new ApiService.DefaultFailureCallback() {
                        @Override
                        public void onFailure(String errorMessage) {
                        }
                    });

            }
        });


    }

    /**
     * Requests the next page for the given reward state; for example, currentOffset 40 asks for up
     * to 20 items starting at 40.
     */
    public void handleScrollLoad(final int currentOffset, final RewardsFragment.RewardState rewardState) {
        mGetRewardItemsService.requestService(
                currentOffset,
                REQUEST_ITEM_COUNT,
                rewardState.getValue(),
                new GetRewardItemsService.SuccessCallback() {
                    @Override
                    public void onSuccess(final ArrayList<WishRewardItem> items, final boolean noMoreItems, final int offset) {
                        withUiFragment(new BaseFragment.UiTask<BaseActivity, RewardsFragment>() {
                            @Override
                            public void performTask(BaseActivity baseActivity, RewardsFragment uiFragment) {
                                // The fragment receives the items, the flag saying no more are
                                // available, and the offset reported by the service rather than
                                // currentOffset.
                                uiFragment.handleLoadingSuccess(items, noMoreItems, offset);
                            }
                        }, "FragmentTagMainContent");
                    }
                },
                new ApiService.DefaultFailureCallback() {
                    @Override
                    public void onFailure(String errorMessage) {
                        // Item-load failures go through the plain error dialog with the message as
                        // received.
                        showErrorMessage(errorMessage);
                    }
                });
    }

    public void showErrorMessage(final String errorMessage) {
        withActivity(new BaseFragment.ActivityTask<RewardsActivity>() {
            @Override
            public void performTask(RewardsActivity baseActivity) {
                baseActivity.startDialog(PromptDialogFragment.createErrorDialog(errorMessage));
            }
        });
    }

    /**
     * True while an item page request is in flight, which lets callers check before starting
     * another page load.
     */
    public boolean isLoadingRewards() {
        return mGetRewardItemsService.isPending();
    }

    /**
     * Builds a one-button dialog whose OK choice has id 0 and is drawn white on a gold colour
     * background, with the given title, subtitle and image. Both callbacks are empty, so
     * dismissing or pressing OK only closes it.
     */
    public void showPopupDialog(final String popupTitle, final String secondLineText, final int imageResource, final MultiButtonDialogFragment.ImageSize imageSize ) {
        withActivity(new BaseFragment.ActivityTask<RewardsActivity>() {
            @Override
            public void performTask(RewardsActivity baseActivity) {
                MultiButtonDialogChoice action = new MultiButtonDialogChoice(0,
                        getString(R.string.ok),
                        R.color.white,
                        R.color.gold,
                        MultiButtonDialogChoice.BackgroundType.COLOR,
                        MultiButtonDialogChoice.ChoiceType.DEFAULT);

                ArrayList<MultiButtonDialogChoice> buttonChoices = new ArrayList<MultiButtonDialogChoice>();
                buttonChoices.add(action);

                BaseDialogFragment canellationDialog =
                        new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder<>()
                                .setTitle(popupTitle)
                                .setSubTitle(secondLineText)
                                .setButtons(buttonChoices)
                                .setImageSize(imageSize)
                                .setImageResource(imageResource)
                                .build();
                baseActivity.startDialog(canellationDialog, new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onCancel(BaseDialogFragment dialogFragment) {
                    }

                    @Override
                    public void onSelection(BaseDialogFragment dialogFragment, int id, Bundle params) {
                    }
                });
            }
        });
    }


    /**
     * The dialog is created outside the task and captured by it. executePendingTransactions runs
     * the start transaction at once, so the dialog's content view, and with it the views setup
     * writes into, exists before setup is called.
     */
    public void showLevelUpDialog(WishUserRewardSummary userRewardSummary) {
        RewardsLevelUpDialogFragment dialog = new RewardsLevelUpDialogFragment();
        withActivity(new BaseFragment.ActivityTask<RewardsActivity>() {
            @Override
            public void performTask(RewardsActivity baseActivity) {
                baseActivity.startDialog(dialog);
                baseActivity.getSupportFragmentManager().executePendingTransactions();
                dialog.setup(userRewardSummary);
            }
        });
    }
}
