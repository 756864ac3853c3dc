/*
 * Runs the mystery box claim flow for the signup free-gift screen as a service fragment with no UI
 * of its own. beginItemClaim fetches the product, and showAddToCart stores it as the selection and
 * opens a variation picker. The chosen option and variation go to claimMysteryBoxItem, whose
 * response either closes the activity with an added-to-cart result or updates the shared
 * mSignupFreeGiftCart and mCartContext before moving to the shipping view. The abandon dialog
 * takes its text from the UI fragment's free-gift data and can reopen the picker with mProduct.
 * Both services are created in initializeServices and cancelled in cancelAllRequests, so the
 * request methods depend on initializeServices having run.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate;
import com.dorrenia.wish.activity.signup.freegift.SignupFreeGiftServiceFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishSignupFreeGifts;
import com.dorrenia.wish.api.model.WishSignupFreeGiftsModalSpec;
import com.dorrenia.wish.api.service.standalone.ClaimMysteryBoxService;
import com.dorrenia.wish.api.service.standalone.GetMysteryBoxProductService;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.util.IntentUtil;

import java.util.ArrayList;

/**
 * Typed to MysteryBoxActivity, so activity callbacks here can use mystery-box-specific calls such
 * as isReturningUserFreeGift.
 */
public class MysteryBoxServiceFragment extends SignupFreeGiftServiceFragment<MysteryBoxActivity> {
    private ClaimMysteryBoxService mClaimMysteryBoxService;
    private GetMysteryBoxProductService mGetMysteryBoxProductService;

    @Override
    protected void initializeServices() {
        // The parent sets up its own services first, so the inherited free-gift requests are
        // available alongside the two created here.
        super.initializeServices();
        mClaimMysteryBoxService = new ClaimMysteryBoxService();
        mGetMysteryBoxProductService = new GetMysteryBoxProductService();
    }

    @Override
    protected void cancelAllRequests() {
        super.cancelAllRequests();
        // Cancels the two mystery-box services after the parent's requests, so none of their
        // callbacks touch the screen after teardown; both fields exist only once
        // initializeServices has run.
        mClaimMysteryBoxService.cancelAllRequests();
        mGetMysteryBoxProductService.cancelAllRequests();
    }

    /**
     * Begin claiming an item on this screen. Logically this translates to first retrieving some
     * extra information about the mystery box item, then showing an add-to-cart dialog before
     * processing the claim request with the server.
     */
    public void beginItemClaim(@NonNull String mysteryBoxProductId) {
        // The spinner goes up before the request, and both the success and the error callback take
        // it down.
        showLoadingSpinner();
        mGetMysteryBoxProductService.requestService(mysteryBoxProductId,
                product -> {
                    hideLoadingSpinner();
                    showAddToCart(product);
                },
                error -> {
                    hideLoadingSpinner();
                    // A failed product fetch passes null, so showErrorMessage decides which
                    // message to display.
                    showErrorMessage(null);
                });
    }

    @Override
    public void showAddToCart(@NonNull WishProduct product) {
        // The product is stored before, and apart from, the activity task, because the abandon
        // dialog and the claim response read mProduct later.
        setSelectedProduct(product);
        withActivity(baseActivity -> {
            baseActivity.hideLoadingDialog();
            MysteryBoxActivity mysteryBoxActivity = (MysteryBoxActivity) baseActivity;
            // The returning-user flag is read once, when the picker opens, and the selection
            // callback carries that value into the claim.
            final boolean isReturningUser = mysteryBoxActivity.isReturningUserFreeGift();
            WishAnalyticsLogger.trackFirstLoginSessionEvent(
                    WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_FIRST_FREE_GIFT_VARIATION_MODAL);
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_FREE_GIFT_ADD_TO_CART_MODAL.log();
            AddToCartFlowDelegate.retrieveSelection(baseActivity, product, Source.MYSTERY_BOX, new AddToCartFlowDelegate.AddToCartCallback() {
                @Override
                public void onSelection(@NonNull String optionId, @NonNull String variationId, int quantity) {
                    // Quantity is dropped, because the claim request carries only the option id,
                    // the variation id and the returning-user flag.
                    claimMysteryBoxItem(optionId, variationId, isReturningUser);
                }

                // Dismissing the picker leaves the screen as it is and sends no claim.
                @Override
                public void onCancel() {
                }
            });
        });
    }

    public void showMysteryBoxAbandonDialog() {
        // Defaults to false, so choosing Stay only closes the dialog and does not reopen the
        // add-to-cart picker.
        showMysteryBoxAbandonDialog(false);
    }

