/*
 * Provides a vertical section shared by the order-confirmed snippets. One layout supplies an
 * optional image, a title, a horizontal list and a bottom divider. Instances come from Builder,
 * which gathers the title, image, padding and divider settings and calls initialize right after
 * constructing the view. Callers then take getListView to attach an adapter. Unless the builder
 * changes them, the section has sixteen_padding top and bottom, a white background and no divider.
 */
package com.dorrenia.wish.activity.orderconfirmed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishImage;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.listview.HorizontalListView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class OrderConfirmedView extends LinearLayout {
    private NetworkImageView mImage;
    private ThemedTextView mTitle;
    private HorizontalListView mListView;
    private View mBottomDivider;

    /**
     * Both constructors are non-public, so views are created by Builder.build or from within this
     * package or a subclass.
     */
    protected OrderConfirmedView(@NonNull Context context) {
        this(context, null);
    }

    private OrderConfirmedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_confirmed_view, this);
        // Inflating with a root returns that root, so these params are set on this view itself,
        // with match-parent width and wrap-content height.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        setOrientation(LinearLayout.VERTICAL);
        // This is the default vertical padding; initialize replaces it with zero when the builder
        // asks for zero padding.
        setPadding(0,
                getResources().getDimensionPixelOffset(R.dimen.sixteen_padding),
                0,
                getResources().getDimensionPixelOffset(R.dimen.sixteen_padding));

        mImage = view.findViewById(R.id.order_confirmed_view_image);
        mTitle = view.findViewById(R.id.order_confirmed_view_title);
        mListView = view.findViewById(R.id.order_confirmed_view_scroller_list_view);
        mBottomDivider = view.findViewById(R.id.bottom_divider);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Must run once after construction. A null image hides the image view, a false zero-padding
     * flag keeps the default padding, and the divider shows only when the builder requests it.
     */
    protected void initialize(@NonNull Builder builder) {
        mTitle.setText(builder.getTitle());

        WishImage wishImage = builder.getWishImage();
        if (wishImage != null) {
            mImage.setImage(wishImage);
        } else {
            mImage.setVisibility(View.GONE);
        }

        if (builder.getZeroPadding()) {
            setPadding(0, 0, 0, 0);
        }

        mBottomDivider.setVisibility(builder.showBottomDivider() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public HorizontalListView getListView() {
        return mListView;
    }

    /**
     * A shortcut for passing an adapter to the list with the same true argument the snippets use.
     */
    public void setAdapter(@Nullable ProductHorizontalAdapter adapter) {
        mListView.setAdapter(adapter, true);
    }

    /**
     * Fields start as null and false. Each setter returns the builder for chaining, and each build
     * call creates a new view from the current settings.
     */
    public static class Builder {
        private String mTitle;
        private WishImage mWishImage;
        private boolean mZeroPadding;
        private boolean mShowBottomDivider;

        /**
         * Used only when build creates the view.
         */
        private Context mContext;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        @Nullable
        public String getTitle() {
            return mTitle;
        }

        @Nullable
        public WishImage getWishImage() {
            return mWishImage;
        }

        public boolean getZeroPadding() {
            return mZeroPadding;
        }

        public boolean showBottomDivider() {
            return mShowBottomDivider;
        }

        @NonNull
        public Builder setTitle(@Nullable String title) {
            mTitle = title;
            return this;
        }

        @NonNull
        public Builder setWishImage(@Nullable WishImage wishImage) {
            mWishImage = wishImage;
            return this;
        }

        @NonNull
        public Builder setZeroPadding(boolean zeroPadding) {
            mZeroPadding = zeroPadding;
            return this;
        }

        @NonNull
        public Builder setShowBottomDivider(boolean showBottomDivider) {
            mShowBottomDivider = showBottomDivider;
            return this;
        }

        @NonNull
        public OrderConfirmedView build() {
            OrderConfirmedView orderConfirmedView = new OrderConfirmedView(mContext);
            orderConfirmedView.initialize(this);
            return orderConfirmedView;
        }
    }
}
