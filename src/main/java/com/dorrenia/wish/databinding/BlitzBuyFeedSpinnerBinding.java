/*
 * Declares the two typed image view fields of the blitz buy spinner layout and the static methods
 * that inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with the same
 * layout id.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;

public abstract class BlitzBuyFeedSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final AutoReleasableImageView pin;
    @NonNull
    public final AutoReleasableImageView spinner;

    /**
     * Stores the views exactly as given. The implementation passes bindings[1] as pin and
     * bindings[0] as spinner.
     */
    protected BlitzBuyFeedSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoReleasableImageView pin, AutoReleasableImageView spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pin = pin;
        this.spinner = spinner;
    }

    @NonNull
    public static BlitzBuyFeedSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. The three-argument form supplies the default component instead.
     */
    @Deprecated
    @NonNull
    public static BlitzBuyFeedSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlitzBuyFeedSpinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blitz_buy_feed_spinner, root, attachToRoot, component);
    }
}
