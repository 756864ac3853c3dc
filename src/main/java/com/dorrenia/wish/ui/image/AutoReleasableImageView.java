package com.dorrenia.wish.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AutoReleasableImageView extends AppCompatImageView implements ImageRestorable {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private int mImageResId;
    private boolean mReleased;
    private boolean mSettingResource;

    public AutoReleasableImageView(@NonNull Context context) {
        super(context);
    }

    public AutoReleasableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AutoReleasableImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        if (attrs == null || getDrawable() == null) {
            return;
        }
        // An image given in the layout is a resource too.
        int resId = attrs.getAttributeResourceValue(ANDROID_NAMESPACE, "src", 0);
        if (resId == 0) {
            resId = attrs.getAttributeResourceValue(APP_NAMESPACE, "srcCompat", 0);
        }
        mImageResId = resId;
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        mSettingResource = true;
        try {
            super.setImageResource(resId);
        } finally {
            mSettingResource = false;
        }
        mImageResId = resId;
        mReleased = false;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if (!mSettingResource) {
            mImageResId = 0;
            mReleased = false;
        }
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        mImageResId = 0;
        mReleased = false;
    }

    @Override
    public void releaseImages() {
        if (mReleased || mImageResId == 0) {
            return;
        }
        mSettingResource = true;
        try {
            super.setImageDrawable(null);
        } finally {
            mSettingResource = false;
        }
        mReleased = true;
    }

    @Override
    public void restoreImages() {
        if (mReleased) {
            setImageResource(mImageResId);
        }
    }
}
