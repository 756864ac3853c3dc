package com.dorrenia.wish.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dorrenia.cute.R;

public class WishCardView extends CardView {

    public WishCardView(@NonNull Context context) {
        this(context, null);
    }

    public WishCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WishCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setCardBackgroundColor(getResources().getColor(R.color.white, getContext().getTheme()));
        setRadius(getResources().getDimension(R.dimen.corner_radius));
        setCardElevation(getResources().getDimension(R.dimen.two_padding));

        int layoutResId = getContentLayoutResourceId();
        if (layoutResId != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            addView(content);
            bindViews(content);
        }
    }

    /** The layout of the card's content, or 0 when the card's children come from its layout. */
    @LayoutRes
    protected int getContentLayoutResourceId() {
        return 0;
    }

    /** Finds the views of the content inflated from {@link #getContentLayoutResourceId()}. */
    protected void bindViews(@NonNull View view) {
    }
}
