package com.dorrenia.wish.activity.cart.shipping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.service.standalone.GetUserShippingDetailsService;
import com.dorrenia.wish.util.IntentUtil;

public class StandaloneManageAddressesActivity extends FullScreenActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new ManageAddressesFragment();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.shipping_addresses);
    }

    public static class ManageAddressesFragment extends UiFragment<StandaloneManageAddressesActivity> {
        private final GetUserShippingDetailsService mService = new GetUserShippingDetailsService();

        @Override
        public int getLayoutResourceId() {
            return R.layout.manage_addresses;
        }

        @Override
        public void initialize() {
            StandaloneManageAddressesActivity activity = getBaseActivity();
            activity.showLoadingDialog();
            mService.requestService((shippingInfos, message) -> {
                activity.hideLoadingDialog();
                LinearLayout list = findViewById(R.id.manage_addresses_list);
                for (WishShippingInfo address : shippingInfos) {
                    TextView row = new TextView(activity);
                    row.setText(address.getFormattedStreetAddressString(true));
                    row.setOnClickListener(v -> {
                        Intent result = new Intent();
                        result.putExtra("ResultExtraAddressSelected", true);
                        IntentUtil.putParcelableExtra(result, "ResultExtraCurrentShipping", address);
                        activity.setResult(Activity.RESULT_OK, result);
                        activity.finishActivity();
                    });
                    list.addView(row);
                }
                this.<TextView>findViewById(R.id.manage_addresses_empty)
                        .setVisibility(shippingInfos.isEmpty() ? View.VISIBLE : View.GONE);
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