    public void showMysteryBoxAbandonDialog(boolean onAddToCartStep) {
        withUiFragment(new BaseFragment.UiTask<MysteryBoxActivity, MysteryBoxFragment>() {
            @Override
            public void performTask(@NonNull MysteryBoxActivity baseActivity, @NonNull MysteryBoxFragment uiFragment) {
                WishSignupFreeGifts cart = uiFragment.getFreeGifts();
                // With no free-gift data, or no abandon info in it, no dialog is shown and the
                // user stays on the current step.
                if (cart != null && cart.hasAbandonInfo()) {
                    WishSignupFreeGiftsModalSpec abandonInfo = cart.getAbandonInfo();
                    ArrayList<MultiButtonDialogChoice> choices = new ArrayList<>();
                    // 1 = stay, 2 = leave
                    choices.add(new MultiButtonDialogChoice(1,
                            abandonInfo.getActionButtonText(),
                            R.color.white,
                            R.drawable.mystery_box_button_selector,
                            MultiButtonDialogChoice.BackgroundType.DRAWABLE,
                            MultiButtonDialogChoice.ChoiceType.DEFAULT));
                    // Choice 2 is the leave option, drawn as gray text with no background, while
                    // choice 1 uses the filled mystery box button.
                    choices.add(new MultiButtonDialogChoice(2,
                            abandonInfo.getCancelButtonText(),
                            R.color.gray3,
                            0,
                            MultiButtonDialogChoice.BackgroundType.NONE,
                            MultiButtonDialogChoice.ChoiceType.TEXT_ONLY));

                    MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder builder =
                            new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder();
                    builder.setTitle(abandonInfo.getTitle());
                    builder.setSubTitle(abandonInfo.getMessage());
                    // The image is null when no product has been selected yet, for example when
                    // the dialog opens before any claim began.
                    builder.setWishImage(mProduct == null ? null : mProduct.getImage());
                    builder.hideXButton();
                    // Without the X button and with cancel disabled, the user has to pick one of
                    // the two buttons, so onCancel is not the expected exit.
                    builder.setCancelable(false);
                    builder.setButtons(choices);

                    baseActivity.startDialog(builder.build(), new BaseDialogFragment.BaseDialogCallback() {

                        @Override
                        public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                            // Do nothing
                        }

                        @Override
                        public void onSelection(@NonNull BaseDialogFragment dialogFragment, int choiceId,
                                                @Nullable Bundle bonusInfo) {
                            // Leaving logs the general leave event, plus a returning-user event
                            // when it applies, and then finishes the activity with no result set
                            // here.
                            if (choiceId == 2) {
                                if (baseActivity.isReturningUserFreeGift()) {
                                    WishAnalyticsLogger.WishAnalyticsEvent.
                                            CLICK_MYSTERY_BOX_CONFIRM_CLOSE_MODAL_LEAVE_RETURN_USER.log();
                                }
                                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MYSTERY_BOX_CONFIRM_CLOSE_MODAL_LEAVE.log();
                                baseActivity.finishActivity();
                            } else if (choiceId == 1) {
                                if (baseActivity.isReturningUserFreeGift()) {
                                    WishAnalyticsLogger.WishAnalyticsEvent.
                                            CLICK_MYSTERY_BOX_CONFIRM_CLOSE_MODAL_STAY_RETURN_USER.log();
                                }
                                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MYSTERY_BOX_CONFIRM_CLOSE_MODAL_STAY.log();
                                // Only when the dialog was opened from the add-to-cart step does
                                // Stay reopen the picker for mProduct; from other steps it just
                                // closes the dialog.
                                if (onAddToCartStep) {
                                    showAddToCart(mProduct);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /** Dispatch request against server to claim the given mystery box item. */
    public void claimMysteryBoxItem(@Nullable String optionId, @Nullable String variationId, boolean isReturningUser) {
        showLoadingSpinner();
        // A null or empty id is logged as a non-fatal error and shows the generic error message
        // without sending any request to the server.
        if (TextUtils.isEmpty(optionId) || TextUtils.isEmpty(variationId)) {
            WishCrashLogger.INSTANCE.logNonFatal(new Exception(
                    "Error claiming mystery box item!" +
                            "\n\tproductId: " + optionId +
                            "\n\tvariationId: " + variationId));
            hideLoadingSpinner();
            showErrorMessage(null);
            return;
        }
        mClaimMysteryBoxService.requestService(isReturningUser, optionId, variationId,
                response -> {
                    // The add-to-cart-only path needs a modal spec; a response flagged
                    // add-to-cart-only but without a modal falls through to the shipping path.
                    if (response.addToCartOnly() && response.getAddedToCartModal() != null) {
                        // The spinner is not hidden on this path because the activity is finished
                        // right after.
                        showAddedToCartDialogAndFinish(response.getAddedToCartModal(), mProduct);
                    } else {
                        hideLoadingSpinner();
                        mSignupFreeGiftCart = response;
                        // Replaces only the cart and passes back the context's existing shipping
                        // and billing info unchanged.
                        mCartContext.updateData(response.getCart(), mCartContext.getShippingInfo(), mCartContext.getUserBillingInfo(), true);
                        showShippingView(response);
                    }
                },
                errorMessage -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                });
    }

    private void showAddedToCartDialogAndFinish(@NonNull WishSignupFreeGiftsModalSpec modalSpec, @NonNull WishProduct selectedProduct) {
        withActivity(baseActivity -> {
            Intent resultIntent = new Intent();
            // The modal spec and the selected product are returned to the caller as extras on the
            // RESULT_OK intent.
            resultIntent.putExtra("ExtraGiftAddedToCartSpec", modalSpec);
            // The product goes through IntentUtil's large-parcelable helper rather than a plain
            // putExtra.
            IntentUtil.putLargeParcelableExtra(resultIntent, "ExtraGiftAddedProduct", selectedProduct);
            baseActivity.setResult(Activity.RESULT_OK, resultIntent);
            baseActivity.finishActivity();
        });
    }

    @Override
    public void showOrderConfirmedActivity(@NonNull String orderId, @NonNull String groupId) {
        withActivity(baseActivity -> {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_PURCHASE_COMPLETE_PAGE.log();
            Intent result = new Intent();
            // The result carries the shipping info from mCartContext; orderId and groupId are not
            // put into the intent.
            result.putExtra("ExtraOrderConfirmedShippingInfo", mCartContext.getShippingInfo());
            baseActivity.setResult(Activity.RESULT_OK, result);
            baseActivity.finishActivity();
        });
    }

    @Override
    public boolean couldLeadToOrderConfirmationPage() {
        // The mystery box flow always reports that it can end on the order confirmation page.
        return true;
    }
}
