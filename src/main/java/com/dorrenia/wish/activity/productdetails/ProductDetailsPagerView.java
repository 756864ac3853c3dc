package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;

public abstract class ProductDetailsPagerView extends FrameLayout {
    protected View mRootLayout;
    protected View mSpacerView;
    @Nullable
    protected WishProduct mProduct;
    protected ProductDetailsFragment mFragment;

    public ProductDetailsPagerView(@NonNull Context context) {
        super(context);
        initializeLoadingContentView(inflate(context, getLoadingContentLayoutResourceId(), this));
    }

    @LayoutRes
    public abstract int getLoadingContentLayoutResourceId();

    public void initializeLoadingContentView(@NonNull View loadingContentView) {
        mRootLayout = loadingContentView;
    }

    public void setup(@Nullable WishProduct product, int savedInstanceStateIndex, @NonNull ProductDetailsFragment fragment) {
        mProduct = product;
        mFragment = fragment;
    }

    /** The spacer closes the content with the room the buy bar takes over it. */
    protected void updateSpacerHeight() {
        if (mSpacerView != null) {
            mSpacerView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.product_buy_bar_height);
            mSpacerView.requestLayout();
        }
    }

    protected void setupScroller(@NonNull ObservableScrollView scroller) {
        handleScrollChanged(0, scroller.getScrollY());
    }

    public void handleScrollChanged(int left, int top) {
        View imageFrame = mRootLayout.findViewById(R.id.image_frame);
        if (imageFrame != null) {
            imageFrame.setTranslationY(top / 2f);
        }
    }

    public abstract void cleanup();

    public abstract void releaseImages();

    public abstract void restoreImages();

    public abstract int getCurrentScrollY();

    public abstract void postDelayedTask(@NonNull Runnable task, int delayMs);

    public abstract int getFirstItemPosition();

    public abstract void refreshWishStates(boolean animate);
}
