package com.dorrenia.wish.activity.commercecash;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.api.service.standalone.GetCommerceCashBalanceService;

public class CommerceCashActivity extends FullScreenActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new CommerceCashFragment();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.wish_cash);
    }

    public static class CommerceCashFragment extends UiFragment<CommerceCashActivity> {
        private final GetCommerceCashBalanceService mService = new GetCommerceCashBalanceService();

        @Override
        public int getLayoutResourceId() {
            return R.layout.commerce_cash;
        }

        @Override
        public void initialize() {
            CommerceCashActivity activity = getBaseActivity();
            activity.showLoadingDialog();
            mService.requestService(balance -> {
                activity.hideLoadingDialog();
                this.<TextView>findViewById(R.id.commerce_cash_balance).setText(balance);
            }, message -> {
                activity.hideLoadingDialog();
                activity.showErrorDialog(message);
            });
        }

        @Override
        public void onDestroy() {
            mService.cancelAllRequests();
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
