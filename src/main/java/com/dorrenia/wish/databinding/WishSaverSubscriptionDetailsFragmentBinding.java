/*
 * Holds typed, final references to every view of a subscription details screen, so callers reach
 * them as fields instead of looking them up by id. The subclass
 * WishSaverSubscriptionDetailsFragmentBindingImpl finds and casts the views and passes them to the
 * protected constructor. This class only stores them and hands the binding component, root and
 * local field count on to ViewDataBinding. Each parameter is assigned to the field of the same
 * name, so a caller must pass the arguments in the declared order; many arguments share a type,
 * and the compiler cannot catch two of them swapped.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

/**
 * Being abstract with a protected constructor, an instance can only come from a subclass that
 * supplies all forty-four views.
 */
public abstract class WishSaverSubscriptionDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView billingChevron;
    @NonNull
    public final View billingContainer;
    /**
     * The Group fields are ConstraintLayout helpers: setting a Group's visibility sets it on each
     * view the Group references, so one call shows or hides a whole section.
     */
    @NonNull
    public final Group billingGroup;
    @NonNull
    public final ImageView billingIcon;
    @NonNull
    public final ThemedTextView billingText;
    @NonNull
    public final View cancelDivider;
    @NonNull
    public final ThemedTextView cancelSubscription;
    @NonNull
    public final ConstraintLayout contentWrapper;
    /**
     * end and start are Guideline helpers, which draw nothing and act only as constraint anchors.
     */
    @NonNull
    public final Guideline end;
    @NonNull
    public final View headerBackground;
    /**
     * headerBottom is a Barrier, whose position follows the farthest edge of the views it
     * references.
     */
    @NonNull
    public final Barrier headerBottom;
    @NonNull
    public final View headerPadding;
    @NonNull
    public final ThemedTextView nextEstimatedDelivery;
    @NonNull
    public final Group nextGroup;
    @NonNull
    public final ThemedTextView nextInterval;
    @NonNull
    public final ThemedTextView nextPaymentDate;
    @NonNull
    public final ThemedTextView nextTitle;
    @NonNull
    public final View orderSummaryDivider;
    /**
     * Typed as LinearLayout, so callers can add or remove child rows through the ViewGroup API.
     */
    @NonNull
    public final LinearLayout orderSummaryItems;
    @NonNull
    public final ThemedTextView orderSummaryTitle;
    @NonNull
    public final ThemedTextView previousDelivery;
    @NonNull
    public final View previousDivider;
    @NonNull
    public final Group previousGroup;
    @NonNull
    public final ThemedTextView previousLink;
    @NonNull
    public final ThemedTextView previousPaymentDate;
    @NonNull
    public final ThemedTextView previousTitle;
    @NonNull
    public final ThemedTextView priceText;
    @NonNull
    public final NetworkImageView productImage;
    @NonNull
    public final ThemedTextView productName;
    @NonNull
    public final ConstraintLayout scrollableContent;
    @NonNull
    public final View shippingBillingDivider;
    @NonNull
    public final ThemedTextView shippingBillingTitle;
    @NonNull
    public final ImageView shippingChevron;
    @NonNull
    public final View shippingContainer;
    @NonNull
    public final Group shippingGroup;
    @NonNull
    public final ImageView shippingIcon;
    @NonNull
    public final ThemedTextView shippingText;
    @NonNull
    public final Guideline start;
    @NonNull
    public final ThemedButton stickyButton;
    @NonNull
    public final View stickyDivider;
    @NonNull
    public final Group stickyGroup;
    @NonNull
    public final Group summaryGroup;
    @NonNull
    public final View topDivider;
    @NonNull
    public final ThemedTextView variationName;

    /**
     * _localFieldCount sets how many observable local fields ViewDataBinding tracks. The view
     * parameters that follow are in alphabetical order, from billingChevron to variationName.
     */
    protected WishSaverSubscriptionDetailsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView billingChevron, View billingContainer, Group billingGroup,
        ImageView billingIcon, ThemedTextView billingText, View cancelDivider,
        ThemedTextView cancelSubscription, ConstraintLayout contentWrapper, Guideline end,
        View headerBackground, Barrier headerBottom, View headerPadding,
        ThemedTextView nextEstimatedDelivery, Group nextGroup, ThemedTextView nextInterval,
        ThemedTextView nextPaymentDate, ThemedTextView nextTitle, View orderSummaryDivider,
        LinearLayout orderSummaryItems, ThemedTextView orderSummaryTitle,
        ThemedTextView previousDelivery, View previousDivider, Group previousGroup,
        ThemedTextView previousLink, ThemedTextView previousPaymentDate,
        ThemedTextView previousTitle, ThemedTextView priceText, NetworkImageView productImage,
        ThemedTextView productName, ConstraintLayout scrollableContent,
        View shippingBillingDivider, ThemedTextView shippingBillingTitle,
        ImageView shippingChevron, View shippingContainer, Group shippingGroup,
        ImageView shippingIcon, ThemedTextView shippingText, Guideline start,
        ThemedButton stickyButton, View stickyDivider, Group stickyGroup, Group summaryGroup,
        View topDivider, ThemedTextView variationName) {
        // super runs before any field is assigned, so the view fields are still unset while
        // ViewDataBinding's own construction runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored without a check, so a null passed in only shows up when a
        // caller uses that field.
        this.billingChevron = billingChevron;
        this.billingContainer = billingContainer;
        this.billingGroup = billingGroup;
        this.billingIcon = billingIcon;
        this.billingText = billingText;
        this.cancelDivider = cancelDivider;
        this.cancelSubscription = cancelSubscription;
        this.contentWrapper = contentWrapper;
        this.end = end;
        this.headerBackground = headerBackground;
        this.headerBottom = headerBottom;
        this.headerPadding = headerPadding;
        this.nextEstimatedDelivery = nextEstimatedDelivery;
        this.nextGroup = nextGroup;
        this.nextInterval = nextInterval;
        this.nextPaymentDate = nextPaymentDate;
        this.nextTitle = nextTitle;
        this.orderSummaryDivider = orderSummaryDivider;
        this.orderSummaryItems = orderSummaryItems;
        this.orderSummaryTitle = orderSummaryTitle;
        this.previousDelivery = previousDelivery;
        this.previousDivider = previousDivider;
        this.previousGroup = previousGroup;
        this.previousLink = previousLink;
        this.previousPaymentDate = previousPaymentDate;
        this.previousTitle = previousTitle;
        this.priceText = priceText;
        this.productImage = productImage;
        this.productName = productName;
        this.scrollableContent = scrollableContent;
        this.shippingBillingDivider = shippingBillingDivider;
        this.shippingBillingTitle = shippingBillingTitle;
        this.shippingChevron = shippingChevron;
        this.shippingContainer = shippingContainer;
        this.shippingGroup = shippingGroup;
        this.shippingIcon = shippingIcon;
        this.shippingText = shippingText;
        this.start = start;
        this.stickyButton = stickyButton;
        this.stickyDivider = stickyDivider;
        this.stickyGroup = stickyGroup;
        this.summaryGroup = summaryGroup;
        this.topDivider = topDivider;
        this.variationName = variationName;
    }
}
