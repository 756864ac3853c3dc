package com.dorrenia.wish.activity.cart.commercecash;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.cart.CartFragment;
import com.dorrenia.wish.activity.cart.CartServiceFragment;
import com.dorrenia.wish.activity.cart.giftcard.GiftCardDialogFragment;
import com.dorrenia.wish.activity.giftcard.Recipient;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.WishCommerceCashCart;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.GetCartService;
import com.dorrenia.wish.api.service.standalone.GetCommerceCashCartService;

public class CommerceCashCartServiceFragment extends CartServiceFragment {
    public CommerceCashCartServiceFragment() {
        mCartContext = new CommerceCashCartContext();
    }

    @Override
    public void refreshCart(@Nullable GetCartService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        Intent intent = getBaseActivity().getIntent();
        WishCommerceCashCart.CommerceCashCartType type = (WishCommerceCashCart.CommerceCashCartType)
                intent.getSerializableExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_TYPE);
        Recipient recipient = (Recipient) intent.getSerializableExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_RECIPIENT);
        getServiceProvider().get(GetCommerceCashCartService.class).requestService(
                intent.getDoubleExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_AMOUNT, 0),
                intent.getStringExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_PRODUCT_CODE),
                type != null ? type.getValue() : WishCommerceCashCart.CommerceCashCartType.GIFT_CARD.getValue(),
                (recipient != null ? recipient : Recipient.CURRENT_USER).getValue(),
                intent.getStringExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_MESSAGE),
                (cart, billingInfo) -> {
                    handleCartLoaded(cart, null, billingInfo);
                    if (successCallback != null) {
                        successCallback.onSuccess(cart, null, billingInfo, null, null, null, null, null, null);
                    }
                }, errorMessage -> {
                    this.<CartFragment>withUiFragment((activity, uiFragment) -> uiFragment.handleCartLoadError(errorMessage));
                    if (failureCallback != null) {
                        failureCallback.onFailure(errorMessage);
                    }
                });
    }

    /** A paid gift card is emailed to the buyer, who forwards it when it is for someone else. */
    @Override
    public void showOrderConfirmedActivity(@NonNull String transactionId, @NonNull String paymentMode) {
        hideLoadingSpinner();
        String email = ProfileDataCenter.getInstance().getEmail();
        boolean forSomeoneElse = getBaseActivity().getIntent().getSerializableExtra(
                CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_RECIPIENT) == Recipient.DIFFERENT_USER;
        withActivity(activity -> activity.startDialog(GiftCardDialogFragment.Companion.createGiftCardDialogFragment(
                email != null ? email : "", email != null ? email : "", forSomeoneElse)));
    }
}
