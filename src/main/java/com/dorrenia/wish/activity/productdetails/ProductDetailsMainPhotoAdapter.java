package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishProductExtraImage;
import com.dorrenia.wish.ui.image.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsMainPhotoAdapter extends PagerAdapter {
    public interface PhotoAdapterCallback {
        void showExtraPhotosImageViewer(int position);

        void onMainPhotoImageLoaded();
    }

    private final Context mContext;
    private final PhotoAdapterCallback mCallback;
    private final List<WishProductExtraImage> mMedia;
    private final List<NetworkImageView> mImageViews = new ArrayList<>();
    private int mCurrentPosition;

    public ProductDetailsMainPhotoAdapter(@NonNull Context context, @NonNull PhotoAdapterCallback callback,
            @Nullable WishProduct product) {
        mContext = context;
        mCallback = callback;
        mMedia = product != null ? product.getExtraPhotos() : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mMedia.size();
    }

    public int getPhotoCount() {
        return getCount() - getVideoCount();
    }

    public int getVideoCount() {
        int videos = 0;
        for (WishProductExtraImage media : mMedia) {
            if (media.getSourceType() == WishProductExtraImage.SourceType.Video) {
                videos++;
            }
        }
        return videos;
    }

    @NonNull
    public WishProductExtraImage getMedia(int position) {
        return mMedia.get(position);
    }

    @Nullable
    public WishProductExtraImage getCurrentMediaSource() {
        return mCurrentPosition < mMedia.size() ? mMedia.get(mCurrentPosition) : null;
    }

    public void handlePageSelected(int position) {
        mCurrentPosition = position;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        NetworkImageView imageView = new NetworkImageView(mContext);
        imageView.setImage(mMedia.get(position).getImage(), position != 0 ? null : new NetworkImageView.NetworkImageViewCallback() {
            @Override
            public void onImageLoaded() {
                mCallback.onMainPhotoImageLoaded();
            }

            @Override
            public void onImageLoadFailed() {
            }
        });
        imageView.setOnClickListener(view -> mCallback.showExtraPhotosImageViewer(position));
        container.addView(imageView);
        mImageViews.add(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        mImageViews.remove(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void releaseImages() {
        for (NetworkImageView imageView : mImageViews) {
            imageView.releaseImages();
        }
    }

    public void restoreImages() {
        for (NetworkImageView imageView : mImageViews) {
            imageView.restoreImages();
        }
    }

    public void cleanup() {
        releaseImages();
        mImageViews.clear();
    }
}
