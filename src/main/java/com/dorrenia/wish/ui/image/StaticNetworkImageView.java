package com.dorrenia.wish.ui.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StaticNetworkImageView extends NetworkImageView {

    public StaticNetworkImageView(@NonNull Context context) {
        super(context);
    }

    public StaticNetworkImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticNetworkImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void load(@Nullable String url) {
        setImageUrl(url, ResizeType.FIT);
    }
}
