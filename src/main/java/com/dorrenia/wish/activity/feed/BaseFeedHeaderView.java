package com.dorrenia.wish.activity.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.ui.image.ImageRestorable;

/** A header shown above a product feed; it releases its images while off screen. */
public abstract class BaseFeedHeaderView extends FrameLayout implements ImageRestorable {

    public BaseFeedHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public BaseFeedHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFeedHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
