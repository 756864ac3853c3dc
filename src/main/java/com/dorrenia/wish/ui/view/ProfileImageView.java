package com.dorrenia.wish.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishImage;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

import java.util.Locale;

public class ProfileImageView extends FrameLayout {
    private final NetworkImageView mImage;
    private final ThemedTextView mInitial;

    public ProfileImageView(@NonNull Context context) {
        this(context, null);
    }

    public ProfileImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInitial = new ThemedTextView(context);
        mInitial.setGravity(Gravity.CENTER);
        mInitial.setTypeface(Typeface.BOLD);
        mInitial.setTextColor(ContextCompat.getColor(context, R.color.white));
        mInitial.setBackground(NetworkImageView.createCircleDrawable(
                ContextCompat.getColor(context, R.color.main_primary), 0, 0));
        addView(mInitial, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mImage = new NetworkImageView(context);
        mImage.setCircleCrop(true);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setup(@Nullable WishImage image, @Nullable String name) {
        setup(image, name, false);
    }

    /**
     * Shows the user's picture; without one, the first letter of the name. An anonymous user
     * shows neither, only the circle.
     */
    public void setup(@Nullable WishImage image, @Nullable String name, boolean anonymous) {
        String initial = anonymous || name == null || name.trim().isEmpty()
                ? "" : name.trim().substring(0, 1).toUpperCase(Locale.getDefault());
        mInitial.setText(initial);
        mImage.setImage(anonymous ? null : image);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mInitial.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(w, h) * 0.45f);
    }
}
