package com.dorrenia.wish.activity.managepayments;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.api.model.WishCreditCardInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.api.service.standalone.GetCartService;
import com.dorrenia.wish.api.service.standalone.SetDefaultCreditCardService;

import java.util.Collections;

public class ManagePaymentsActivity extends FullScreenActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new ManagePaymentsFragment();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.payment_methods);
    }

    public static class ManagePaymentsFragment extends UiFragment<ManagePaymentsActivity> {
        private final GetCartService mGetCartService = new GetCartService();
        private final SetDefaultCreditCardService mSetDefaultService = new SetDefaultCreditCardService();

        @Override
        public int getLayoutResourceId() {
            return R.layout.manage_payments;
        }

        @Override
        public void initialize() {
            ManagePaymentsActivity activity = getBaseActivity();
            activity.showLoadingDialog();
            mGetCartService.requestService(null, (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure,
                    repayment, pickupHeader, subscriptionBanner) -> {
                activity.hideLoadingDialog();
                showCards(billingInfo);
            }, message -> {
                activity.hideLoadingDialog();
                activity.showErrorDialog(message);
            });
        }

        private void showCards(@Nullable WishUserBillingInfo billingInfo) {
            ManagePaymentsActivity activity = getBaseActivity();
            boolean selectPrimary = activity.getIntent().getBooleanExtra("ExtraSelectPrimaryOption", false);
            LinearLayout list = findViewById(R.id.manage_payments_list);
            for (WishCreditCardInfo card : billingInfo != null ? billingInfo.getCreditCards()
                    : Collections.<WishCreditCardInfo>emptyList()) {
                TextView row = new TextView(activity);
                row.setText(getString(card.isDefault() ? R.string.saved_card_primary : R.string.saved_card,
                        card.getCardType().toString(), card.getLastFourDigits()));
                if (selectPrimary) {
                    row.setOnClickListener(v -> {
                        activity.showLoadingDialog();
                        mSetDefaultService.requestService(card.getId(), () -> {
                            activity.hideLoadingDialog();
                            activity.setResult(Activity.RESULT_OK);
                            activity.finishActivity();
                        }, message -> {
                            activity.hideLoadingDialog();
                            activity.showErrorDialog(message);
                        });
                    });
                }
                list.addView(row);
            }
            this.<TextView>findViewById(R.id.manage_payments_empty)
                    .setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onDestroy() {
            mGetCartService.cancelAllRequests();
            mSetDefaultService.cancelAllRequests();
            super.onDestroy();
        }

        @Override
        public void releaseImages() {
        }

        @Override
        public void restoreImages() {
        }
    }
}
