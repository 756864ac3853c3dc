/*
 * Holds typed references to 23 views of the product_feed_tile layout: ThemedTextView,
 * LinearLayout, ImageView, NetworkImageView, FrameLayout, RelativeLayout, CheckBox and
 * AutoReleasableImageView fields. It also provides factories that inflate that layout. Control
 * runs from the three-argument inflate, which adds DataBindingUtil's default component, to the
 * four-argument one. That one hands R.layout.product_feed_tile to ViewDataBinding.inflateInternal
 * and casts the result to this type. A concrete subclass supplies the views through the protected
 * constructor. The class declares no variables or listeners and sets no values on the views.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ProductFeedTileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView arrowBackground;
    @NonNull
    public final LinearLayout badgeList;
    @NonNull
    public final LinearLayout border;
    @NonNull
    public final NetworkImageView brandLogoImage;
    @NonNull
    public final ThemedTextView discountBannerText;
    @NonNull
    public final CheckBox editCheckbox;
    @NonNull
    public final FrameLayout editOverlay;
    @NonNull
    public final NetworkImageView image;
    @NonNull
    public final ThemedTextView newWishlistItemBadge;
    @NonNull
    public final ThemedTextView numPurchasedText;
    @NonNull
    public final LinearLayout preorderFooter;
    @NonNull
    public final ThemedTextView preorderFooterSubtitle;
    @NonNull
    public final ThemedTextView preorderFooterTitle;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final ThemedTextView priceMainText;
    @NonNull
    public final ThemedTextView priceSubText;
    @NonNull
    public final ThemedTextView productBoostBanner;
    @NonNull
    public final RelativeLayout tileProductView;
    @NonNull
    public final ThemedTextView tooltipText;
    @NonNull
    public final AutoReleasableImageView tooltipTip;
    @NonNull
    public final ThemedTextView urgencyBannerText;
    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Parameters follow alphabetical field order, and each is stored unchanged. Ten share the
     * ThemedTextView type and four share LinearLayout. Two pairs share a type as well: ImageView
     * (arrow, arrowBackground) and NetworkImageView (brandLogoImage, image), and also FrameLayout
     * (editOverlay, videoContainer). A swapped argument within any of these groups still compiles
     * and silently binds the wrong view, so the subclass must pass views in exactly this order.
     */
    protected ProductFeedTileBinding(Object bindingComponent, View view, int localFieldCount, ImageView arrow, ImageView arrowBackground, LinearLayout badgeList, LinearLayout border, NetworkImageView brandLogoImage, ThemedTextView discountBannerText, CheckBox editCheckbox, FrameLayout editOverlay, NetworkImageView image, ThemedTextView newWishlistItemBadge, ThemedTextView numPurchasedText, LinearLayout preorderFooter, ThemedTextView preorderFooterSubtitle, ThemedTextView preorderFooterTitle, LinearLayout priceLayout, ThemedTextView priceMainText, ThemedTextView priceSubText, ThemedTextView productBoostBanner, RelativeLayout tileProductView, ThemedTextView tooltipText, AutoReleasableImageView tooltipTip, ThemedTextView urgencyBannerText, FrameLayout videoContainer) {
        // bindingComponent may be null, and localFieldCount tells ViewDataBinding how many
        // observable fields to track.
        super(bindingComponent, view, localFieldCount);
        this.arrow = arrow;
        this.arrowBackground = arrowBackground;
        this.badgeList = badgeList;
        this.border = border;
        this.brandLogoImage = brandLogoImage;
        this.discountBannerText = discountBannerText;
        this.editCheckbox = editCheckbox;
        this.editOverlay = editOverlay;
        this.image = image;
        this.newWishlistItemBadge = newWishlistItemBadge;
        this.numPurchasedText = numPurchasedText;
        this.preorderFooter = preorderFooter;
        this.preorderFooterSubtitle = preorderFooterSubtitle;
        this.preorderFooterTitle = preorderFooterTitle;
        this.priceLayout = priceLayout;
        this.priceMainText = priceMainText;
        this.priceSubText = priceSubText;
        this.productBoostBanner = productBoostBanner;
        this.tileProductView = tileProductView;
        this.tooltipText = tooltipText;
        this.tooltipTip = tooltipTip;
        this.urgencyBannerText = urgencyBannerText;
        this.videoContainer = videoContainer;
    }

    @Deprecated
    @NonNull
    public static ProductFeedTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Deprecated overload that lets a caller pass a specific binding component. The cast fails
        // with ClassCastException if inflateInternal returns a binding of another type for this
        // layout.
        return (ProductFeedTileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_feed_tile, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ProductFeedTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, LayoutInflater adds the tile root to viewGroup, so viewGroup
        // must be non-null. With false, viewGroup only supplies layout parameters and the caller
        // attaches the root itself.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
