package com.dorrenia.wish.ui.starrating;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

import java.util.ArrayList;
import java.util.List;

public class StarRatingView extends LinearLayout {

    public enum Size {
        EXTRA_SMALL(10),
        SMALL(14);

        private final int mStarSizeDp;

        Size(int starSizeDp) {
            mStarSizeDp = starSizeDp;
        }
    }

    public interface Callback {
        void onRatingClick(double rating);
    }

    protected final ThemedTextView mProductRatingText;
    private final List<AutoReleasableImageView> mStars = new ArrayList<>();

    public StarRatingView(@NonNull Context context) {
        this(context, null);
    }

    public StarRatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mProductRatingText = new ThemedTextView(context);
        mProductRatingText.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        mProductRatingText.setVisibility(GONE);
        addView(mProductRatingText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows one star a drawable, at the given size, before the text. */
    protected void setupStarImages(@NonNull @DrawableRes int[] stars, @NonNull Size size) {
        int starSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.mStarSizeDp,
                getResources().getDisplayMetrics()));
        while (mStars.size() > stars.length) {
            removeView(mStars.remove(mStars.size() - 1));
        }
        while (mStars.size() < stars.length) {
            AutoReleasableImageView star = new AutoReleasableImageView(getContext());
            addView(star, mStars.size());
            mStars.add(star);
        }
        int spacing = getStarSpacing();
        for (int i = 0; i < stars.length; i++) {
            AutoReleasableImageView star = mStars.get(i);
            LayoutParams params = new LayoutParams(starSize, starSize);
            params.rightMargin = i < stars.length - 1 ? spacing : 0;
            star.setLayoutParams(params);
            star.setImageResource(stars[i]);
        }
    }

    /** The room between two stars, in pixels. */
    protected int spaceBetweenStars() {
        return getResources().getDimensionPixelSize(R.dimen.two_padding);
    }

    /** The room between two stars, in pixels. */
    protected int getStarSpacing() {
        return spaceBetweenStars();
    }

    /** Shows the text after the stars (hidden when there is none). */
    protected void setupText(@Nullable String text) {
        mProductRatingText.setText(text);
        mProductRatingText.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        if (!mStars.isEmpty()) {
            ((LayoutParams) mProductRatingText.getLayoutParams()).leftMargin = getStarSpacing();
        }
    }
}
