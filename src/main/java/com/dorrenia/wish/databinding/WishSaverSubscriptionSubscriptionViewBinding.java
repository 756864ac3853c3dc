/*
 * Exposes the single RecyclerView of the wish_saver_subscription_subscription_view layout and
 * inflates that layout through ViewDataBinding.inflateInternal. The three-argument inflate adds
 * the default binding component and delegates to the four-argument form.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;

public abstract class WishSaverSubscriptionSubscriptionViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    /**
     * recycler is the only view field and is stored exactly as passed.
     */
    protected WishSaverSubscriptionSubscriptionViewBinding(Object _bindingComponent,
        View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static WishSaverSubscriptionSubscriptionViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishSaverSubscriptionSubscriptionViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The type argument fixes the return type, so callers need no cast.
        return ViewDataBinding.<WishSaverSubscriptionSubscriptionViewBinding>inflateInternal(inflater, R.layout.wish_saver_subscription_subscription_view, root, attachToRoot, component);
    }
}
