/*
 * Gives typed access to three text views and a rounded-corner progress bar in the flat-rate
 * shipping progress layout, and inflates that layout through ViewDataBinding.inflateInternal. The
 * three-argument inflate fills in DataBindingUtil's default component and defers to the
 * four-argument form, which casts the inflated binding to this type. The protected constructor
 * only stores the views its subclass hands it.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartItemsFlatRateShippingProgressBinding extends ViewDataBinding {
    @NonNull
    public final ThemedTextView addMoreText;
    @NonNull
    public final ThemedTextView descriptionText;
    @NonNull
    public final ThemedTextView mainText;
    @NonNull
    public final RoundCornerProgressBar progressBar;

    @NonNull
    public static CartItemsFlatRateShippingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z) {
        return inflate(inflater, group, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartItemsFlatRateShippingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z, @Nullable Object o) {
        return (CartItemsFlatRateShippingProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_items_flat_rate_shipping_progress, group, z, o);
    }

    /**
     * The parameter order here differs from the slot order used by the subclass. Each argument
     * must be the view its name describes, or the public fields will point at the wrong widgets.
     */
    protected CartItemsFlatRateShippingProgressBinding(Object o, View view, int i, ThemedTextView addMoreText, ThemedTextView descriptionText, ThemedTextView mainText, RoundCornerProgressBar progressBar) {
        super(o, view, i);
        this.addMoreText = addMoreText;
        this.descriptionText = descriptionText;
        this.mainText = mainText;
        this.progressBar = progressBar;
    }
}
