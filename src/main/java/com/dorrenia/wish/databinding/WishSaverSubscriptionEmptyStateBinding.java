/*
 * Gives typed access to the views of the wish_saver_subscription_empty_state layout and inflates
 * that layout. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and the three-argument form supplies the default binding component. The protected constructor,
 * called by WishSaverSubscriptionEmptyStateBindingImpl, stores each view in a final field.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverRowView;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishSaverSubscriptionEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final ThemedButton button;
    @NonNull
    public final ConstraintLayout contentWrapper;
    @NonNull
    public final Guideline end;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View iconBackground;
    @NonNull
    public final WishSaverRowView productRow;
    @NonNull
    public final View rowDivider;
    @NonNull
    public final Guideline start;
    @NonNull
    public final ThemedTextView subtitle;
    @NonNull
    public final ThemedTextView title;

    /**
     * Parameters follow alphabetical field order, and each is stored unchanged in the field of the
     * same name.
     */
    protected WishSaverSubscriptionEmptyStateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ThemedButton button, ConstraintLayout contentWrapper, Guideline end,
        ImageView icon, View iconBackground, WishSaverRowView productRow, View rowDivider,
        Guideline start, ThemedTextView subtitle, ThemedTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentWrapper = contentWrapper;
        this.end = end;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.productRow = productRow;
        this.rowDivider = rowDivider;
        this.start = start;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static WishSaverSubscriptionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns the component set app-wide, possibly null,
        // and the four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishSaverSubscriptionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. In that case no parent layout params are applied to the inflated
        // views, and nothing is attached.
        return ViewDataBinding.<WishSaverSubscriptionEmptyStateBinding>inflateInternal(inflater, R.layout.wish_saver_subscription_empty_state, root, attachToRoot, component);
    }
}
