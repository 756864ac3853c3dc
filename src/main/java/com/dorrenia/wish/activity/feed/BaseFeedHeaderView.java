package com.dorrenia.wish.activity.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.ui.image.ImageRestorable;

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
