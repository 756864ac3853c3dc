/*
 * Shows a payment-method banner image on the product page, and only when the config data center
 * reports a Klarna country code. Otherwise the view is set to GONE. createView() applies layout
 * params first and then setup(), which relies on those params to set the banner height. It sizes
 * the image from the screen width once an activity is available.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.api.datacenter.ConfigDataCenter;
import com.dorrenia.wish.api.model.WishImage;
import com.dorrenia.wish.payments.processing.KlarnaPaymentProcessor;
import com.dorrenia.wish.ui.image.NetworkImageView;

public class KlarnaOverview extends NetworkImageView {

    @NonNull
    public static View createView(@NonNull Context context,
                                  @NonNull ProductDetailsFragment fragment) {
        // The order matters because setup() writes getLayoutParams().height, which is non-null
        // only after setDefaultAttributes() has run.
        KlarnaOverview klarnaOverview = new KlarnaOverview(context);
        klarnaOverview.setDefaultAttributes(context);
        klarnaOverview.setup(fragment);
        return klarnaOverview;
    }

    public KlarnaOverview(@NonNull Context context) {
        super(context);
    }

    private void setDefaultAttributes(@NonNull Context context) {
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins apply on the left, right and top only; the bottom margin is zero.
        params.setMargins(
                context.getResources().getDimensionPixelSize(R.dimen.product_details_fragment_klarna_image_margin_left_right),
                context.getResources().getDimensionPixelSize(R.dimen.product_details_fragment_klarna_image_margin_top),
                context.getResources().getDimensionPixelSize(R.dimen.product_details_fragment_klarna_image_margin_left_right),
                0);
        params.gravity = Gravity.TOP;
        setPadding(context.getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                0,
                context.getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                0);

        setLayoutParams(params);
    }

    public void setup(@NonNull ProductDetailsFragment fragment) {
        if (ConfigDataCenter.getInstance().getKlarnaCountryCode() != null) {
            // The sizing runs through withActivity because it needs the activity's WindowManager
            // and resources.
            fragment.withActivity(new BaseFragment.ActivityTask<ProductDetailsActivity>() {
                @Override
                public void performTask(@NonNull ProductDetailsActivity activity) {
                    setScaleType(ImageView.ScaleType.FIT_CENTER);

                    final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    final int screenWidth = windowManager.getDefaultDisplay().getWidth();
                    // For example, a screen 1080 px wide with a screen_padding of 48 px gives
                    // desiredWidth = 1080 − 96 = 984, and the height becomes (int)(984 × 0.19) =
                    // 186, since the cast truncates 186.96.
                    final int desiredWidth = screenWidth - 2 * activity.getResources().getDimensionPixelOffset(R.dimen.screen_padding);
                    // Banner height is a fixed fraction of its width
                    getLayoutParams().height = (int) (desiredWidth * .19);

                    // The image URL is requested for the computed width, so the fetched image
                    // matches the space the banner takes.
                    setImage(new WishImage(KlarnaPaymentProcessor.getPaymentMethodImageUrl(desiredWidth)));
                }
            });
        } else {
            setVisibility(View.GONE);
        }
    }
}
