package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;

public class ProductDetailsCapsuleButton extends AppCompatTextView {
    public enum ButtonType {
        PlayVideo, ImageIndex, PhotoVideoCount
    }

    private ProductDetailsFragment mFragment;
    private ButtonType mButtonType;

    public ProductDetailsCapsuleButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (mFragment != null) {
                mFragment.showProductExtraPhotosImageViewer(
                        mButtonType == ButtonType.PlayVideo ? 0 : mFragment.getOverviewPhotoIndex());
            }
        });
    }

    public void setProduct(@NonNull WishProduct product, @NonNull ButtonType buttonType) {
        mButtonType = buttonType;
        if (buttonType == ButtonType.PlayVideo) {
            setText(R.string.play_video);
        }
    }

    public void setProduct(@NonNull WishProduct product, @NonNull ButtonType buttonType, int photoCount, int videoCount) {
        setProduct(product, buttonType);
        setText(getResources().getString(R.string.photo_video_count, photoCount, videoCount));
    }

    public void setFragment(@NonNull ProductDetailsFragment fragment) {
        mFragment = fragment;
    }

    public void setSecondText(@NonNull String text) {
        setText(text);
    }
}
