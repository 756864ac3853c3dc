package com.dorrenia.wish.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.dorrenia.wish.api.model.WishImage;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.view.Recyclable;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkImageView extends AutoReleasableImageView implements Recyclable {

    /** How a downloaded image is resized for the view. */
    public enum ResizeType {
        /** Scaled down to fit inside the view. */
        FIT,
        /** Scaled and cropped (centered) to fill the view. */
        CROP,
        /** Shown at its own size. */
        NONE
    }

    public interface NetworkImageViewCallback {
        void onImageLoaded();

        void onImageLoadFailed();
    }

    private static final int MAX_DECODED_SIZE = 2048;
    private static final ExecutorService sLoader = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "NetworkImageView");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> sBitmapCache =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount();
                }
            };

    @Nullable
    private WishImage mImage;
    @NonNull
    private ResizeType mResizeType = ResizeType.CROP;
    @Nullable
    private NetworkImageViewCallback mCallback;
    @Nullable
    private Drawable mPlaceholder;
    @Nullable
    private ImageHttpPrefetcher mImagePrefetcher;
    private boolean mCircleCrop;
    private boolean mRoundedCorners;
    private int mCornerRadius;
    private boolean mUseDynamicScaling;
    private boolean mWaitForLayout;
    @Nullable
    private Bitmap mBitmap;
    @Nullable
    private String mBitmapUrl;
    @Nullable
    private String mLastFetchedUrl;
    private boolean mImageReleased;
    private boolean mLoadPending;
    private int mLoadId;
    /** Whether the image shown was set from outside (a resource or drawable) rather than loaded. */
    private boolean mExternalDrawable;

    public NetworkImageView(@NonNull Context context) {
        super(context);
    }

    public NetworkImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    public static Drawable createCircleDrawable(@ColorInt int color, int width, int height) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(width);
        drawable.setIntrinsicHeight(height);
        return drawable;
    }

    public void setImage(@Nullable WishImage image) {
        setImage(image, ResizeType.CROP, null);
    }

    public void setImage(@Nullable WishImage image, @NonNull ResizeType resizeType) {
        setImage(image, resizeType, null);
    }

    public void setImage(@Nullable WishImage image, @Nullable NetworkImageViewCallback callback) {
        setImage(image, ResizeType.CROP, callback);
    }

    public void setImageUrl(@Nullable String url) {
        setImageUrl(url, ResizeType.CROP);
    }

    public void setImageUrl(@Nullable String url, @NonNull ResizeType resizeType) {
        setImage(url != null ? new WishImage(url) : null, resizeType, null);
    }

    private void setImage(@Nullable WishImage image, @NonNull ResizeType resizeType,
                          @Nullable NetworkImageViewCallback callback) {
        mImage = image;
        mResizeType = resizeType;
        mCallback = callback;
        mImageReleased = false;
        loadImage();
    }

    public void setPlaceholder(@Nullable Drawable placeholder) {
        if (mPlaceholder instanceof CircularProgressDrawable) {
            ((CircularProgressDrawable) mPlaceholder).stop();
        }
        mPlaceholder = placeholder;
        if (mBitmap == null && !mExternalDrawable) {
            showPlaceholder();
        }
    }

    public void setPlaceholderColor(@ColorInt int color) {
        setPlaceholder(new ColorDrawable(color));
    }

    /** Shows a spinner of this color while the image loads. */
    public void setPlaceholderSpinner(@ColorInt int color) {
        CircularProgressDrawable spinner = new CircularProgressDrawable(getContext());
        spinner.setStyle(CircularProgressDrawable.DEFAULT);
        spinner.setColorSchemeColors(color);
        setPlaceholder(spinner);
    }

    public void setImagePrefetcher(@Nullable ImageHttpPrefetcher imagePrefetcher) {
        mImagePrefetcher = imagePrefetcher;
    }

    public void setCircleCrop(boolean circleCrop) {
        if (mCircleCrop != circleCrop) {
            mCircleCrop = circleCrop;
            redrawBitmap();
        }
    }

    public void setCornerRadius(int cornerRadius) {
        if (mCornerRadius != cornerRadius) {
            mCornerRadius = cornerRadius;
            redrawBitmap();
        }
    }

    /** Rounds all four corners of the image by the corner radius. */
    public void setRoundedCornersAll() {
        if (!mRoundedCorners) {
            mRoundedCorners = true;
            redrawBitmap();
        }
    }

    /** Picks the image size that fits the view's width (waits for the view to be laid out). */
    public void setUseDynamicScaling(boolean useDynamicScaling) {
        mUseDynamicScaling = useDynamicScaling;
    }

    /** Waits for the view to be laid out before loading, to resize the image for it. */
    public void setWaitForLayout(boolean waitForLayout) {
        mWaitForLayout = waitForLayout;
    }

    /** The url of the image last shown, if any. */
    @Nullable
    public String getLastFetchedUrl() {
        return mLastFetchedUrl;
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        forgetImage();
        super.setImageResource(resId);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        forgetImage();
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        forgetImage();
        super.setImageURI(uri);
    }

    @Override
    public void releaseImages() {
        if (mImage == null) {
            super.releaseImages();
            return;
        }
        if (!mImageReleased) {
            mImageReleased = true;
            cancelLoad();
            mBitmap = null;
            mBitmapUrl = null;
            showPlaceholder();
        }
    }

    @Override
    public void restoreImages() {
        if (mImage == null) {
            super.restoreImages();
            return;
        }
        if (mImageReleased) {
            mImageReleased = false;
            loadImage();
        }
    }

    @Override
    public void recycle() {
        cancelLoad();
        mImage = null;
        mCallback = null;
        mBitmap = null;
        mBitmapUrl = null;
        mLastFetchedUrl = null;
        mImageReleased = false;
        showPlaceholder();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mLoadPending && w > 0) {
            mLoadPending = false;
            post(this::loadImage);
        }
    }

    private void forgetImage() {
        cancelLoad();
        mImage = null;
        mCallback = null;
        mBitmap = null;
        mBitmapUrl = null;
        mImageReleased = false;
        mExternalDrawable = true;
    }

    private void cancelLoad() {
        mLoadId++;
        mLoadPending = false;
    }

    private void loadImage() {
        cancelLoad();
        final WishImage image = mImage;
        if (image == null) {
            mBitmap = null;
            mBitmapUrl = null;
            showPlaceholder();
            return;
        }
        if (getWidth() == 0 && (mUseDynamicScaling || mWaitForLayout)) {
            mLoadPending = true;
            showPlaceholder();
            return;
        }
        final String url = mUseDynamicScaling ? image.getUrlString(sizeForWidth(getWidth())) : image.getBaseUrlString();
        final NetworkImageViewCallback callback = mCallback;
        if (url == null) {
            mBitmap = null;
            mBitmapUrl = null;
            showPlaceholder();
            if (callback != null) {
                callback.onImageLoadFailed();
            }
            return;
        }
        if (url.equals(mBitmapUrl) && mBitmap != null) {
            if (callback != null) {
                callback.onImageLoaded();
            }
            return;
        }
        if (mImagePrefetcher != null) {
            mImagePrefetcher.removeFromQueue(url);
        }

        final ResizeType resizeType = mResizeType;
        final int targetWidth = targetWidth();
        final int targetHeight = targetHeight();
        final String cacheKey = url + "@" + resizeType + ":" + targetWidth + "x" + targetHeight;
        Bitmap cached;
        synchronized (sBitmapCache) {
            cached = sBitmapCache.get(cacheKey);
        }
        if (cached != null) {
            onLoadFinished(mLoadId, url, cached, callback);
            return;
        }

        mBitmap = null;
        mBitmapUrl = null;
        showPlaceholder();
        final int loadId = mLoadId;
        sLoader.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(ImageHttpPrefetcher.fetch(url), targetWidth, targetHeight, resizeType);
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                // The placeholder stays; the callback hears of the failure below.
            }
            if (bitmap != null) {
                synchronized (sBitmapCache) {
                    sBitmapCache.put(cacheKey, bitmap);
                }
            }
            final Bitmap result = bitmap;
            sMainHandler.post(() -> onLoadFinished(loadId, url, result, callback));
        });
    }

    private void onLoadFinished(int loadId, @NonNull String url, @Nullable Bitmap bitmap,
                                @Nullable NetworkImageViewCallback callback) {
        if (loadId != mLoadId) {
            return;
        }
        if (bitmap == null) {
            if (mPlaceholder instanceof CircularProgressDrawable) {
                ((CircularProgressDrawable) mPlaceholder).stop();
                showOwnDrawable(null);
            }
            if (callback != null) {
                callback.onImageLoadFailed();
            }
            return;
        }
        mBitmap = bitmap;
        mBitmapUrl = url;
        mLastFetchedUrl = url;
        redrawBitmap();
        if (callback != null) {
            callback.onImageLoaded();
        }
    }

    private void redrawBitmap() {
        Bitmap bitmap = mBitmap;
        if (bitmap == null) {
            return;
        }
        if (mCircleCrop || (mRoundedCorners && mCornerRadius > 0)) {
            RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            if (mCircleCrop) {
                rounded.setCircular(true);
            } else {
                rounded.setCornerRadius(mCornerRadius);
            }
            showOwnDrawable(rounded);
        } else {
            showOwnDrawable(new BitmapDrawable(getResources(), bitmap));
        }
    }

    private void showPlaceholder() {
        if (mPlaceholder instanceof CircularProgressDrawable) {
            ((CircularProgressDrawable) mPlaceholder).start();
        }
        showOwnDrawable(mPlaceholder);
    }

    private void showOwnDrawable(@Nullable Drawable drawable) {
        mExternalDrawable = false;
        super.setImageDrawable(drawable);
    }

    private int targetWidth() {
        int width = getWidth();
        if (width == 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            width = params != null && params.width > 0 ? params.width : 0;
        }
        return Math.max(0, width - getPaddingLeft() - getPaddingRight());
    }

    private int targetHeight() {
        int height = getHeight();
        if (height == 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            height = params != null && params.height > 0 ? params.height : 0;
        }
        return Math.max(0, height - getPaddingTop() - getPaddingBottom());
    }

    @NonNull
    private static WishImage.ImageSize sizeForWidth(int width) {
        for (WishImage.ImageSize size : WishImage.ImageSize.values()) {
            if (size.getWidth() >= width) {
                return size;
            }
        }
        return WishImage.ImageSize.LARGE;
    }

    @Nullable
    private static Bitmap decode(@NonNull byte[] bytes, int width, int height, @NonNull ResizeType resizeType) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int imageWidth = bounds.outWidth;
        int imageHeight = bounds.outHeight;

        // The scale the image is shown at: below 1 shrinks it.
        float scale = 1f;
        if (resizeType != ResizeType.NONE && width > 0) {
            float widthScale = (float) width / imageWidth;
            float heightScale = height > 0 ? (float) height / imageHeight : widthScale;
            scale = resizeType == ResizeType.FIT ? Math.min(widthScale, heightScale) : Math.max(widthScale, heightScale);
        }
        scale = Math.min(scale, (float) MAX_DECODED_SIZE / Math.max(imageWidth, imageHeight));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (scale * options.inSampleSize * 2 <= 1f) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (decoded == null) {
            return null;
        }
        if (scale >= 1f && resizeType != ResizeType.CROP) {
            return decoded;
        }
        int scaledWidth = Math.max(1, Math.round(imageWidth * scale));
        int scaledHeight = Math.max(1, Math.round(imageHeight * scale));
        Bitmap scaled = decoded.getWidth() == scaledWidth && decoded.getHeight() == scaledHeight
                ? decoded : Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight, true);
        if (resizeType != ResizeType.CROP || width <= 0 || height <= 0
                || (scaledWidth <= width && scaledHeight <= height)) {
            return scaled;
        }
        int cropWidth = Math.min(width, scaledWidth);
        int cropHeight = Math.min(height, scaledHeight);
        return Bitmap.createBitmap(scaled, (scaledWidth - cropWidth) / 2, (scaledHeight - cropHeight) / 2,
                cropWidth, cropHeight);
    }
}
