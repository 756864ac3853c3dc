/*
 * Renders a product's badges as a wrapping flex row on the product details screen, and opens a
 * dialog describing the badges when one is tapped. createView builds the view, applies layout
 * defaults that leave it hidden, then calls setup, which makes it visible only if the product has
 * at least one badge. Experiment flags, read for each badge, decide which badge view class is used
 * and how wide it is. Tapping a badge logs its type and asks the fragment's service fragment to
 * show the full badge list.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.productdetails.ProductDetailsBadgeView;
import com.dorrenia.wish.activity.productdetails.ProductDetailsCompactBadgeView;
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.activity.productdetails.ProductDetailsNewBadgeView;
import com.dorrenia.wish.activity.productdetails.ProductDetailsServiceFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishProductBadge;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BadgesOverview extends FlexboxLayout {
    @NonNull
    public static View createView(
            @NonNull final Context context,
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product
    ) {
        // Order matters: setDefaultAttributes sets the view to GONE and setup switches it to
        // VISIBLE afterwards, so swapping the calls would leave a filled view hidden.
        final BadgesOverview view = new BadgesOverview(context);
        view.setDefaultAttributes(context);
        view.setup(fragment, product);
        return view;
    }

    public BadgesOverview(@NonNull Context context) {
        super(context);
    }

    private void setDefaultAttributes(@NonNull Context context) {
        final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        );

        this.setPadding(
                context.getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                0,
                context.getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                this.getResources().getDimensionPixelSize(R.dimen.eight_padding)
        );
        this.setLayoutParams(params);
        this.setVisibility(View.GONE);
        // WRAP lets badges flow onto further lines when they do not fit the width.
        this.setFlexWrap(FlexWrap.WRAP);
    }

    public void setup(
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final WishProduct product
    ) {

        // The top divider is set before the empty check, so it is applied even when the view then
        // stays hidden.
        if (ExperimentDataCenter.getInstance().shouldShowProductTitleTranslationToggleSection()) {
            this.setDividerDrawable(this.getResources().getDrawable(R.drawable.product_overview_badge_top_divider));
            this.setShowDivider(SHOW_DIVIDER_BEGINNING);
        }

        List<WishProductBadge> badges = product.getProductBadges();

        // Returning here keeps the GONE visibility from setDefaultAttributes, and no badge views
        // are added.
        if (badges.isEmpty()) {
            return;
        }

        this.setVisibility(View.VISIBLE);
        for (WishProductBadge productBadge : badges) {
            // Null entries are skipped without affecting the other badges.
            if (productBadge == null) {
                continue;
            }

            // The new-badge flag wins over the compact-badge flag; when neither is on, the default
            // badge view is used.
            if (ExperimentDataCenter.getInstance().shouldShowNewProductBadge()) {
                ProductDetailsNewBadgeView badgeView = new ProductDetailsNewBadgeView(getContext());
                badgeView.setupBadge(productBadge);

                // With MATCH_PARENT width each badge fills its flex line, so with wrapping every
                // badge takes its own row.
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.MATCH_PARENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = getResources().getDimensionPixelSize(R.dimen.eight_padding);
                params.bottomMargin = this.getResources().getDimensionPixelSize(R.dimen.eight_padding);
                badgeView.setLayoutParams(params);
                // The lambda captures this badge, the product and the fragment, so each tap is
                // logged with the tapped badge's own type.
                badgeView.setOnClickListener(view -> handleBadgeClicked(productBadge, product, fragment));
                addView(badgeView);
            } else if (ExperimentDataCenter.getInstance().shouldShowCompactProductBadge()) {
                ProductDetailsCompactBadgeView badgeView = new ProductDetailsCompactBadgeView(getContext());
                badgeView.setupBadge(productBadge);

                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.MATCH_PARENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = getResources().getDimensionPixelSize(R.dimen.eight_padding);
                params.bottomMargin = this.getResources().getDimensionPixelSize(R.dimen.eight_padding);
                badgeView.setLayoutParams(params);
                badgeView.setOnClickListener(view -> handleBadgeClicked(productBadge, product, fragment));
                addView(badgeView);
            } else {
                ProductDetailsBadgeView badgeView = new ProductDetailsBadgeView(getContext());
                badgeView.setupBadge(productBadge);
                // WRAP_CONTENT width lets several default badges share a line, spaced by the
                // eight_padding right and bottom margins.
                final FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = getResources().getDimensionPixelSize(R.dimen.eight_padding);
                params.bottomMargin = this.getResources().getDimensionPixelSize(R.dimen.eight_padding);
                badgeView.setLayoutParams(params);
                badgeView.setOnClickListener(view -> handleBadgeClicked(productBadge, product, fragment));
                addView(badgeView);
            }
        }
    }

    /**
     * Logs the condensed-badge click with a single badge_type entry holding String.valueOf of the
     * badge type; a type of 3 is logged as "3". It then opens the description for every badge on
     * the product, not only the tapped one.
     */
    private void handleBadgeClicked(
            @NonNull final WishProductBadge productBadge,
            @NonNull final WishProduct product,
            @NonNull final ProductDetailsFragment fragment
    ) {
        final Map<String, String> wishAnalyticsData = new HashMap<>(1);
        wishAnalyticsData.put("badge_type", String.valueOf(productBadge.getType()));
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAIL_CONDENSED_BADGE.log(wishAnalyticsData);
        showFullBadgeDescription(fragment, product.getProductBadges());
    }

    private void showFullBadgeDescription(
            @NonNull final ProductDetailsFragment fragment,
            @NonNull final List<WishProductBadge> badges
    ) {
        // Hands the fragment a task that, when run, receives the activity and the product details
        // service fragment and asks the service fragment to show the badge description dialog for
        // the whole list.
        fragment.withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, ProductDetailsServiceFragment>() {
            @Override
            public void performTask(
                    @NonNull BaseActivity baseActivity,
                    @NonNull ProductDetailsServiceFragment serviceFragment
            ) {
                serviceFragment.showBadgeDescriptionDialog(badges);
            }
        });
    }
}
