package com.dorrenia.wish.activity.wishpartner.info;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.api.model.WishPartnerInfoSpec;
import com.dorrenia.wish.api.service.standalone.GetWishPartnerInfoService;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.util.IntentUtil;

public class WishPartnerInfoActivity extends FullScreenActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new InfoFragment();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.wish_partner);
    }

    public static class InfoFragment extends UiFragment<WishPartnerInfoActivity> {
        private final GetWishPartnerInfoService mService = new GetWishPartnerInfoService();

        @Override
        public int getLayoutResourceId() {
            return R.layout.wish_partner_info;
        }

        @Override
        public void initialize() {
            WishPartnerInfoActivity activity = getBaseActivity();
            this.<NetworkImageView>findViewById(R.id.wish_partner_info_image)
                    .setImageUrl(activity.getIntent().getStringExtra("ExtraProductImage"));
            setText(R.id.wish_partner_info_price, activity.getIntent().getStringExtra("ExtraProductPrice"));
            WishPartnerInfoSpec spec = IntentUtil.getLargeParcelableExtra(activity.getIntent(),
                    "ExtraWishPartnerSpecs", WishPartnerInfoSpec.class);
            if (spec != null) {
                show(spec);
            } else {
                activity.showLoadingDialog();
                mService.requestService(false, activity.getIntent().getStringExtra("ExtraProductId"), info -> {
                    activity.hideLoadingDialog();
                    show(info);
                }, message -> {
                    activity.hideLoadingDialog();
                    activity.showErrorDialog(message);
                });
            }
        }

        private void show(@NonNull WishPartnerInfoSpec spec) {
            setText(R.id.wish_partner_info_title, spec.getTitle());
            setText(R.id.wish_partner_info_body, spec.getBody());
            setText(R.id.wish_partner_info_coupon_code, spec.getCouponCode());
            setText(R.id.wish_partner_info_legal, spec.getLegalText());
            TextView share = findViewById(R.id.wish_partner_info_share);
            setText(R.id.wish_partner_info_share, spec.getActionText());
            share.setOnClickListener(v -> startActivity(IntentUtil.getShareIntent(null, spec.getShareMessage())));
        }

        private void setText(int id, @Nullable String text) {
            this.<TextView>findViewById(id).setText(text);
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
