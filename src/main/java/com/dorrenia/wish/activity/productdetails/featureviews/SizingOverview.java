/*
 * Shows a sizing summary from product ratings as paired rows: a label for each size bar in a name
 * column, and a matching horizontal progress bar in a ratio column. The view hides itself for
 * non-commerce products, or when the rating size summary is missing or has zero ratings. The
 * columns line up only through the fixed heights and margins given to each label and bar.
 * onViewVisible logs a sizing-summary impression.
 */
package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishRatingSizeSummaryBar;
import com.dorrenia.wish.databinding.SizingOverviewBinding;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.util.ValueUtil;

public class SizingOverview extends LinearLayout implements ObservableScrollView.ObservableScrollViewChild {
    private SizingOverviewBinding mBinding;

    public static @NonNull View createView(@NonNull Context context, @NonNull WishProduct product) {
        SizingOverview sizingOverview = new SizingOverview(context);
        sizingOverview.setDefaultAttributes();
        sizingOverview.setup(product);

        return sizingOverview;
    }

    public SizingOverview(@NonNull Context context) {
        this(context, null);
    }

    public SizingOverview(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SizingOverview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated in the constructor, so setup can be called right after construction.
        mBinding = SizingOverviewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void setDefaultAttributes() {
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        setOrientation(VERTICAL);
        setLayoutParams(layoutParams);
    }

    public void setup(@NonNull WishProduct product) {
        if (!product.isCommerceProduct()) {
            setVisibility(View.GONE);
            return;
        }

        // The null check comes first, so getNumRatings() is never called on a missing summary.
        if (product.getRatingSizeSummary() != null && product.getRatingSizeSummary().getNumRatings() > 0) {
            mBinding.sizingHeader.setVisibility(View.VISIBLE);
            mBinding.sizingContainers.setVisibility(View.VISIBLE);
            // Both columns are cleared before the bars are added, so calling setup again replaces
            // the rows instead of adding duplicates.
            mBinding.sizingBarNameContainer.removeAllViews();
            mBinding.sizingBarRatioContainer.removeAllViews();
            for (WishRatingSizeSummaryBar bar : product.getRatingSizeSummary().getSizeBars()) {
                addSizingSummaryBar(bar);
            }
            mBinding.sizingSubtitle.setText(product.getRatingSizeSummary().getSubtitle());
        } else {
            setVisibility(View.GONE);
        }
    }

    private void addSizingSummaryBar(@NonNull WishRatingSizeSummaryBar bar) {
        ThemedTextView textView = new ThemedTextView(getContext());
        textView.setText(bar.getName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(getResources().getColor(R.color.cool_gray1));
        // Each dp value is converted to pixels and truncated to int.
        int paddingRight = (int)ValueUtil.convertDpToPx(15);
        int height = (int)ValueUtil.convertDpToPx(25);
        int bottomMargin = (int)ValueUtil.convertDpToPx(5);
        textView.setPadding(0, 0, paddingRight, 0);
        // Top-aligned text, with right padding to keep the labels clear of the bars.
        textView.setGravity(Gravity.START|Gravity.TOP);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, height);
        layoutParams.bottomMargin = bottomMargin;
        textView.setLayoutParams(layoutParams);

        mBinding.sizingBarNameContainer.addView(textView);

        ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.product_details_sizing_progress_bar));

        // A 12dp bar plus an 18dp margin gives the same 30dp per row as a 25dp label plus a 5dp
        // margin, which keeps each bar level with its label in the other column.
        height = (int)ValueUtil.convertDpToPx(12);
        bottomMargin = (int)ValueUtil.convertDpToPx(18);
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.bottomMargin = bottomMargin;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setMax(100);
        // The ratio is read as a fraction of 1. For example, 0.42 becomes progress 42 out of 100;
        // the cast truncates, so 0.999 gives 99.
        progressBar.setProgress((int)(bar.getRatio() * 100));

        mBinding.sizingBarRatioContainer.addView(progressBar);
    }

    @Override
    public void onViewVisible() {
        // Logs each time it is called, with no once-only flag.
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PRODUCT_DETAILS_SCROLL_TO_SIZING_SUMMARY);
    }
}
