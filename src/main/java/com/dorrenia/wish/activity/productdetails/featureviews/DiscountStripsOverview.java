/*
 * Lists a product's promotion stripes as vertically stacked DiscountStripeViews separated by a
 * transparent divider. createView applies layout defaults and then setup, which adds one stripe
 * per spec. When the product carries a subscription action-lock dialog spec, tapping a stripe
 * opens the locked-action bottom sheet.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.DiscountStripeView;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec;
import com.dorrenia.wish.activity.subscription.actionlocking.SubscriptionActionLockedBottomSheet;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishPromotionProductDetailsStripeSpec;
import com.dorrenia.wish.dialog.addtocart.Source;

import java.util.ArrayList;

public class DiscountStripsOverview extends LinearLayout {
    @NonNull
    public static View createView(
            @NonNull final Context context,
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product
    ) {
        final DiscountStripsOverview view = new DiscountStripsOverview(context);
        view.setDefaultAttributes(context);
        view.setup(fragment, product);
        return view;
    }

    public DiscountStripsOverview(@NonNull Context context) {
        super(context);
    }

    private void setDefaultAttributes(@NonNull Context context) {
        final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;

        this.setPadding(context.getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                0,
                context.getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                context.getResources().getDimensionPixelSize(R.dimen.double_screen_padding));
        // The divider is drawn only between children (SHOW_DIVIDER_MIDDLE), spacing the stripes
        // apart with none before the first or after the last.
        this.setDividerDrawable(context.getResources().getDrawable(R.drawable.transparent_eight_divider));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        this.setLayoutParams(params);
    }

    public void setup(
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product
    ) {
        // A non-commerce product returns before any visibility change, leaving the view at its
        // default visibility with no children.
        if (!product.isCommerceProduct()) {
            return;
        }

        ArrayList<WishPromotionProductDetailsStripeSpec> specs = product.getPromotionProductDetailsStripeSpecs();
        // Hidden when there are no specs, or when the fragment's source is an auction even if
        // specs exist.
        if (specs == null || specs.isEmpty() || fragment.getSource() == Source.AUCTION) {
            setVisibility(View.GONE);
            return;
        }

        // Stripes are added in list order, one per spec, and each receives the same subscription
        // dialog spec.
        for (WishPromotionProductDetailsStripeSpec spec : specs) {
            DiscountStripeView discountStripeView = new DiscountStripeView(getContext());
            discountStripeView.setup(spec);
            addDialogListenerIfNecessary(discountStripeView, product.getSubscriptionDialogSpec());
            addView(discountStripeView);
        }
    }

    private void addDialogListenerIfNecessary(
            @NonNull final DiscountStripeView discountStripeView,
            @Nullable final SubscriptionActionLockDialogSpec spec
    ) {
        // Without a dialog spec no click listener is set, so the stripe gets no tap handling here.
        if (spec == null) {
            return;
        }

        discountStripeView.setOnClickListener(v -> {
            final Context context = getContext();
            // Returns without showing anything if there is no context at tap time, since the sheet
            // is created from it.
            if (context == null) {
                return;
            }

            // A new bottom sheet is built on each tap from the captured spec and the fixed string
            // passed as the third argument.
            final SubscriptionActionLockedBottomSheet bottomSheet = SubscriptionActionLockedBottomSheet.Companion.create(
                    context,
                    spec,
                    "lqd_add_to_cart"
            );
            bottomSheet.show();
        });
    }
}
