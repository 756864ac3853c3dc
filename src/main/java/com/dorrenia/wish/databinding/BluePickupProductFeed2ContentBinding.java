/*
 * Declares typed fields for the blue pickup product feed content layout: two scroll groups, a
 * button, a postal code request view, and a wrapper with a zipcode header. The constructor only
 * stores the six views it is given. The inflate methods inflate this layout's id through
 * ViewDataBinding.inflateInternal.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.feed.blue.BluePickupZipcodeHeaderView;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.view.RequestPostalCodeView;

public abstract class BluePickupProductFeed2ContentBinding extends ViewDataBinding {
    @NonNull
    public final ThemedButton emptyButton;
    @NonNull
    public final ScrollView emptyGroup;
    @NonNull
    public final RequestPostalCodeView requestPostalCodeView;
    @NonNull
    public final ScrollView splashGroup;
    @NonNull
    public final LinearLayout wrapper;
    @NonNull
    public final BluePickupZipcodeHeaderView zipcodeHeader;

    /**
     * The implementation passes bindings[0] as emptyGroup and bindings[1] as splashGroup. Neither
     * has an entry in its id table.
     */
    protected BluePickupProductFeed2ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedButton emptyButton, ScrollView emptyGroup, RequestPostalCodeView requestPostalCodeView, ScrollView splashGroup, LinearLayout wrapper, BluePickupZipcodeHeaderView zipcodeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyButton = emptyButton;
        this.emptyGroup = emptyGroup;
        this.requestPostalCodeView = requestPostalCodeView;
        this.splashGroup = splashGroup;
        this.wrapper = wrapper;
        this.zipcodeHeader = zipcodeHeader;
    }

    @NonNull
    public static BluePickupProductFeed2ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. The three-argument form supplies the default component instead.
     */
    @Deprecated
    @NonNull
    public static BluePickupProductFeed2ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BluePickupProductFeed2ContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blue_pickup_product_feed_2_content, root, attachToRoot, component);
    }
}
