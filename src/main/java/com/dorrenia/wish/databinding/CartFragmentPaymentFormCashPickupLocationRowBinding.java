/*
 * Holds the three views of one cash pickup location row, a radio button, a store name and an
 * address distance text, and inflates that row from its layout. Fields are set once by the
 * constructor from views a subclass has found.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentPaymentFormCashPickupLocationRowBinding extends ViewDataBinding {

    @NonNull
    public final ThemedTextView addressDistance;

    @NonNull
    public final AppCompatRadioButton radio;

    @NonNull
    public final ThemedTextView storeName;

    /**
     * The three views must come from the same inflated row; the base class receives only the root
     * and the observable field count.
     */
    protected CartFragmentPaymentFormCashPickupLocationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ThemedTextView addressDistance, AppCompatRadioButton radio, ThemedTextView storeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDistance = addressDistance;
        this.radio = radio;
        this.storeName = storeName;
    }

    @NonNull
    public static CartFragmentPaymentFormCashPickupLocationRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which casts the
        // result of inflateInternal for the row layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartFragmentPaymentFormCashPickupLocationRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CartFragmentPaymentFormCashPickupLocationRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment_payment_form_cash_pickup_location_row, root, attachToRoot, component);
    }

}
