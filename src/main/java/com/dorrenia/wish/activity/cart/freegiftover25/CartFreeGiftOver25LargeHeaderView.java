/*
 * Expanded header above the gift grid. The constructor inflates the layout into this view and
 * caches its children. setup then picks one of two states from the shortfall: an ineligible state
 * with the amount in the title and a progress bar from zero to the threshold, or an eligible state
 * with the progress area hidden. The two static title builders depend only on their arguments.
 * Each formats a string resource and colors and bolds the inserted text.
 */
package com.dorrenia.wish.activity.cart.freegiftover25;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.ui.image.ImageRestorable;

public class CartFreeGiftOver25LargeHeaderView extends LinearLayout implements ImageRestorable {

    private TextView mTitleText;
    private TextView mSubtitleText;
    private LinearLayout mProgressContainer;
    private TextView mProgressMin;
    private TextView mProgressMax;
    private RoundCornerProgressBar mProgressBar;

    public CartFreeGiftOver25LargeHeaderView(@NonNull Context context) {
        super(context);

        // Attaching to this layout places the children inside it, so the findViewById calls below
        // can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.cart_free_gift_over_25_header_large, this, true);

        mTitleText = findViewById(R.id.cart_free_gift_over_25_header_title);
        mSubtitleText = findViewById(R.id.cart_free_gift_over_25_header_subtitle);
        mProgressContainer = findViewById(R.id.cart_free_gift_over_25_header_progress_container);
        mProgressMin = findViewById(R.id.cart_free_gift_over_25_header_progress_min);
        mProgressMax = findViewById(R.id.cart_free_gift_over_25_header_progress_max);
        mProgressBar = findViewById(R.id.cart_free_gift_over_25_header_progress_bar);
    }

    public void setup(
            @NonNull WishLocalizedCurrencyValue thresholdValue,
            @NonNull WishLocalizedCurrencyValue currentPurchaseValue,
            @NonNull WishLocalizedCurrencyValue insufficientValue
    ) {
        // Zero shortfall falls to the eligible branch, matching the fragment's claim check.
        if (insufficientValue.getValue() > 0) {
            mTitleText.setText(generateIneligibleTitle(getContext(), insufficientValue));

            mSubtitleText.setText(getContext().getString(R.string.free_gift_with_orders_25_ineligible_subtitle));

            mProgressContainer.setVisibility(View.VISIBLE);
            // The left label is zero, formatted in the threshold's currency.
            mProgressMin.setText(new WishLocalizedCurrencyValue(0.0, 0.0, thresholdValue.getLocalizedCurrencyCode()).toFormattedString());
            mProgressMax.setText(thresholdValue.toFormattedString());
            // The int casts drop fractions. For example, a threshold of 25.0 gives max 25, and a
            // total of 18.75 gives progress 18.
            mProgressBar.setMax((int) thresholdValue.getValue());
            mProgressBar.setProgress((int) currentPurchaseValue.getValue());
            mProgressBar.setProgressColor(getContext().getResources().getColor(R.color.free_gift_25_progress_bar));
        } else {
            mTitleText.setText(generateEligibleTitle(getContext()));

            mSubtitleText.setText(getContext().getString(R.string.free_gift_with_orders_25_eligible_subtitle));

            // GONE removes the progress row from layout, not just from view.
            mProgressContainer.setVisibility(View.GONE);
        }
    }


    @NonNull
    public static SpannableString generateEligibleTitle(@NonNull Context context) {
        String prefix = context.getString(R.string.free_gift_with_orders_25_eligible_title_free_gift);
        // The prefix is inserted into the formatted title and then located again to style it.
        String mainTitle = String.format(context.getString(R.string.free_gift_with_orders_25_eligible_title), prefix);

        SpannableString spannableTitle = new SpannableString(mainTitle);
        // indexOf finds the first occurrence. If the localized text lacks the prefix it returns
        // -1, and the title is left unstyled.
        int prefixIndex = mainTitle.indexOf(prefix);

        if (prefixIndex != -1) {
            // The span runs one character past the prefix, capped at the text length. For example,
            // a 9-character prefix at index 0 in a 30-character title styles characters 0 to 9,
            // including the character after the prefix.
            spannableTitle.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.free_gift_25_pink_text)),
                    prefixIndex,
                    Math.min(prefixIndex + prefix.length() + 1, mainTitle.length()),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            spannableTitle.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    prefixIndex,
                    Math.min(prefixIndex + prefix.length() + 1, mainTitle.length()),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        return spannableTitle;

    }

    @NonNull
    public static SpannableString generateIneligibleTitle(
            @NonNull Context context,
            @NonNull WishLocalizedCurrencyValue value
    ) {
        String suffix = value.toFormattedString();
        String mainTitle = String.format(context.getString(R.string.free_gift_with_orders_25_ineligible_title), suffix);

        SpannableString spannableTitle = new SpannableString(mainTitle);
        // The span covers exactly the formatted amount, with no extra character as in the eligible
        // title.
        int suffixIndex = mainTitle.indexOf(suffix);
        if (suffixIndex != -1) {
            spannableTitle.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.free_gift_25_pink_text)),
                    suffixIndex,
                    suffixIndex + suffix.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            spannableTitle.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    suffixIndex,
                    suffixIndex + suffix.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        return spannableTitle;
    }

    /**
     * The view loads no images, so both hooks do nothing.
     */
    @Override
    public void releaseImages() {
        // noop
    }

    @Override
    public void restoreImages() {
        // noop
    }
}
